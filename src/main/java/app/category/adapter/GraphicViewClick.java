/*
 * Tap handler for a graphic row that lets one tap through while the adapter's clickable flag is
 * true. Position 0 always reaches onItemClick; other rows reach it only once their image has
 * loaded, and otherwise show a wait toast.
 */
package app.category.adapter;

import android.view.View;
import android.widget.Toast;

import app.graphics.model.GraphicModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GraphicViewClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final GraphicAdapter adapter;
    public final int position;
    public final GraphicModel item;

    public GraphicViewClick(GraphicAdapter graphicAdapter, int i, GraphicModel graphicModel) {
        super(1);
        this.adapter = graphicAdapter;
        this.position = i;
        this.item = graphicModel;
    }

    @Override
    public Unit invoke(View view) {
        View view2 = view;
        GraphicAdapter graphicAdapter = this.adapter;
        // The flag is shared by all rows and cleared before the choice below, so even a tap that
        // ends in the toast uses it up.
        if (graphicAdapter.clickable) {
            graphicAdapter.clickable = false;
            int i = this.position;
            // Other rows need the tag set by a load listener to equal "load"; a null tag (still
            // loading) or "failed" shows the toast.
            if (i == 0) {
                graphicAdapter.onItemClick.onItemSelected(this.item, i);
            } else if (view2.getTag() == null || !Intrinsics.areEqual(view2.getTag(), "load")) {
                Toast.makeText(this.adapter.context, "Please wait...", Toast.LENGTH_SHORT).show();
            } else {
                this.adapter.onItemClick.onItemSelected(this.item, this.position);
            }
        }
        return Unit.INSTANCE;
    }
}
