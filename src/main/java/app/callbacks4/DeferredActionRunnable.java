/*
 * One Runnable type serves several screens. The int given at construction picks which cast of the
 * stored target is made and which deferred UI step runs. The target must be of the class the
 * chosen branch casts to, or run() throws ClassCastException. Actions 0, 1, 2, 3 and 5 have
 * branches. Any other value returns without doing anything.
 */
package app.callbacks4;

import android.view.View;
import android.view.ViewParent;

import app.category.adapter.ImageListAdapter;
import app.sticker.StickerEventListener;
import app.sticker.StickerItem;
import app.ui.binding.ContentLayoutBinding;
import com.brirevio.design.digital.businessadsmaker.fragments.SearchItemFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEffectFragment;
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import com.valrero.vision.stickerview.CurvedTextSticker;
import kotlin.jvm.internal.Intrinsics;


public final class DeferredActionRunnable implements Runnable {
    /**
     * Chooses the switch branch in run(), and so decides which class the target must be.
     */
    public final int action;

    /**
     * Held as Object and cast only inside the branch that needs it.
     */
    public final Object target;

    public DeferredActionRunnable(final Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // The action index selects which captured target this runnable works on.
        switch (action) {
            case 0:
                // Syncs the cached isSubscribed value with the current isSubscribe() result. With
                // cached false and current true, the cache becomes true and the adapter marks all
                // items free. With cached true and current false, only the cache changes.
                final SearchItemFragment fragment2 = (SearchItemFragment) target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                final Boolean subscribed = fragment2.isSubscribe();
                if (!Intrinsics.areEqual(subscribed, (Object)fragment2.isSubscribed)) {
                    final Boolean subscribe = fragment2.isSubscribe();
                    // Fails if isSubscribe() returns null; the value is unboxed for the check
                    // below.
                    Intrinsics.checkNotNullExpressionValue((Object)subscribe, "isSubscribe()");
                    fragment2.isSubscribed = subscribe;
                    if (subscribe) {
                        final ImageListAdapter adapter2 = fragment2.adapter;
                        if (adapter2 != null) {
                            adapter2.markAllFree();
                        }
                    }
                }
                return;
            case 1:
                final TextEffectFragment fragment3 = (TextEffectFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                final StickerEventListener mStickerCallback = fragment3.mStickerCallback;
                if (mStickerCallback == null) {
                    // These two checks throw for an unset sticker callback, so the throw null
                    // lines after them are never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                final CurvedTextSticker mBaseTextSticker = mStickerCallback.getCurrentSticker().getMBaseTextSticker();
                final StickerEventListener mStickerCallback2 = fragment3.mStickerCallback;
                if (mStickerCallback2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                // Reads the radius from the current sticker's base text sticker and applies it
                // with false as the second argument.
                mBaseTextSticker.setRadius(mStickerCallback2.getCurrentSticker().getMBaseTextSticker().getMRadius(), false);
                return;

            case 3:
                final VideoStoryActivity videoStoryActivity = (VideoStoryActivity) this.target;
                Intrinsics.checkNotNullParameter(videoStoryActivity, "this$0");
                // Both panels are shifted left by the main panel's width. A 300-pixel-wide panel
                // gives a translationX of -300 on each, and the bottom panel uses the main panel's
                // width rather than its own.
                final View panel = ((ContentLayoutBinding) videoStoryActivity.getBinding().content).panel;
                int width = ((ContentLayoutBinding) videoStoryActivity.getBinding().content).panel.getWidth();
                panel.setTranslationX(-(float) width);
                ((ContentLayoutBinding) videoStoryActivity.getBinding().content).bottomPanel.setTranslationX(-(float) ((ContentLayoutBinding) videoStoryActivity.getBinding().content).panel.getWidth());
                return;

            case 2:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Clears the activity's loading flag and does nothing else.
                mainActivity.loading = false;
                break;

            case 5:
                final CurvedTextSticker autoResizingTextView = (CurvedTextSticker) target;
                Intrinsics.checkNotNullParameter(autoResizingTextView, "this$0");
                // Relayout happens only when the sticker's parent is a StickerItem; any other
                // parent, or none, leaves the view untouched.
                final ViewParent parent = autoResizingTextView.getParent();
                StickerItem stickerItem = null;
                if (parent instanceof StickerItem) {
                    stickerItem = (StickerItem)parent;
                }
                if (stickerItem != null) {
                    stickerItem.relayoutText();
                    return;
                }
                return;
        }

    }
}
