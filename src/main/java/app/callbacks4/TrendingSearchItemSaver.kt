/*
 * Records one search term in the graphic search table, either raising the count and date of the
 * row that matches searchText or inserting a new row.
 */
package app.callbacks4

import app.searchhistory.entity.SearchEntity
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import java.util.Date

class TrendingSearchItemSaver(private val fragment: TrendingFragment, private val searchText: String) {

    suspend fun run() {
        val db = AppDatabase.getInstance(fragment.appContext)
        var search = db.graphicDao().findByText(searchText)
        if (search != null) {
            search.count++
            search.date = Date()
            db.graphicDao().update(arrayOf(search))
        } else {
            // A new row is built from the positional values 0, searchText, true and count 1, with
            // the current date.
            db.graphicDao().insert(arrayOf(SearchEntity(
                    0, searchText, true, 1,
                    date = Date()
                )
            ))
        }
    }

}
