/*
 * Acts as a Kotlin one-argument function that runs when a graphic in GraphicGridAdapter is
 * clicked, receiving the clicked view. It forwards the item and its position to the adapter's
 * itemClickListener only when the view's tag is "load" and the adapter's clickEnabled is true.
 */
package app.category.adapter;
import kotlin.Unit;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.graphics.model.GraphicModel;

public final class GraphicClickHandler extends Lambda implements Function1 {
    public final GraphicGridAdapter adapter;
    public final GraphicModel item;
    public final int position;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // Clicks are only handled once the image has been loaded
        if (!(view.getTag() == null || !Intrinsics.areEqual(view.getTag(), "load"))) {
            GraphicGridAdapter graphicAdapter = this.adapter;
            if (graphicAdapter.clickEnabled) {
                graphicAdapter.clickEnabled = true;
                Log.d("TAG", "onBindViewHolder:  click disable");
                graphicAdapter.itemClickListener.onItemSelected(this.item, this.position);
            }
        } else {
            // A null tag or any other tag, including "failed", shows this toast instead of
            // selecting.
            Toast.makeText(this.adapter.context, "Please wait...", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    public GraphicClickHandler(GraphicGridAdapter graphicAdapter, GraphicModel graphicModel, int i) {
        // super(1) gives the lambda an arity of one, matching Function1.
        super(1);
        this.adapter = graphicAdapter;
        this.item = graphicModel;
        this.position = i;
    }
}
