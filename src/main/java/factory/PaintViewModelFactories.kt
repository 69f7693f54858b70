/*
 * Four factories for the paint screen. Each captures the Application and returns a fresh view
 * model from create: one the brush list, two the same brush-settings model, and one the font list.
 * None of them inspects modelClass.
 */
package factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.brush.BrushViewModel
import app.brush.BrushesViewModel
import app.brush.FontsViewModel

// The paint screen's view models take the application in their constructors, so each comes from
// its own factory.

/** Makes the brush list's view model. */
class SharedViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * Any request yields a BrushesViewModel; because T is erased, the unchecked cast cannot fail
     * inside create, and a type mismatch would surface only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BrushesViewModel(application) as T
}

/** Makes the brush settings' view model. */
class BrushViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BrushViewModel(application) as T
}

/** Makes the brush settings' view model for the colour panels (the store keeps one instance). */
class BrushSettingsFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * For the same owner and key, the provider returns whichever BrushViewModel was stored first,
     * no matter which of the two factories is passed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BrushViewModel(application) as T
}

/** Makes the font list's view model. */
class StrokeSettingsFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * Returns a FontsViewModel for any requested class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FontsViewModel(application) as T
}
