/*
 * Builds GraphicModel items with named defaults, and starts a page load of a store category on the
 * view model's coroutine scope.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.graphics.model.GraphicModel
import kotlinx.coroutines.launch

/**
 * GraphicModel under the named parameters the page loaders use: info is the thumbnail, thumb the
 * video url, image the file url.
 */
fun GraphicModel(
    id: Int = 0,
    info: String = "",
    thumb: String = "",
    image: String = "",
    isPurchased: Boolean = false,
    coins: Int = 0,
    size: String = ""
): GraphicModel = GraphicModel(id, "", "", image, thumb, info, isPurchased, coins, size)

/**
 * Loads one page of a store category (GetAllDataCoroutine2): subCategory is the background
 * is_global flag, an animated (gif/video) page asks for image type 1, a still one for 0.
 */
fun PlaceHolderViewModel.getItems(category: Int, page: Int, subCategory: Int, isGif: Boolean) {
    // The load runs in viewModelScope, so clearing the view model cancels it. The handler passed
    // to launch is the coroutine's error handler.
    viewModelScope.launch(CoroutineErrorHandler()) {
        // Example: a gif page 2 of category 5 calls GetAllDataCoroutine2(viewModel, 5, 2,
        // subCategory, 1).
        GetAllDataCoroutine2(this@getItems, category, page, subCategory, if (isGif) 1 else 0).getAllData()
    }
}
