/*
 * Reacts to a bottom sheet's drag and state callbacks on the video story screen. It hides the
 * sheet's shadow view once the sheet is fully expanded and shows it again when the sheet slides
 * back to 95 percent or lower. The shadow is looked up through the activity's binding on each
 * slide event.
 */
package app.callbacks5;

import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;

import java.util.Objects;

public final class BottomSheetSlideListener extends BottomSheetBehavior.BottomSheetCallback {
    public final VideoStoryActivity activity;

    @Override
    public final void onSlide(View view, float slideOffset) {
        Log.d(this.activity.TAG, "onSlide: " + slideOffset);
        // An offset of 1 means fully expanded. Between 0.95 and 1 neither branch runs, so the
        // shadow keeps whatever visibility it had and does not flicker while the sheet settles
        // near the top. The second branch also requires the shadow to be GONE (8), so it only
        // re-shows a hidden shadow.
        if (slideOffset >= 1.0F) {
            View shadow = ((app.ui.binding.LayoutBottomSheetBinding) this.activity.getBinding().bottomSheet).viewShadow5;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shadow, "binding.bottomSheet.viewShadow5");
            app.ui.helper.AppExtensionsKt.setGone(shadow);
        } else if (slideOffset <= 0.95F && ((app.ui.binding.LayoutBottomSheetBinding) this.activity.getBinding().bottomSheet).viewShadow5.getVisibility() == 8) {
            View shadow = ((app.ui.binding.LayoutBottomSheetBinding) this.activity.getBinding().bottomSheet).viewShadow5;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shadow, "binding.bottomSheet.viewShadow5");
            app.ui.helper.AppExtensionsKt.visibleView(shadow);
        }
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        app.util.LogUtil.debug("onStateChanged: ", newState, this.activity.TAG);
        // State 5 is BottomSheetBehavior.STATE_HIDDEN. On it the handler only checks that the
        // activity reference is non-null and takes no other action.
        if (newState == 5) {
            VideoStoryActivity videoStoryActivity = this.activity;
            VideoStoryActivity.Companion companion = VideoStoryActivity.Companion;
            Objects.requireNonNull(videoStoryActivity);
        }
    }

    public BottomSheetSlideListener(VideoStoryActivity videoStoryActivity) {
        this.activity = videoStoryActivity;
    }
}
