/*
 * Wraps one of several UI follow-up actions in a Runnable so the work can be handed off and run
 * later on a stored target. The constructor keeps the target and a kind code. run() switches on
 * the code and casts the target to the type that branch expects, so a mismatched pair throws
 * ClassCastException. Codes 0 to 5 each belong to a specific screen or dialog, and any other code
 * treats the target as a StickerView.
 */
package app.callbacks4;

import android.util.Log;
import android.widget.TextView;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog;
import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.ui.TrailActivity;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity;
import com.valrero.vision.stickerview.StickerView;

import app.category.adapter.GraphicAdapter2;
import app.core.PremiumStatus;
import app.graphics.model.GraphicModel;
import app.ui.binding.ContentLayoutBinding;
import app.ui.binding.ViewActivityBinding;
import app.ui.binding.StoriesActivityBinding;

import java.util.Objects;
import java.util.concurrent.Future;

public final class DeferredAction implements Runnable {
    /**
     * Selects the branch in run(): 0 to 5 name specific screens, and every other value falls
     * through to the StickerView branch.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match the cast used by the branch that kind
     * selects.
     */
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                EditDialog.runDeferredInit((EditDialog) this.target);
                return;
            case 1: {
                PlaceholderFragment fragment = (PlaceholderFragment) this.target;
                // Unlock all graphics once the user has become a subscriber
                if (!Objects.equals(fragment.isSubscribe(), fragment.isSubscribed)) {
                    // The cached flag is updated first, so a repeat run with no change does
                    // nothing; graphics are unlocked only on a switch to subscribed and are not
                    // relocked on a switch back.
                    Boolean subscribed = fragment.isSubscribe();
                    fragment.isSubscribed = subscribed;
                    if (subscribed) {
                        GraphicAdapter2 adapter = fragment.mGraphicAdapter;
                        for (GraphicModel graphic : adapter.items) {
                            graphic.tier = PremiumStatus.FREE;
                        }
                        // A full refresh is used because every item's tier may have changed.
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 2: {
                StoriesActivity activity = (StoriesActivity) this.target;
                StoriesActivityBinding binding = activity.binding;
                // Re-enables the export button inside the story content layout.
                binding.storyContent.btnExport.setEnabled(true);
                return;
            }
            case 3: {
                TrailActivity activity = (TrailActivity) this.target;
                activity.finish();
                return;
            }
            case 4: {
                VideoStoryActivity activity = (VideoStoryActivity) this.target;
                Log.d(activity.TAG, "binding.layoutContent.btnExport: 12");
                ((ContentLayoutBinding) activity.getBinding().layoutContent).btnExport.setEnabled(true);
                return;
            }
            case 5: {
                ViewActivity activity = (ViewActivity) this.target;
                ViewActivityBinding binding = activity.binding;
                // The wallpaper button, disabled while the wallpaper is being set.
                View actionView = binding.ibSetWallPaper;
                actionView.setEnabled(true);
                return;
            }
            default: {
                StickerView stickerView = (StickerView) this.target;
                // The view returned by getGuideLineView is attached as a child of this same
                // sticker view.
                stickerView.addView(stickerView.getGuideLineView());
                return;
            }
        }
    }
}
