/*
 * Runs one of five deferred UI actions, picked by taskId, against a target whose type each case
 * assumes. The actions re-enable the crop, settings or video story buttons, chain a
 * ViewActionRunnable onto the stories canvas card, or invalidate a sticker. A target whose type
 * does not match the id fails with ClassCastException when run() executes.
 */
package app.callbacks6;

import android.view.View;

import com.cutout.activity.FreeHandCropNewActivity;
import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import com.valrero.vision.stickerview.StickerView;

import app.ui.binding.StoriesActivityBinding;

import app.sticker.StickerItem;

import app.ui.binding.CanvasEditorBinding;
import app.ui.binding.ContentLayoutBinding;
import app.ui.binding.SettingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredRunnable implements Runnable {
    /**
     * 0 to 3 pick fixed actions; every other value treats the target as a StickerItem.
     */
    public final int taskId;
    public final Object target;

    public DeferredRunnable(Object target, int i) {
        this.taskId = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        Object obj = this.target;
        switch (i) {
            case 0:
                FreeHandCropNewActivity cropActivity = (FreeHandCropNewActivity) obj;
                int defaultFlag = FreeHandCropNewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(cropActivity, "this$0");
                cropActivity.getSaveButton().setEnabled(true);
                break;

            case 1:
                SettingActivity settingActivity = (SettingActivity) obj;
                int defaultFlag1 = SettingActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // binding is late-initialised; if it is not set yet, this branch throws
                // UninitializedPropertyAccessException instead of enabling the button.
                SettingBinding binding = settingActivity.binding;
                if (binding != null) {
                    binding.actionButton.setEnabled(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;

            case 2:
                StoriesActivity storiesActivity = (StoriesActivity) obj;
                StoriesActivityBinding binding2 = storiesActivity.binding;
                if (binding2 != null) {
                    // Posts the next step to cardViewFirst so it runs from that view's queue; if
                    // the card view is null, the chain stops here without error.
                    View view = ((CanvasEditorBinding) binding2.canvasEditor).cardViewFirst;
                    if (view != null) {
                        view.post(new ViewActionRunnable((Object) storiesActivity, 3));
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;

            case 3:
                VideoStoryActivity videoStoryActivity = (VideoStoryActivity) obj;
                VideoStoryActivity.Companion companion = VideoStoryActivity.Companion;
                Intrinsics.checkNotNullParameter(videoStoryActivity, "this$0");
                ((ContentLayoutBinding) videoStoryActivity.getBinding().contentLayout).actionButton.setEnabled(true);
                break;

            default:
                // The null check comes before the cast, so a null target fails with
                // NullPointerException naming $sticker.
                Intrinsics.checkNotNullParameter(obj, "$sticker");
                StickerItem sticker = (StickerItem) obj;
                sticker.invalidate();
        }
    }
}
