/*
 * Records a search term through the graphic DAO: a row found by its text gets its count raised by
 * one and the current date, while a new term is inserted with count 1.
 */
package app.viewmodel

import app.searchhistory.entity.SearchEntity
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import java.util.Date

internal suspend fun SearchDataActivityViewModel.addSearchItem(list: String) {
    val repoDb =
        AppDatabase.getInstance(context)
    val dbTextEn = repoDb.getGraphicDao().findByText(list)
    if (dbTextEn != null) {
        dbTextEn.count += 1
        dbTextEn.date = Date()
        repoDb.getGraphicDao().insert(dbTextEn)
    } else {
        repoDb.getGraphicDao().insert(SearchEntity(0, list, true, 1, Date()))
    }

}
