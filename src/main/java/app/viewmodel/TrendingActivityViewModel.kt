/*
 * Builds one page of trending templates for a TrendingViewModel. It queries repo.repository with
 * the text in resP, a page size of 10 and page pg, then maps each entry to a grid item with a
 * random tint and a premium tier. As in the category loader, zip addresses go into
 * TrendingFragment.zipList, the page is shuffled, and a loading placeholder is added while more
 * pages may follow. Results are posted to the view model's searchResults, isLoading and
 * currentPage. trendingData suspends, so it runs inside a caller's coroutine.
 */
package app.viewmodel

import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.core.PremiumStatus
import app.graphics.model.ImageDataModel
import app.graphics.model.ZipEntityModel
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlin.random.Random

class TrendingDataLoader {

    suspend fun trendingData(repo: TrendingViewModel, resP: Ref.ObjectRef<String>, pg: Int) {
        val colorArray = arrayOf(
            ContextCompat.getColor(repo.appContext, R.color.deep_purple_200),
            ContextCompat.getColor(repo.appContext, R.color.light_blue_200),
            ContextCompat.getColor(repo.appContext, R.color.yellow_200),
            ContextCompat.getColor(repo.appContext, R.color.indigo_200),
            ContextCompat.getColor(repo.appContext, R.color.cyan_200)
        )

        // resP.element is read once, when the request is made.
        val response = repo.repository.requestData(resP.element, 10, pg)

        if (response!!.status == "1" && response.message == "success") {
            val tempList = mutableListOf<ImageDataModel>()
            // Ends up holding the last entry's ratio in response order, which the placeholder
            // reuses.
            var ratio : String? = "1:1"
            response.data!!.forEach {
                it!!.let { item->
                    TrendingFragment.zipList.add(
                        ZipEntityModel(item.id!!, item.zipUrl ?: "")
                    )
                    tempList.add(
                        ImageDataModel(
                            item.id!!,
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
                            ratio = item.ratio ?: "1:1"
                            if (item.ratio != "" && item.ratio != null) this.ratio = item.ratio
                            // A missing tag or counter falls back to empty text and 0. The counter
                            // comes from the item itself, not from its tag.
                            label = item.tag?.name ?: ""
                            counter = item.counter ?: 0

                            // repo.appContext must be a BaseActivity or the cast throws. A
                            // subscriber gets FREE for every item.
                            if ((repo.appContext as BaseActivity).checkSubscriptionStatus() == false) {
                                if (item.premium != null && item.premium == 1) setTier(PremiumStatus.PREMIUM)
                                else setTier(PremiumStatus.FREE)
                            } else setTier(PremiumStatus.FREE)

                        }
                    )
                }


            }

            tempList.shuffle()

            // Trailing placeholder item shown while the next page loads
            if (response.totalPage == null || pg != response.totalPage) {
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
                    if (ratio!="") this.ratio = ratio
                    this.setTier(PremiumStatus.LOAD)
                }
                tempList.add(dataLoad)
            }

            repo.searchResults.postValue(tempList)
            repo.isLoading.postValue(false)
            // currentPage receives the total page count, not pg, and a null total posts nothing.
            response.totalPage?.let { repo.currentPage.postValue(it) }
        } else {
            // On failure isLoading is posted as true.
            withContext(Dispatchers.Main) {
                repo.errorMessage.postValue("Error : ${response.message} ")
                repo.isLoading.postValue(true)
            }
        }


    }
}
