/*
 * Supplies SavedSearchViewModel to a ViewModelProvider, built from the app database and the
 * repository; a request for a class outside its supertype chain throws IllegalArgumentException.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.SavedSearchViewModel
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import repository.MainRepository

/** Builds the shape screen's SavedSearchViewModel from the app database and the API repository. */
class ShapeViewModelFactory(
    private val appDatabase: AppDatabase,
    private val repository: MainRepository,
    private val isSubscribed: Boolean
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SavedSearchViewModel::class.java)) {
            return SavedSearchViewModel(appDatabase, repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
