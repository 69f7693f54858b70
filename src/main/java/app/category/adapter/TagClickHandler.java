package app.category.adapter;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.graphics.model.GraphicModel;

public final class TagClickHandler extends pl.k_2 implements ol.l_2<View, dl.o_2> {

    public final GraphicAdapter2 owner;
    public final GraphicModel item;
    public final int position;

    public TagClickHandler(GraphicAdapter2 owner, GraphicModel item, int position) {
        super(1);
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final dl.o_2 invoke(View it) {
        pl.j_2.f(it, "it");

        // Read only for the log line. The check below reads the field again.
        boolean initialized = owner.initialized;

        Log.d("TAG", "onBindViewHolder: " + initialized);

        // A click counts only when the image tag says "load". A null tag or "failed" shows the
        // wait toast instead.
        if (it.getTag() != null && pl.j_2.a(it.getTag(), "load")) {
            // This acts as a 500 ms click lock. The pick fires once, and DeferredAction type 0
            // re-enables it. A "load" click arriving while the lock is held is dropped without
            // feedback.
            if (owner.initialized) {
                owner.initialized = false;
                Log.d("TAG", "onBindViewHolder:  click disable");
                owner.clickListener.onPick(item, position);

                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DeferredAction(owner, 0), 500L);

            }
        } else {
            Toast.makeText(owner.context, "Please wait...", Toast.LENGTH_SHORT).show();
            return dl.o_2.a;
        }

        return dl.o_2.a;
    }
}
