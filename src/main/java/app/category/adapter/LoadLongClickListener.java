/*
 * Long-press handler for a graphic row. Position 0 is not handled and the event is left
 * unconsumed. For other positions, a view tagged "load" passes the model to the owner's
 * onItemSelected, and any other tag, or none, shows a short "Please wait..." toast.
 */
package app.category.adapter;

import android.view.View;
import android.widget.Toast;

import app.graphics.model.GraphicModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadLongClickListener implements View.OnLongClickListener {
    public final GraphicModel model;
    public final int position;
    public final GraphicAdapter owner;

    public LoadLongClickListener(int position, GraphicAdapter owner, GraphicModel model) {
        this.position = position;
        this.owner = owner;
        this.model = model;
    }

    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        boolean z = false;
        // Example: position 3 with a null tag shows the toast and returns true, while position 0
        // returns false whatever the tag.
        if (this.position != 0) {
            Object tag = view.getTag();
            int i = 0;
            if (!(tag != null && Intrinsics.areEqual(view.getTag(), "load"))) {
                Toast.makeText(this.owner.context, "Please wait...", i).show();
                z = true;
            } else {
                GraphicAdapter $owner = this.owner;
                GraphicModel $model = this.model;
                Function1<GraphicModel, Unit> function1 = $owner.onItemSelected;
                Intrinsics.checkNotNullExpressionValue($model, "model");
                function1.invoke($model);
                z = true;
            }
        }
        return z;
    }
}
