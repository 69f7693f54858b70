/*
 * Builds the home screen's category rows for images or videos and exposes them as LiveData, along
 * with empty and error flags. getAllData, also reached as fetchAllData, launches an IO coroutine
 * that asks MainRepository for the data and turns each category into a HomeCategoryModel. It then
 * posts the list in reversed order. A failed status and any exception thrown in that coroutine
 * both end in errorMessage and errorState.
 */
package app.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiServiceHolder
import app.graphics.model.HomeCategoryModel
import home.ImageItem as Image
import home.SubCategory
import kotlin.random.Random
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.helper.logApiError
import repository.MainRepository

private const val TAG = "MainActivityViewModel"

class MainActivityViewModel(
    private val colors: Array<Int>,

    private val mainRepository: MainRepository
) : ViewModel() {




    var categories = MutableLiveData<List<HomeCategoryModel>>()

    var errorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Holds only the latest launch: each getAllData call overwrites it, and onCleared cancels
     * whatever job it holds at that point.
     */
    private var fetchJob: Job? = null
    /**
     * Catches anything thrown inside the getAllData coroutine, including the NullPointerException
     * that the !! check raises on a null response, and reports it through errorMessage and
     * errorState.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        Log.wtf("APIERROR", "onError ")
        errorMessage.postValue("Exception handled: ${throwable.localizedMessage}")
        errorState.postValue(true)
    }
    var errorState = MutableLiveData<Boolean>()


    override fun onCleared() {
        fetchJob?.cancel()
    }


    /**
     * type chooses both the repository call and the list used for each row's items: "Image" uses
     * images, and any other value uses items.
     */
    fun getAllData(type: String) {


        fetchJob = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            logApiError("is 111")
            val response =
                if (type != "Image")
                    mainRepository.getAllMovies(11)
                else
                    mainRepository.getAllImages(11)

            logApiError("is 222")



            // Both code "1" and status "success" are required; otherwise the else branch reports
            // the status.
            if (response!!.code == "1" && response.status == "success") {
                val tempList = arrayListOf<HomeCategoryModel>()

                Log.d(TAG, "getAllData:1222222")
                response.data?.forEach {
                    var title = it?.name ?: ""
                    var category_id = it?.id ?: ""
                    var parent_id = it?.pid ?: 0
                    val movie_list: ArrayList<Image> = (if (type == "Image") it?.images else it?.items) as ArrayList<Image>
                    val sub_cat_list: ArrayList<SubCategory> = it?.subCategories as ArrayList<SubCategory>
                    var color = colors[Random.nextInt(0, colors.size - 1)]
                    // This is the first entry's ratio. A null or empty list, or a null ratio,
                    // throws here, and the catch falls back to "1:1".
                    var ratio = try {
                        if (type == "Image")
                            it.images!![0].ratio!!
                        else
                            it.items!![0].ratio!!
                    } catch (e: java.lang.Exception) {
                        "1:1"
                    }

                    val data =
                        HomeCategoryModel(title, category_id, parent_id, movie_list, sub_cat_list)
                    data.ratio = "$ratio"
                    data.type = "$type"
                    Log.d(TAG, "getAllData:3333333")
                    tempList.add(data)

                }


                // Rows are published in reverse of server order, so categories that arrive as A,
                // B, C are posted as C, B, A.
                tempList.reverse()

                Log.d(TAG, "getAllData: tempList $tempList")
                categories.postValue(tempList)
                emptyState.postValue(tempList.isEmpty())
                withContext(Dispatchers.Main) {
                    errorState.value = false
                }
            } else {
                logApiError("OnError")
                withContext(Dispatchers.Main) {
                    errorMessage.postValue("Error getAllMovies: ${response.status} ")
                    errorState.postValue(true)
                }
            }
        }
    }

    var loadingState = MutableLiveData<Boolean>()

    /** The video tab's name for loadingState. */
    val isLoading get() = loadingState

    /** Posted after every successful load: true when the server sent no rows. */
    val emptyState = MutableLiveData<Boolean>()

    /** Loads the home rows of the given type ("Image" or "Video"); the tabs call it under this name. */
    fun fetchAllData(type: String) = getAllData(type)


}
