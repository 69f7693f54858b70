/*
 * Fetches one page of templates for a category, or of all templates when no category is given, and
 * turns each entry into a grid item with a random tint colour and a premium tier. getAllData runs
 * on an IO coroutine and records every entry's zip address in TrendingFragment.zipList. It then
 * shuffles the page, adds a loading placeholder when more pages exist, and posts items, isLoading
 * and totalPages. mContext and isPremium must be set before a load, because both are read without
 * checks. The sub-category limit is kept as state, so it carries over to later calls of the
 * three-argument overload.
 */
package app.viewmodel

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import repository.MainRepository
import app.api.ApiServiceHolder
import app.core.PremiumStatus
import app.graphics.model.ImageDataModel
import app.graphics.model.ZipEntityModel
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.random.Random

class LoadCategoryViewModel(
    db: AppDatabase, private val mainRepository: MainRepository, private val mType: String
) : ViewModel() {

    lateinit var mContext: Context
    private var loadJob: Job? = null
    val errorMessage = MutableLiveData<String>()
    val items = MutableLiveData<List<ImageDataModel>>()
    private val pager = LoadCategoryErrorHandler(this)
    val isLoading = MutableLiveData<Boolean>()
    val totalPages = MutableLiveData<Int>()
    /**
     * Read with !! during each load, so it must hold a value first; true makes every item FREE
     * whatever the server says.
     */
    var isPremium = MutableLiveData<Boolean>()

    /** The sub-category (tag) the next load is limited to; null loads the whole category. */
    private var subCategoryId: Int? = null

    /** The category grid sets the context under this name. */
    var context: Context
        get() = mContext
        set(value) {
            mContext = value
        }

    /** Loads a page of the category, limited to the sub-category when one is given. */
    fun getAllData(categoryId: Int?, subCategories: Int?, page: Int) {
        // Kept in the field rather than passed down, so later calls of the other overload reuse
        // this limit until it is set again.
        subCategoryId = subCategories
        // This entry point always asks for sort order 0.
        getAllData(page, categoryId, 0)
    }

    override fun onCleared() {
        // Only the job last stored in loadJob is cancelled.
        loadJob?.cancel()
    }

    fun getAllData(page: Int, categoryId: Int?, sortOrder: Int) {
        // Each call launches a new coroutine and overwrites loadJob, so only the latest load is
        // tracked. pager, built from this view model, is part of the scope's context.
        loadJob = CoroutineScope(Dispatchers.IO + pager).launch {
            val colorArray = arrayOf(
                ContextCompat.getColor(mContext, R.color.deep_purple_200),
                ContextCompat.getColor(mContext, R.color.light_blue_200),
                ContextCompat.getColor(mContext, R.color.yellow_200),
                ContextCompat.getColor(mContext, R.color.indigo_200),
                ContextCompat.getColor(mContext, R.color.cyan_200)
            )
            val response = if (categoryId != null) {
                mainRepository.getCategoryTemplates(
                    page, categoryId, 14, sortOrder, mType.lowercase(Locale.getDefault()), 11, subCategoryId
                )
            } else {

                // The page size is 14 except on page 15, which asks for 16.
                var mLimit = 14
                if (page == 15) {
                    mLimit = 16
                }
                mainRepository.getTemplates(
                    page, mLimit, sortOrder, mType.lowercase(Locale.getDefault()), 11
                )
            }

            // Only status "1" together with message "success" is treated as a result; any other
            // reply goes to the error branch. The response and its data are read with !!.
            if (response!!.status == "1" && response.message == "success") {
                // Overwritten by every item, so after the loop it holds the last entry's ratio in
                // response order, or "1:1". The placeholder reuses it.
                var ratio: String? = "1:1"
                val tempList = mutableListOf<ImageDataModel>()
                for (item in response.data!!) {

                    // Shared list: entries pile up across loads and categories, and nothing here
                    // removes them.
                    TrendingFragment.zipList.add(
                        ZipEntityModel(item!!.id!!, item.zipUrl ?: "")
                    )
                    tempList.add(
                        ImageDataModel(
                            page,
                            item.id!!,
                            item.name ?: "",
                            "",
                            if (item.fileType != null && item.fileType == 0) "Image" else "Video",
                            item.thumbnail ?: "",
                            item.premium == 1,
                            item.position ?: 0,
                            item.zipUrl ?: "",
                            item.ratio ?: "1:1",
                            item.version ?: 0
                        ).apply {
                            this.progress = colorArray[Random.nextInt(0, colorArray.size - 1)]
                            // Inside apply, the local ratio wins over the model's member, so this
                            // line updates the outer variable, not the item.
                            ratio = item.ratio ?: "1:1"
                            // The model's ratio changes only for a non-empty value; an empty
                            // string keeps the empty value given to the constructor.
                            if (item.ratio != "" && item.ratio != null) this.ratio = item.ratio
                            item.tag?.let {
                                label = it.name!!
                                counter = it.count!!
                            }
                            // A premium user sees every item as FREE; otherwise premium == 1 gives
                            // PREMIUM and anything else, null included, gives FREE.
                            if (!this@LoadCategoryViewModel.isPremium.value!!) {
                                if (item.premium != null && item.premium == 1) setTier(PremiumStatus.PREMIUM)
                                else setTier(PremiumStatus.FREE)
                            } else setTier(PremiumStatus.FREE)

                            Log.d("TAG", "getAllData: tempList size $uid")
                        }
                    )
                }
                // Shuffled before the placeholder is added, so the placeholder always stays last.
                tempList.shuffle()
                // Trailing placeholder item shown while the next page loads
                val dataLoad = ImageDataModel(
                    0,
                    0,
                    "",
                    "",
                    "Image",
                    "",
                    false,
                    0,
                    "",
                    ratio!!,
                    1
                ).apply {
                    this.progress = -1
                    if (ratio != "") this.ratio = ratio
                    this.setTier(PremiumStatus.LOAD)
                }

                // The current page is not compared here. A totalPage of 1 adds no placeholder; any
                // larger count adds one on every page.
                if (response.totalPage!! > 1) {
                    tempList.add(dataLoad)
                }


                items.postValue(tempList)
                isLoading.postValue(false)
                totalPages.postValue(response.totalPage!!)
            } else {
                // On failure isLoading is posted as true, not false.
                withContext(Dispatchers.Main) {
                    errorMessage.postValue("Error : ${response.message} ")
                    isLoading.postValue(true)
                }
            }

        }
    }
}
