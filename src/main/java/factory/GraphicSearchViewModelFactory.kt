/*
 * Supplies GraphicsSearchViewModel2 to a ViewModelProvider and hands each new instance the
 * captured repository; any other requested class fails with IllegalArgumentException.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.GraphicsSearchViewModel2
import repository.MainRepository

/** Builds GraphicSearchActivity's GraphicsSearchViewModel2 over the server repository. */
class GraphicSearchViewModelFactory(private val repository: MainRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes, so a request for ViewModel itself gets a
        // GraphicsSearchViewModel2 too.
        if (modelClass.isAssignableFrom(GraphicsSearchViewModel2::class.java)) {
            return GraphicsSearchViewModel2(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
