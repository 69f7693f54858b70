/*
 * Fills three search-history tables with default terms when they are empty. The graphics, recent
 * and gradient lists are all read before any writes. Each empty table gets its three fixed terms:
 * a term that is already stored has its count raised and its date reset, and a missing one is
 * inserted with count 1, isCheck false and the current date. run is a suspend function, so it has
 * to be called from a coroutine.
 */
package app.callbacks4

import app.searchhistory.entity.GradientSearchEntity
import app.searchhistory.entity.GraphicsSearchEntity
import app.searchhistory.entity.RecentSearchEntity
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import java.util.Date

class TrendingDefaultGraphicsSearch(private val fragment: TrendingFragment) {

    suspend fun run() {
        val db = AppDatabase.getInstance(fragment.appContext)
        val graphicSearch = db.graphicsSearchDao().all
        val recentList = db.recentDao().all
        val gradientList = db.gradientSearchDao().all

        // A list size is never negative, so this is an emptiness check.
        if (graphicSearch.size <= 0) {
            arrayListOf("Graphics", "Festivals", "Text Divider").forEach {
                // The lookup is by exact search text, so running this twice raises counts instead
                // of adding duplicate rows.
                val item = db.graphicsSearchDao().findByText(it)
                if (item != null) {
                    item.count++
                    item.date = Date()
                    db.graphicsSearchDao().update(arrayOf(item))
                } else db.graphicsSearchDao().insert(arrayOf(GraphicsSearchEntity(
                        searchText = it,
                        isCheck = false,
                        count = 1,
                        date = Date()
                    )
                ))
            }
        }

        // Recent searches are seeded on their own, whether or not the graphics table was empty.
        if (recentList.size <= 0) {
            arrayListOf("Days & Festivals", "Arrow", "Social Media").forEach {
                val item = db.recentDao().findByText(it)
                if (item != null) {
                    item.count++
                    item.date = Date()
                    db.recentDao().update(arrayOf(item))
                } else db.recentDao()
                    .insert(arrayOf(RecentSearchEntity(searchText = it, isCheck = false, count = 1, date = Date())))
            }
        }

        // Because the gradient block comes last, returning here skips only gradient seeding.
        if (gradientList.isNotEmpty()) return
        arrayListOf("Gradient", "Star", "Texture").forEach {
            val item = db.gradientSearchDao().findByText(it)
            if (item != null) {
                item.count++
                item.date = Date()
                db.gradientSearchDao().update(arrayOf(item))
            } else db.gradientSearchDao().insert(arrayOf(GradientSearchEntity(searchText = it, isCheck = false, count = 1, date = Date())
            ))
        }
    }

}
