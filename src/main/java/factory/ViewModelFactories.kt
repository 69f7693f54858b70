/*
 * ViewModelProvider factories for the home, trending, category, search and logo screens. Each
 * captures the repository, plus the database, palette, flags or type where needed, and builds the
 * matching view model in create. A request that matches no branch throws IllegalArgumentException.
 * Matching uses isAssignableFrom, so a request for a supertype gets the first branch's model.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.LoadCategoryViewModel
import app.viewmodel.MainActivityViewModel
import app.viewmodel.TrendingViewModel
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import repository.MainRepository

/** Builds the home tabs' MainActivityViewModel with the row colour palette and the repository. */
class MainViewModelFactory(private val colors: Array<Int>, private val repository: MainRepository) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MainActivityViewModel::class.java)) {
            return MainActivityViewModel(colors, repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}

/** Builds the trending tab's TrendingViewModel. */
class ApiServiceFactory(private val repository: MainRepository, private val isSubscribed: Boolean) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The subscription flag goes straight into the TrendingViewModel constructor.
        if (modelClass.isAssignableFrom(TrendingViewModel::class.java)) {
            return TrendingViewModel(repository, isSubscribed) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}

/** Builds a category's template grid view model (CardItemFragment). */
class ItemsRepository(
    private val database: AppDatabase,
    private val repository: MainRepository,
    private val isPremium: Boolean,
    private val type: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LoadCategoryViewModel::class.java)) {
            return LoadCategoryViewModel(database, repository, type).apply {
                // Inside apply, a plain isPremium refers to the view model's own property, so the
                // qualified this@ItemsRepository is needed to read the factory's flag. The value
                // is set before the model is returned, so the first observer already sees it.
                this.isPremium.value = this@ItemsRepository.isPremium
            } as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}

/** Builds the keyword search view model (category screen search, search screen). */
class ViewModelFactory(private val repository: MainRepository, private val isSubscribed: Boolean = false) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried in order and the first match wins. With isAssignableFrom, a request
        // for ViewModel itself gets a SearchDataActivityViewModel, never the logo or template
        // model.
        if (modelClass.isAssignableFrom(app.viewmodel.SearchDataActivityViewModel::class.java)) {
            return app.viewmodel.SearchDataActivityViewModel(repository) as T
        }
        // The logo maker's view models (LogoViewAct, LogoDetailAct).
        if (modelClass.isAssignableFrom(app.viewmodel.LogoActivityViewModel::class.java)) {
            return app.viewmodel.LogoActivityViewModel(repository) as T
        }
        if (modelClass.isAssignableFrom(app.viewmodel.TemplateSearchViewModel::class.java)) {
            return app.viewmodel.TemplateSearchViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}

/** Builds the search-inside-a-category view model (SearchItemFragment). */
class GraphicsSearchViewModelFactory(private val repository: MainRepository, private val isSubscribed: Boolean) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Builds GraphicsSearchViewModel, the type without the 2, from the repository alone.
        if (modelClass.isAssignableFrom(app.viewmodel.GraphicsSearchViewModel::class.java)) {
            return app.viewmodel.GraphicsSearchViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}

/** Builds the search screen's recent/most-searched view model. */
class RecentSearchViewModelFactory(private val repository: MainRepository, private val isSubscribed: Boolean?) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each create call makes a new RecentSearchViewModel from the repository alone.
        if (modelClass.isAssignableFrom(app.viewmodel.RecentSearchViewModel::class.java)) {
            return app.viewmodel.RecentSearchViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
