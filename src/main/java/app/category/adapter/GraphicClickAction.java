/*
 * Click action that passes a fixed item and position to the adapter's onItemClick listener,
 * skipping the clickable gate and the load-tag check of GraphicViewClick.
 */
package app.category.adapter;

import android.view.View;

import app.graphics.model.GraphicModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GraphicClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final GraphicAdapter adapter;
    public final GraphicModel item;
    public final int position;

    public GraphicClickAction(GraphicAdapter graphicAdapter, GraphicModel graphicModel, int i) {
        super(1);
        this.adapter = graphicAdapter;
        this.item = graphicModel;
        this.position = i;
    }

    @Override
    public Unit invoke(View view) {
        // The position is the one captured at bind time, not read again when tapped.
        this.adapter.onItemClick.onItemSelected(this.item, this.position);
        return Unit.INSTANCE;
    }
}
