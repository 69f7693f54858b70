/*
 * Fetches one page of graphics, or of backgrounds when the category is "Backgrounds", from the
 * view model's repository and publishes it as GraphicModel items in searchResults. isLoading is
 * raised before the request and lowered either after a successful page is published or by
 * GetAllDataErrorHandler, which runs on the main dispatcher when the response is not a success.
 * Each item's tier comes from its premium flag and the view model's isRefreshing value. While more
 * pages remain, a LOAD placeholder is added at the end of the list.
 */
package app.viewmodel

import android.util.Log
import androidx.core.content.ContextCompat
import app.api.ApiServiceHolder
import app.core.PremiumStatus
import app.graphics.model.GraphicModel
import app.ui.helper.logFatal
import app.ui.helper.toJson2 as toJson
import com.brirevio.design.digital.businessadsmaker.R
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the arguments of one page request; each call of invoke sends that request once.
 */
internal class GetAllDataCoroutine(
    private val viewModel: GraphicsSearchViewModel2,
    private val category: String,
    private val keyword: String,
    private val pageNumber: Int,
    private val filter: String
) {

    suspend operator fun invoke() {

            // Lowered again only at the end of the success branch or by the error handler, so the
            // indicator stays on while the repository call suspends.
            viewModel.isLoading.value = true

            val colorList = arrayOf(
                ContextCompat.getColor(viewModel.appContext, R.color.deep_purple_200),
                ContextCompat.getColor(viewModel.appContext, R.color.light_blue_200),
                ContextCompat.getColor(viewModel.appContext, R.color.yellow_200),
                ContextCompat.getColor(viewModel.appContext, R.color.indigo_200),
                ContextCompat.getColor(viewModel.appContext, R.color.cyan_200)
            )

            var randomIndex = 0

             // Nothing in this file sets a value other than "1:1", so the placeholder row is
             // always square here.
             var aspectRatio = "1:1"

            // A category of "Backgrounds" calls searchBackgrounds, which gets no filter argument.
            // Any other value, including an empty string, calls searchGraphics with the filter.
            val response = if (category != "Backgrounds") {
                viewModel.repository.searchGraphics(keyword, filter, 18, pageNumber, 11)
            } else {
                viewModel.repository.searchBackgrounds(keyword, 18, pageNumber, 11)
            }

            logFatal( "Responce")

            // Both checks must pass. For example, status "1" with message "error" goes to the
            // error handler, and so does message "success" with status "0". A null response makes
            // the !! throw before either check runs.
            if (response!!.status == "1" && response.message == "success" ) {
                Log.d("TAG", "GraphicsSearchViewModel: ${response.data?.size} ${response.status}  ${(response.message == "success")}")
                val loadedItems = mutableListOf<GraphicModel>()
                logFatal(response.data?.toJson().toString())
                // If data is null, the block is skipped, an empty list is published and no
                // placeholder is added.
                response.data?.let { items ->
                    items.forEach { mainLabel ->

                        var graphicModel = GraphicModel(
                            mainLabel?.id ?: 0,
                            "",
                            "",
                            mainLabel?.image ?: "",
                            "",
                            mainLabel?.image ?: "",
                            mainLabel?.premium == 1,
                            mainLabel?.countViewer!!,
                            "1:1"
                        )
                        // the picked colour is not applied to the item
                        randomIndex = Random.nextInt(0, colorList.size - 1)
                        colorList[randomIndex]
                        aspectRatio = "1:1"

                        // A null isRefreshing throws here. While refreshing, every item gets FREE:
                        // an item with premium 1 becomes PREMIUM only when isRefreshing is false.
                        if (!viewModel.isRefreshing.value!!) {
                            if (mainLabel?.premium == 1) {
                                graphicModel.tier = PremiumStatus.PREMIUM
                            } else {
                                graphicModel.tier = PremiumStatus.FREE
                            }
                        } else {
                            graphicModel.tier = PremiumStatus.FREE
                        }
                        loadedItems.add(graphicModel)
                    }
                    // more pages remain: append a loading placeholder
                    if (pageNumber != response.lastPage) {
                        // For example, pageNumber 2 with lastPage 5 adds this row, while
                        // pageNumber 5 with lastPage 5 does not. The tier is set to LOAD after
                        // construction, because the constructor takes no tier.
                        val graphicModel = GraphicModel(
                            0,
                            "",
                            "",
                            "",
                            "",
                            "",
                            false,
                            0,
                            aspectRatio
                        )
                        graphicModel.tier = PremiumStatus.LOAD
                        loadedItems.add(graphicModel)
                    }
                }
                // Assigns this page's list as a whole and replaces any earlier value.
                viewModel.searchResults.value = loadedItems
                viewModel.isLoading.value = false
                // Stores the last page number reported by the server, not pageNumber. On page 2 of
                // 5, currentPage becomes 5.
                viewModel.currentPage.value = response.lastPage!!
            } else {

                // invoke suspends until the handler has set errorMessage and cleared isLoading on
                // the main dispatcher.
                withContext(Dispatchers.Main) {
                    GetAllDataErrorHandler(viewModel,response)()
                 }
            }

        }
}
