/*
 * Maps each database emission of art entities to graphic models tagged "Graphics", keeps those
 * whose type equals the filter, and posts them to the view model's graphics LiveData.
 */
package app.dialogs

import app.graphics.model.GraphicModel
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtViewModel
import entity.ArtEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters each emitted batch into the shared list, which it replaces, and publishes it.
 */
class FetchDataCollector(
    private val model: RecentArtViewModel,
    private val list: ArrayList<GraphicModel>,
    private val filter: String
) : FlowCollector<List<ArtEntity>> {
    override suspend fun emit(value: List<ArtEntity>) {
        list.clear()
        for (artEntity in value) {
            val model = GraphicModel(
                artEntity.id, artEntity.type, "Graphics",
                artEntity.path, "video", artEntity.path, false, 0, "1:1"
            )
            // The match is exact and case-sensitive. An empty batch, or one with no matches, posts
            // an empty list.
            if (model.type == filter) {
                list.add(model)
            }
        }
        this.model.graphicsLiveData.postValue(list)
    }
}
