/*
 * Fetches one page of graphics or backgrounds for the search view and publishes it into
 * loadedItems, using suggestionFailed as the loading flag and suggestionError for messages. The
 * request, the success check and the tier rules follow the same steps as GetAllDataCoroutine.
 * Here, though, each item keeps its own ratio, and the trailing LOAD placeholder takes the last
 * non-empty ratio seen. On success, the server's last page number goes into suggestionIndex.
 * Otherwise GetSearchDataErrorHandler runs on the main dispatcher and resets the loading flag.
 */
package app.viewmodel

import android.util.Log
import androidx.core.content.ContextCompat
import app.api.ApiServiceHolder
import app.core.PremiumStatus
import app.graphics.model.GraphicModel
import com.brirevio.design.digital.businessadsmaker.R
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetSearchDataCoroutine(
    private val viewModel: GraphicsSearchViewModel2,
    private val category: String,
    private val keyword: String,
    private val pageNumber: Int,
    private val filter: String
) {

    suspend operator fun invoke() {

            // suggestionFailed (the search's loading flag) stays true until the answer, a page or
            // an error, has been handled.
            viewModel.suggestionFailed.value = true

            // Clears any earlier error text so that it is not shown while the new request runs.
            viewModel.suggestionError.value = ""

            val colorList = arrayOf(
                ContextCompat.getColor(viewModel.appContext, R.color.deep_purple_200),
                ContextCompat.getColor(viewModel.appContext, R.color.light_blue_200),
                ContextCompat.getColor(viewModel.appContext, R.color.yellow_200),
                ContextCompat.getColor(viewModel.appContext, R.color.indigo_200),
                ContextCompat.getColor(viewModel.appContext, R.color.cyan_200)
            )

            var randomIndex = 0
            // Updated only by items with a non-empty ratio, so it ends as the last such ratio. If
            // no item has one, it stays "1:1".
            var aspectRatio = "1:1"

            // The "Backgrounds" category uses searchBackgrounds without the filter; every other
            // category uses searchGraphics with it.
            val response = if (category != "Backgrounds") {
                viewModel.repository.searchGraphics(keyword, filter, 18, pageNumber, 11)
            } else {
                viewModel.repository.searchBackgrounds(keyword, 18, pageNumber, 11)
            }

            // Needs both status "1" and message "success"; any other pair goes to the error
            // handler.
            if (response!!.status == "1" && response.message == "success" ) {
                Log.d("TAG", "GraphicsSearchViewModel: ${response.data?.size} ${response.status}  ${(response.message == "success")}")
                val loadedItems = mutableListOf<GraphicModel>()
                // A null data field publishes an empty list with no placeholder.
                response.data?.let { items ->
                    items.forEach { mainLabel ->
                        var graphicModel = GraphicModel(
                            mainLabel?.id ?: 0,
                            "",
                            "",
                            mainLabel?.image ?: "",
                            "",
                            mainLabel?.image ?: "",
                            mainLabel?.premium!! == 1,
                            mainLabel?.countViewer!!,
                            mainLabel?.ratio ?: "1:1"
                        )
                        // the picked colour is not applied to the item
                        randomIndex = Random.nextInt(0, colorList.size - 1)
                        colorList[randomIndex]
                        // The ?: above replaces only a null ratio, so an item whose ratio is ""
                        // keeps "" in its model. This check also skips "". For example, ratios
                        // "4:5", "", null leave aspectRatio at "4:5".
                        val itemRatio = mainLabel?.ratio
                        if (itemRatio != "" && itemRatio != null) {
                            aspectRatio = itemRatio
                        }
                        // While isRefreshing is true, every item is FREE whatever its premium
                        // value. A null isRefreshing throws.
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
                        // This row sits at the end of the list and uses the ratio of the last item
                        // that had one.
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

                // Replaces the previous list with this page's items rather than adding to it.
                viewModel.loadedItems.value = loadedItems
                // Cleared only after the list is published, so observers see the new items before
                // loading ends.
                viewModel.suggestionFailed.value = false
                // Holds the server's last page number; for page 1 of 3 it becomes 3.
                viewModel.suggestionIndex.value = response.lastPage!!
            } else {
                // invoke suspends until the handler has nulled loadedItems, set suggestionError
                // and cleared suggestionFailed.
                withContext(Dispatchers.Main){
                    GetSearchDataErrorHandler(response,viewModel)()
                }
            }
        }
}
