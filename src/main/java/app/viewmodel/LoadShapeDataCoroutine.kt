/*
 * Fetches one category's shapes, turns each into an ImageDataModel with a random background color
 * and a tier, and appends a placeholder item when the total exceeds 1. It then publishes the list,
 * the loading flag and the total to the view model on the main thread. The LoadShapeDataCoroutine
 * class wraps this load as a suspend function value.
 */
package app.viewmodel

import android.util.Log
import androidx.core.content.ContextCompat
import com.brirevio.design.digital.businessadsmaker.R
import app.core.PremiumStatus
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.graphics.model.ImageDataModel

suspend fun SavedSearchViewModel.loadShapeDataCoroutine(categoryId: Int) {
    val colors = arrayOf(
        ContextCompat.getColor(appContext, R.color.deep_purple_200),
        ContextCompat.getColor(appContext, R.color.light_blue_200),
        ContextCompat.getColor(appContext, R.color.yellow_200),
        ContextCompat.getColor(appContext, R.color.indigo_200),
        ContextCompat.getColor(appContext, R.color.cyan_200)
    )
    // Both response.data and response.total are asserted non-null below, so a success response
    // missing either throws.
    val response = repository.getShapes(18, categoryId)
    if (response.code == "1" && response.status == "success") {
        val onlineDetails = ArrayList<ImageDataModel>()
        for (i in response.data!!) {
            val imageDataModel = ImageDataModel(
                id = 0,
                serverId = i.id ?: 0,
                name = i.name ?: "",
                image = i.image ?: "",
                path = "",
                locationIconPath = i.thumb ?: "",
                premium = i.premium == 1,
                lock = i.coins ?: 0,
                photoPath = "",
                ratio = "1:1",
                viewType = i.position ?: 0
            )
            // nextInt's upper bound is exclusive, so with five colors the index falls in 0 to 3.
            val randomColor = colors[Random.nextInt(0, colors.size - 1)]
            imageDataModel.progress = randomColor
            imageDataModel.ratio = "1:1"
            // While a refresh is in progress every item is tiered FREE; otherwise the tier follows
            // the server's premium flag, with 1 meaning PREMIUM.
            if (!isRefreshing.value!!) {
                if (i.premium != 1) {
                    imageDataModel.setTier(PremiumStatus.FREE)
                } else {
                    imageDataModel.setTier(PremiumStatus.PREMIUM)
                }
            } else {
                imageDataModel.setTier(PremiumStatus.FREE)
            }

            Log.d("TAG", "getAllData: " + imageDataModel.image)

            onlineDetails.add(imageDataModel)
        }
        // Placeholder row marked by tier LOAD, progress -1 and viewType 1, appended after the real
        // items only when total is above 1.
        val adObject = ImageDataModel(
            id = 0,
            serverId = 0,
            name = "",
            image = "",
            path = "Image",
            locationIconPath = "",
            premium = false,
            lock = 0,
            photoPath = "",
            ratio = "1:1",
            viewType = 1
        )
        adObject.progress = -1
        adObject.ratio = "1:1"
        adObject.setTier(PremiumStatus.LOAD)
        if (response.total!! > 1) {
            onlineDetails.add(adObject)
        }
        // LiveData values are set on the main thread (the load runs on Dispatchers.IO), as the error branch does
        withContext(Dispatchers.Main) {
        searchResults.value = onlineDetails
        isLoading.value = false
        // currentPage receives the response total, not the requested id.
        currentPage.value = response.total!!
        }
    } else {
        withContext(Dispatchers.Main) {
            errorMessage.value = "Error : ${response.status} "
            isLoading.value = true
        }
    }
}

/** The shape list's load for one page, as the block ShapeFragment launches on its IO scope. */
class LoadShapeDataCoroutine(
    private val viewModel: SavedSearchViewModel,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The page value is passed as the categoryId, and the scope argument is not used.
        viewModel.loadShapeDataCoroutine(page)
    }
}
