/*
 * Loads one page of items from the API for a PlaceHolderViewModel, turns each response entry into
 * a GraphicModel with a tier, and publishes the list through the view model's LiveData fields. One
 * of three endpoints is used: videos when s0_2.h is true, otherwise background images when the
 * view model's mType is "Backgrounds", otherwise graphics images. Every branch follows the same
 * path: mark loading, fetch, check the success fields, map the entries, append a LOAD placeholder
 * while more pages remain, then set items and pageCount and clear isLoading. A failed response
 * goes to postError instead. The query parameters are constructor vals, so each page request needs
 * its own instance.
 */
package app.viewmodel

import android.util.Log
import androidx.core.content.ContextCompat
import app.api.ApiServiceHolder
import app.graphics.model.GraphicModel
import app.core.PremiumStatus
import com.brirevio.design.digital.businessadsmaker.R
import com.android.billingclient.api.s0_2
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * category and page go to every request; subCategory is sent only by the backgrounds request and
 * thirdCategory only by the graphics request.
 */
class GetAllDataCoroutine2(private val viewModel: PlaceHolderViewModel,
                          private val category: Int,
                          private val page:Int,
                          private val subCategory: Int,
                          private val thirdCategory: Int
) {

    /**
     * Writes LiveData fields through .value, which LiveData allows only on the main thread, so
     * this must run in a main-thread coroutine; exceptions from the API call or from the !! checks
     * on response fields propagate to the caller.
     */
    suspend fun getAllData() {

        // loadingComplete is reset first so that it turns true only after every entry of the first
        // page has been mapped below.
        viewModel.loadingComplete.value = false
        viewModel.isLoading.value = true
        var tempList: ArrayList<GraphicModel>
        val colorPool = arrayOf(
            ContextCompat.getColor(viewModel.mContext, R.color.deep_purple_200),
            ContextCompat.getColor(viewModel.mContext, R.color.light_blue_200),
            ContextCompat.getColor(viewModel.mContext, R.color.yellow_200),
            ContextCompat.getColor(viewModel.mContext, R.color.indigo_200),
            ContextCompat.getColor(viewModel.mContext, R.color.cyan_200)
        )
        var randomIndex: Int
        // ratio keeps the last non-empty size seen across entries and becomes the size of the LOAD
        // placeholder; it stays "1:1" when no entry supplies one.
        var ratio = "1:1"

        val service = viewModel.mainRepository.apiHelper
        val apiService = service.apiService
        // s0_2.h chooses the video endpoint over both image endpoints.
        if(s0_2.h){
            val responseData = apiService.getVideos(category, 18, page, 11)!!
            // Both responseCode "1" and responseMessage "success" are required; anything else,
            // even code "1" with another message, takes the error path.
            if (responseData.responseCode == "1" && responseData.responseMessage == "success") {
                tempList = ArrayList()

                // A null data list, entry, id or isPremium throws NullPointerException here, and
                // no items are published for the page.
                for (item in responseData.data!!) {
                    // For videos the thumbnail fills both info and image while the video URL goes
                    // into thumb; a missing size defaults to "9:16".
                    val dataItem =
                        GraphicModel(
                            id = item!!.id!!,
                            info = item.thumbImage
                                ?: "",
                            thumb = item.video
                                ?: "",
                            image = item.thumbImage
                                ?: "",
                            isPurchased = item.isPremium!! == 1,
                            size = item.size ?: "9:16"
                        )

                    randomIndex = Random.nextInt(0, colorPool.size - 1)
                    var color = colorPool[randomIndex]
                    item.size?.let {
                        if (it != "") {
                            ratio = it
                        }
                    }
                    // Premium users see every item as FREE; other users see PREMIUM only where
                    // isPremium is 1. isPremiumUser must already hold a value or the !! throws.
                    if (!viewModel.isPremiumUser.value!!) {
                        if (item.isPremium == 1) {
                            dataItem.setTier(PremiumStatus.PREMIUM)
                        } else {
                            dataItem.setTier(PremiumStatus.FREE)
                        }
                    } else {
                        dataItem.setTier(PremiumStatus.FREE)
                    }
                    tempList.add(dataItem)

                    Log.d("TAG", "getAllData: tempList tempList size 11111 "+responseData.data.size+" "+tempList.size)
                    // True only on the last loop pass of page 1, e.g. with 18 entries it fires
                    // when the 18th is added; later pages never set it, and an empty first page
                    // leaves it false.
                    if (responseData.data.size == tempList.size && page == 1){
                        viewModel.loadingComplete.value = true
                    }


                }
                // Trailing placeholder item shown while further pages can be loaded
                val dataItem =
                    GraphicModel(
                        info = "",
                        thumb = "",
                        image = "",
                        size = ratio
                    )
                dataItem.setTier(PremiumStatus.LOAD)
                // Example: with totalPage 3, pages 1 and 2 get the placeholder and page 3 does
                // not; a single-page result never gets one, so the list ends with a LOAD item only
                // while another page exists.
                if(responseData.totalPage!! > 1){
                    if (page != responseData.totalPage){
                        tempList.add(dataItem)
                    }
                }
                // items is replaced with this page's list, not appended to.
                viewModel.items.value = tempList
                viewModel.pageCount.value = responseData.totalPage!!
                // postValue queues the change for the main thread.
                withContext(Dispatchers.Main) {
                    viewModel.isLoading.postValue(false)
                }

            } else {

                withContext(Dispatchers.Main) {
                    // postError also sets isLoading to true, so after a failed response the
                    // loading flag stays on.
                    viewModel.postError("Error : ${responseData.responseMessage} ")
                }
            }
        }else{
            // The backgrounds request sends subCategory where the graphics request sends
            // thirdCategory.
            if(viewModel.mType == "Backgrounds"){
                val responseData = apiService.getBackgroundImages(
                    category,
                    subCategory,
                    18,
                    page,
                    11
                )!!
                if (responseData.responseCode == "1" && responseData.responseMessage == "success") {
                    tempList = ArrayList()

                    for (item in responseData.data!!) {
                        // Here coins and ratio are required by !!, ratio becomes the item's size,
                        // and thumb is left empty.
                        val dataItem =
                            GraphicModel(
                                id = item!!.id!!,
                                info = item.thumbImage
                                    ?: "",
                                thumb = "",
                                image = if(viewModel.mType == "Backgrounds"){
                                    // Inside this branch mType is already "Backgrounds", so the
                                    // image is the preview, falling back to thumbImage, then "".
                                    item.preview ?: item.thumbImage
                                    ?: "" }else{item.thumbImage!!},
                                isPurchased = item.isPremium!! == 1,
                                coins = item.coins!!,
                                size = item.ratio!!
                            )

                        randomIndex = Random.nextInt(0, colorPool.size - 1)
                        var color = colorPool[randomIndex]
                        item.ratio?.let {
                            if (it != "") {
                                ratio = it
                            }
                        }
                        if (!viewModel.isPremiumUser.value!!) {
                            if (item.isPremium == 1) {
                                dataItem.setTier(PremiumStatus.PREMIUM)
                            } else {
                                dataItem.setTier(PremiumStatus.FREE)
                            }
                        } else {
                            dataItem.setTier(PremiumStatus.FREE)
                        }
                        tempList.add(dataItem)

                        Log.d("TAG", "getAllData: tempList tempList size  "+tempList.size)
                        if (responseData.data.size == tempList.size && page == 1){
                            viewModel.loadingComplete.value = true
                        }

                    }
                    val dataItem =
                        GraphicModel(
                            info = "",
                            thumb = "",
                            image = "",
                            size = ratio
                        )


                    dataItem.setTier(PremiumStatus.LOAD)

                    if(responseData.totalPage!! > 1){
                        if (page != responseData.totalPage){
                            tempList.add(dataItem)
                        }
                    }

                    viewModel.items.value = tempList
                    viewModel.pageCount.value = responseData.totalPage!!
                    withContext(Dispatchers.Main) {
                        viewModel.isLoading.postValue(false)
                    }

                } else {
                    withContext(Dispatchers.Main) {

                        viewModel.postError("Error : ${responseData.responseMessage} ")
                    }

                }
            }else{
                // Reached for any mType other than "Backgrounds".
                val responseData = apiService.getGraphicsImages(
                    category,
                    thirdCategory,
                    18,
                    page,
                    11
                )!!
                if (responseData.responseCode == "1" && responseData.responseMessage == "success") {
                    tempList = ArrayList()

                    for (item in responseData.data!!) {
                        val dataItem =
                            GraphicModel(
                                item!!.id!!,
                                info = item.thumbImage ?: "",
                                thumb = "",
                                image = if(viewModel.mType == "Backgrounds"){
                                    // Since mType is not "Backgrounds" in this branch, the else
                                    // side always runs, and a null thumbImage throws
                                    // NullPointerException.
                                    item.preview ?: item.thumbImage
                                    ?: "" }else{item.thumbImage!!},
                                isPurchased = item.isPremium!! == 1,
                                coins = item.coins!!,
                                size = item.ratio!!
                            )

                        randomIndex = Random.nextInt(0, colorPool.size - 1)
                        var color = colorPool[randomIndex]
                        item.ratio?.let {
                            if (it != "") {
                                ratio = it
                            }
                        }
                        if (!viewModel.isPremiumUser.value!!) {
                            if (item.isPremium == 1) {
                                dataItem.setTier(PremiumStatus.PREMIUM)
                            } else {
                                dataItem.setTier(PremiumStatus.FREE)
                            }
                        } else {
                            dataItem.setTier(PremiumStatus.FREE)
                        }
                        tempList.add(dataItem)

                        Log.d("TAG", "getAllData: tempList tempList size  "+tempList.size)
                        if (responseData.data.size == tempList.size && page == 1){
                            viewModel.loadingComplete.value = true
                        }

                    }
                    val dataItem =
                        GraphicModel(
                            info = "",
                            thumb = "",
                            image = "",
                            size = ratio
                        )
                    dataItem.setTier(PremiumStatus.LOAD)
                    if(responseData.totalPage!! > 1){
                        if (page != responseData.totalPage){
                            tempList.add(dataItem)
                        }
                    }
                    viewModel.items.value = tempList
                    viewModel.pageCount.value = responseData.totalPage!!
                    withContext(Dispatchers.Main) {
                        viewModel.isLoading.postValue(false)
                    }

                } else {

                    withContext(Dispatchers.Main) {
                        viewModel.postError("Error : ${responseData.responseMessage} ")
                    }
                }
            }
        }
    }

}
