/*
 * Gates clicks on a GraphicAdapter2 row. A tap counts only after the image has loaded and at most
 * once per 500 ms. The clicked view's tag must equal "load", which TagLoadListener writes when
 * Glide delivers the image. Otherwise, for example after a failed load, a "Please wait..." toast
 * is shown.
 */
package app.category.adapter;
import kotlin.Unit;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.graphics.model.GraphicModel;

public final class TagClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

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
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");

        boolean initialized = owner.initialized;

        Log.d("TAG", "onBindViewHolder: " + initialized);

        if (it.getTag() != null && Intrinsics.areEqual(it.getTag(), "load")) {
            // Clearing initialized before reporting drops further taps until DeferredAction type 0
            // sets it back, 500 ms later on the main thread.
            if (owner.initialized) {
                owner.initialized = false;
                Log.d("TAG", "onBindViewHolder:  click disable");
                owner.clickListener.onItemSelected(item, position);

                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DeferredAction(owner, 0), 500L);

            }
        } else {
            Toast.makeText(owner.context, "Please wait...", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
