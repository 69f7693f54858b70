/*
 * Chooses one of three DAOs by the value string and collects that DAO's observeAll stream.
 * "Graphics" uses the graphics-search DAO, "Backgrounds" uses the backgrounds DAO, and any other
 * value uses the recent DAO. On each emission the list is handed to the main dispatcher. An empty
 * list goes to a call given only this view model; a non-empty list goes to a call given the rows'
 * uid values. Because collect suspends for every emission, the function keeps handling new lists
 * until the stream ends.
 */
package app.viewmodel

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GraphicsSearchViewModel.loadSearchData(value: String) {
    val repoDb = AppDatabase.getMyDatabaseClient(
        getAppContext()
    )
    // The comparisons are exact and case-sensitive, so "graphics" or "backgrounds" in lower case
    // fall through to the recent DAO branch.
    if (value != "Graphics") {
        if (value == "Backgrounds") {
            repoDb.getBackgroundsDao().observeAll().collect {
                if (it.isEmpty()) {
                    // Only the follow-up call runs on the main thread; collection itself stays in
                    // the caller's context.
                    withContext(Dispatchers.Main) {
                        BackgroundsLoadedSignal(this@loadSearchData)
                    }
                } else {
                    // Only uid is passed on, in emission order; for example, rows with uid 3 and 7
                    // become [3, 7].
                    val ids = it.map { it.uid }
                    withContext(Dispatchers.Main) {
                        LoadSearchDataCoroutine(
                            ids, this@loadSearchData
                        )
                    }
                }
            }

        } else {
            repoDb.getRecentDao().observeAll().collect {
                if (it.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        NotifyLoadedCoroutine(this@loadSearchData)
                    }
                } else {
                    val ids = it.map { it.uid }
                    withContext(Dispatchers.Main) {
                        LoadSearchDataRetryCoroutine(
                            ids,
                            this@loadSearchData
                        )
                    }
                }
            }
        }

    } else {
        repoDb.getGraphicsSearchDao().observeAll().collect {
            if (it.isEmpty()) {

                withContext(Dispatchers.Main) {
                    GraphicsSearchLoadedSignal(this@loadSearchData)
                }

            } else {
                val ids = it.map { it.uid }
                withContext(Dispatchers.Main) {
                    GraphicsSearchListCoroutine(
                        ids,
                        this@loadSearchData
                    )
                }
            }
        }
    }

}
