/*
 * Runs one search request and turns the response into the view model's LiveData. The arguments
 * decide the repository call: searchByCategory when both category and type are given, searchByType
 * when only type is "video", and requestData otherwise. On success each item becomes an
 * ImageDataModel and is also recorded in TrendingFragment.cachedItems. The list is then posted to
 * searchResults, with isError set to false and resultCount set to pageCount. launchSearch runs
 * searchData on a new IO scope with the view model's exception handler, passing its page number as
 * limit.
 */
package app.viewmodel

import android.util.Log
import androidx.core.content.ContextCompat.getColor
import app.base.BaseActivity
import app.core.PremiumStatus
import app.graphics.model.ImageDataModel
import app.graphics.model.ZipEntityModel
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun GraphicsSearchViewModel.searchData(
    query: Ref.ObjectRef<String>,
    type: String?,
    limit: Int,
    category: Int?,
    page: Boolean
) {
    // These colors are resolved again on every call from getContext() and become each real item's
    // progress value.
    val colors = arrayOf(
        getColor(getContext(), R.color.deep_purple_200),
        getColor(getContext(), R.color.light_blue_200),
        getColor(getContext(), R.color.yellow_200),
        getColor(getContext(), R.color.indigo_200),
        getColor(getContext(), R.color.cyan_200)
    )
    // An empty query is sent as "recommended"; because query is a Ref, the caller also sees that
    // replacement.
    if (query.element == "") {
        query.element = "recommended"
    }
    Log.d("SearchViewModel", "searchData:searchData_searchData " + query.element + ' ' + type + ' ' + limit)
    // Branch order matters: a "video" type with a category goes to searchByCategory, and
    // searchByType is reached only when category is null.
    val response = if (category != null && type != null) {
        repository.searchByCategory(query.element, category, type, 14, limit, 11)
    } else if (type == "video") {
        repository.searchByType(query.element, type, 14, limit, 11)
    } else {
        Log.d("SearchViewModel", "searchData:searchData_searchData mainRepository.getSearchData(strQuery, 14, page)")
        repository.requestData(query.element, 14, limit)
    }
    // Only status "1" together with message "success" counts as results (images_from_keyword's
    // markers); any other response puts its status into the query text as an error, on the main thread.
    if (response!!.status == "1" && response.message == "success") {
        val allImages = ArrayList<ImageDataModel>()
        val oneImages = ArrayList<ImageDataModel>()
        var singleRatio = "1:1"
        for (single in response.items!!) {
            TrendingFragment.cachedItems.add(ZipEntityModel(single?.id ?: 0, single?.zip ?: ""))
            // A type of 0 maps to "Image"; null or any other value, such as 2, maps to "Video".
            val home = ImageDataModel(
                0,
                single!!.id!!, single.name ?: "", "",
                if (single.type == null) {
                    "Video"
                } else if (single.type == 0) {
                    "Image"
                } else {
                    "Video"
                },
                single.thumb ?: "", single.isPremium == 1, single.coins ?: 0, single.zip ?: "",
                single.ratio ?: "1:1",
                single.size  ?: 0

            )
            home.progress = colors[Random.nextInt(
                0,
                colors.size.minus(1)
            )]
            // singleRatio keeps the last non-empty ratio; for example, items with "1:1", "" and
            // "9:16" leave "9:16" for the trailing entry.
            if (single.ratio != "" && single.ratio != null) {
                home.ratio = single?.ratio!!
                singleRatio = single?.ratio!!
            }
            // The cast requires the context to be a BaseActivity. When checkSubscriptionStatus()
            // is true, every item is FREE; otherwise only isPremium == 1 gives PREMIUM.
            if ((getContext() as BaseActivity).checkSubscriptionStatus()) {
                home.setTier(PremiumStatus.FREE)
            } else {
                home.setTier(if (single.isPremium == 1) PremiumStatus.PREMIUM else PremiumStatus.FREE)
            }
            home.label = single.link?.url!!
            home.counter = single.counter ?: 0
            allImages.add(home)
            Log.d("SearchViewModel", "searchData: $allImages")
        }
        // Trailing placeholder item that triggers loading the next page
        val ads = ImageDataModel(
            0,
            0,
            "",
            "",
            "Image",
            "",
            false,
            0,
            "",
            singleRatio,
            1
        )
        // A progress of -1 plus the LOAD tier separates this entry from real items, whose progress
        // is a color.
        ads.progress = -1
        if (singleRatio != "") ads.ratio = singleRatio
        ads.setTier(PremiumStatus.LOAD)

        // The entry is appended only when there is more than one page and the caller asked for
        // paging; for example, pageCount 3 with page = false adds nothing.
        if (response.pageCount!! > 1 && page) {
            allImages.add(ads)
        }

        // postValue is used because this can run off the main thread, such as on the IO dispatcher
        // from launchSearch.
        searchResults.postValue(allImages)
        isError.postValue(false)
        resultCount.postValue(response.pageCount!!)

    } else {
        withContext(Dispatchers.Main) {
            // For example, status "0" yields the query text "Error : 0 ", ending with a space.
            this@searchData.query.value = "Error : " + response.status + ' '
            isError.value = true
        }

    }

}

/**
 * GraphicsSearchViewModel.search's job: one page of searchData on the IO dispatcher, failures going
 * to the view model's exception handler (query text + isError). category may be null; the paging
 * placeholder is not appended (page = false), as the decompiled launch passed.
 */
fun GraphicsSearchViewModel.launchSearch(queryText: String, category: Int?, type: String?, page: Int): Job =
    CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
        // Each call builds its own scope, so the returned Job is the only handle for cancelling
        // it. A fresh Ref keeps the "recommended" rewrite local to this call.
        searchData(Ref.ObjectRef<String>().apply { element = queryText }, type, page, category, false)
    }
