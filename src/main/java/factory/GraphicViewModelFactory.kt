/*
 * Supplies PlaceHolderViewModel to a ViewModelProvider and passes the context, repository and
 * category type over unchanged; other classes throw IllegalArgumentException.
 */
package factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.PlaceHolderViewModel
import repository.MainRepository

/** Builds a store page's view model (PlaceholderFragment): the graphics or backgrounds of one category. */
class GraphicViewModelFactory(
    private val context: Context,
    private val repository: MainRepository,
    private val type: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The provider keeps the instance in its store, so create runs only when no model exists
        // yet for that owner and key; a supertype request such as ViewModel also lands here.
        if (modelClass.isAssignableFrom(PlaceHolderViewModel::class.java)) {
            return PlaceHolderViewModel(context, repository, type) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
