/*
 * Callback that starts a drag on the given view holder through the activity's ItemTouchHelper, so
 * a row in the sticker list can be moved by dragging.
 */
package app.callbacks5;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ui.callbacks.ViewHolderCallback;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TouchHelperCallback implements ViewHolderCallback {
    public final StoriesActivity activity;

    public TouchHelperCallback(StoriesActivity storiesActivity) {
        this.activity = storiesActivity;
    }


    @Override // ui.callbacks.ViewHolderCallback
    public final void bindViewHolder(RecyclerView.ViewHolder holder) {
        ItemTouchHelper itemTouchHelper = this.activity.stickerLayoutManager;
        // If the helper has not been set yet, an uninitialized-property exception is thrown, and
        // the throw null after it is never reached.
        if (itemTouchHelper != null) {
            itemTouchHelper.startDrag(holder);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
    }

}
