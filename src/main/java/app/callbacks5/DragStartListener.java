/*
 * Starts a RecyclerView drag on VideoStoryActivity's ItemTouchHelper whenever the view-holder
 * callback fires for a holder.
 */
package app.callbacks5;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ui.callbacks.ViewHolderCallback;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DragStartListener implements ViewHolderCallback {
    public final VideoStoryActivity activity;

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder) {
        // If itemTouchHelper was never set, the Kotlin uninitialized-property error is thrown
        // rather than the drag being skipped.
        ItemTouchHelper touchHelper = activity.itemTouchHelper;
        if (touchHelper != null) {
            touchHelper.startDrag(holder);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
    }

    public DragStartListener(VideoStoryActivity activity) {
        this.activity = activity;
    }
}
