package app.dialogs

import app.graphics.model.GraphicModel
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtViewModel
import kotlinx.coroutines.CoroutineScope

/** Collects the stored recent items and publishes those matching [filter]. */
class FetchDataSuspendLambda(
    private val model: RecentArtViewModel,
    private val filter: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // One list per invocation, shared by every emission of the flow; each emission replaces its
        // content.
        val list: ArrayList<GraphicModel> = ArrayList()
        val flow = AppDatabase.getInstance(model.context).getRecentImageDao().observeAll()
        // collect suspends until the flow completes, so this call lasts as long as the DAO flow
        // keeps emitting.
        flow.collect(FetchDataCollector(model, list, filter))
    }
}
