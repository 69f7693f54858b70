/*
 * Fetches one page of search results for a keyword through mainRepository.searchByCategory and
 * turns each returned item into an ImageDataModel with a background colour, ratio, link and
 * premium status. Each item's id and uploader are also recorded in the shared
 * TrendingFragment.cachedItems list. When more pages remain, a loader placeholder is appended. The
 * finished list is published to relatedResults on the main dispatcher, and isError and pageIndex
 * are updated. A failed response instead clears relatedResults and writes the server message into
 * searchText.
 */
package app.viewmodel

import android.util.Log
import androidx.core.content.ContextCompat
import app.api.ApiServiceHolder
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import app.graphics.model.ImageDataModel
import app.graphics.model.ZipEntityModel
import app.graphics.model.randomBG
import app.graphics.model.selectedRatio
import app.graphics.model.linkUrl
import app.graphics.model.updateStatus
import app.graphics.model.applyRatio
import app.base.BaseActivity
import app.core.PremiumStatus
import search.SearchResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlin.random.Random

suspend fun SearchDataActivityViewModel.searchQueryData(
    keywordText: Ref.ObjectRef<String>,
    limitCur: Int,
    order: String,
    cur_play_pos: Int
) {
    // isError stays true for the whole request and is cleared only after a successful response has
    // been published.
    isError.postValue(true)
    val colorArray = arrayOf(
        ContextCompat.getColor(context, R.color.deep_purple_200),
        ContextCompat.getColor(context, R.color.light_blue_200),
        ContextCompat.getColor(context, R.color.yellow_200),
        ContextCompat.getColor(context, R.color.indigo_200),
        ContextCompat.getColor(context, R.color.cyan_200)
    )

    // The replacement is written back through the Ref, so the caller also sees "Food" as the
    // keyword afterwards.
    if (keywordText.element == "") {
        keywordText.element = "Food"

    }

    Log.d("SearchViewModel","searchQueryData: ${keywordText.element} $limitCur $order $cur_play_pos",)


    val homeLabelResponse: SearchResponse? =
        mainRepository.searchByCategory(keywordText.element, limitCur, order, 14, cur_play_pos, 11)

    // Ends up holding the last non-empty ratio seen among the items, which then becomes the
    // loader's ratio; for item ratios "1:1", "9:16", "" it ends as "9:16".
    var random_url = "1:1" // default
    Log.d(
        "SearchViewModel",
        "searchQueryData: ${homeLabelResponse?.data} ${homeLabelResponse?.message}",
    )
    // Both checks must pass; a null response, any other status or any other message takes the
    // error branch.
    if (homeLabelResponse?.status == "1" && homeLabelResponse.message == "success"
    ) {

         val list = ArrayList<ImageDataModel>()
        homeLabelResponse.data?.forEach { responseItem ->

            val cachedDataModel=ZipEntityModel(responseItem?.id ?: 0, responseItem?.uploadedBy ?: "")
            // The contains check keeps each ZipEntityModel in cachedItems once, going by its
            // equality.
            if(!(TrendingFragment.cachedItems).contains(cachedDataModel)){
                (TrendingFragment.cachedItems).add(cachedDataModel)
            }

            // render_type is "Image" only when renderType is exactly 0; null or any other value
            // gives "Video".
            val imageDataModel = ImageDataModel(
                id = 0,
                image_id = responseItem!!.id!!,
                query = responseItem.query!!,
                renderId = "",
                render_type = if (responseItem.renderType == null || responseItem.renderType != 0) "Video" else "Image",
                image_url = responseItem.imageUrl!!,
                is_pro_image = (responseItem.isPro != null && responseItem.isPro == 1),
                total_no_of_downloads = responseItem.totalDownloads!!,
                uploaded_by = responseItem.uploadedBy!!,
                ratio = responseItem.ratio!!,
                limit = responseItem.limit!!
            ).apply {
                randomBG = colorArray[Random.nextInt(0, colorArray.size - 1)]
            }
            // Assign random_url:
            responseItem.ratio?.takeIf { it != "" }?.also {
                imageDataModel.selectedRatio = it
                random_url = it
            }

            // Without a subscription, only items with isPro == 1 become PREMIUM and all others
            // FREE; with one, every item is FREE.
            if (!(context as BaseActivity).checkSubscriptionStatus()) {
                // Not subscribed: pro items are marked premium
                responseItem.isPro?.takeIf { it == 1 }?.let {
                    imageDataModel.updateStatus(PremiumStatus.PREMIUM)
                } ?: imageDataModel.updateStatus(PremiumStatus.FREE)
            } else {
                // Subscribed: everything is free
                imageDataModel.updateStatus(PremiumStatus.FREE)
            }

            imageDataModel.linkUrl = responseItem.link?.url!!
            imageDataModel.linkType = responseItem.linkType ?: 0
            Log.d("SearchViewModel","searchQueryData: ${responseItem.imageUrl}",)
            list.add(imageDataModel)
        }

        // A loader is appended when totalPages is null or differs from cur_play_pos; with
        // cur_play_pos 2 and totalPages 5 it is added, with 5 and 5 it is not.
        val total_no_of_labels = cur_play_pos
        val totalPages = homeLabelResponse.totalPages
        if (totalPages==null || total_no_of_labels != totalPages) {
            val imageDataModel = ImageDataModel(
                id = 0,
                image_id = 0,
                query = "",
                renderId = "",
                render_type = "Image",
                image_url = "",
                is_pro_image = false,
                total_no_of_downloads = 0,
                uploaded_by = "",
                ratio = random_url,
                limit=1
            )

            // A randomBG of -1 together with the LOAD status sets this placeholder apart from real
            // results.
            imageDataModel.randomBG=-1
            // Assign random_url:
            random_url.takeIf { it != "" }?.also {imageDataModel.applyRatio(it) }
            imageDataModel.updateStatus(PremiumStatus.LOAD) // loader

            list.add(imageDataModel)

        }
        // relatedResults is assigned through .value, which must happen on the main thread, hence
        // the switch of dispatcher.
        withContext(Dispatchers.Main) {
            relatedResults.value = list
        }
        isError.postValue(false)
        // pageIndex is posted only when the response reports totalPages.
        totalPages?.let { pageIndex.postValue(it) }

    } else {

        // On failure all three fields are set together on the main thread.
        withContext(Dispatchers.Main) {
            relatedResults.value = null
            searchText.value = "Error : ${homeLabelResponse?.message} "
            isError.value = true
        }

    }
}
