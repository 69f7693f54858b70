package app.category.adapter;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.graphics.model.GraphicModel;

public final class GraphicClickHandler extends pl.k_2 implements ol.l_2 {
    public final GraphicAdapter adapter;
    public final GraphicModel item;
    public final int position;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        pl.j_2.f(view, "it");
        // Clicks are only handled once the image has been loaded
        if (!(view.getTag() == null || !pl.j_2.a(view.getTag(), "load"))) {
            GraphicAdapter graphicAdapter = this.adapter;
            // clickEnabled is set back to true, so this branch never closes the gate. The position
            // is the one captured at bind time.
            if (graphicAdapter.clickEnabled) {
                graphicAdapter.clickEnabled = true;
                Log.d("TAG", "onBindViewHolder:  click disable");
                graphicAdapter.itemClickListener.onItemClick(this.item, this.position);
            }
        } else {
            // Duration 0 is Toast.LENGTH_SHORT. This shows for a null tag, "failed", or any tag
            // other than "load".
            Toast.makeText(this.adapter.context, "Please wait...", 0).show();
        }
        return dl.o_2.a;
    }

    public GraphicClickHandler(GraphicAdapter graphicAdapter, GraphicModel graphicModel, int i) {
        super(1);
        this.adapter = graphicAdapter;
        this.item = graphicModel;
        this.position = i;
    }
}
