/*
 * Coroutine actions on GraphicsSearchViewModel2. Page loads and keyword searches hand off to
 * loader objects, and the saved-keyword functions read and seed local search tables. type picks
 * one of three tables: "Graphics", "Backgrounds", and anything else goes to the recent-gif table.
 * loadSearch and loadFallback must keep that same mapping, so that suggestions are read from the
 * table that was seeded.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.searchhistory.entity.BackgroundsSearchEntity
import app.searchhistory.entity.GifSearchEntity
import app.searchhistory.entity.GraphicsSearchEntity
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// GraphicSearchActivity's calls on GraphicsSearchViewModel2 (graphics, gifs or backgrounds).

/** One page of a category's items (GetAllDataCoroutine): searchResults, currentPage, isLoading. */
fun GraphicsSearchViewModel2.loadPage(mType: String, keyword: String, page: Int, subType: String) {
    // The job is kept in loadJob so a page load can be cancelled. search does not keep its job.
    loadJob = viewModelScope.launch(errorHandler) {
        // The loader is built and invoked at once: the trailing () calls its invoke operator.
        GetAllDataCoroutine(this@loadPage, mType, keyword, page, subType)()
    }
}

/** One page of a keyword search (GetSearchDataCoroutine): loadedItems, suggestionIndex, suggestionError. */
fun GraphicsSearchViewModel2.search(mType: String, keyword: String, page: Int, subType: String) {
    viewModelScope.launch(suggestionErrorHandler) {
        GetSearchDataCoroutine(this@search, mType, keyword, page, subType)()
    }
}

/** The saved search keywords of type ("Graphics", "Backgrounds", else gifs), newest first, into suggestions. */
fun GraphicsSearchViewModel2.loadSearch(type: String) {
    viewModelScope.launch(suggestionErrorHandler) {
        // The database reads run on the IO dispatcher, then control returns to viewModelScope's
        // main thread, where suggestions can be set with value.
        val keywords = withContext(Dispatchers.IO) {
            val db = AppDatabase.getInstance(appContext)
            when (type) {
                "Graphics" -> db.getGraphicsSearchDao().getAll().map { it.searchText }
                "Backgrounds" -> db.getBackgroundsSearchDao().getAll().map { it.searchText }
                else -> db.getRecentDao().getAll().map { it.searchText }
            }
        }
        // An empty table gives an empty list, which still replaces the earlier suggestions.
        suggestions.value = keywords
    }
}

/**
 * Seeds three default keywords for type when nothing of that type is stored yet (the same three-way
 * match as loadSearch).
 */
fun GraphicsSearchViewModel2.loadFallback(type: String) {
    // The whole block runs on IO, because it only reads and inserts rows.
    viewModelScope.launch(Dispatchers.IO + suggestionErrorHandler) {
        val db = AppDatabase.getInstance(appContext)
        val size = when (type) {
            "Graphics" -> db.getGraphicsSearchDao().getAll().size
            "Backgrounds" -> db.getBackgroundsSearchDao().getAll().size
            else -> db.getRecentDao().getAll().size
        }
        // Seeding happens only when the table is empty, so a later call after seeding inserts
        // nothing.
        if (size <= 0) {
            val defaults = when (type) {
                "Graphics" -> listOf("Graphics", "Festivals", "Text Divider")
                "Backgrounds" -> listOf("Gradient", "Star", "Texture")
                else -> listOf("Days & Festivals", "Arrow", "Social Media")
            }
            // Each keyword is inserted in its own call with its own Date(), in list order.
            for (query in defaults) {
                when (type) {
                    "Graphics" -> db.getGraphicsSearchDao().insert(arrayOf(GraphicsSearchEntity(searchText = query, date = Date())))
                    "Backgrounds" -> db.getBackgroundsSearchDao().insert(arrayOf(BackgroundsSearchEntity(searchText = query, date = Date())))
                    else -> db.getRecentDao().insert(arrayOf(GifSearchEntity(searchText = query, date = Date())))
                }
            }
        }
    }
}
