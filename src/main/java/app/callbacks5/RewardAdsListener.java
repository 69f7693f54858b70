/*
 * Reacts to reward-ad events for StoriesActivity. When the ad is dismissed it hides the watermark
 * click area in the canvas editor; when the full ad is shown it only logs.
 */
package app.callbacks5;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.RewardListener;
import app.ui.binding.StoriesActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CanvasEditorBinding;
import app.ui.helper.AppExtensionsKt;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

public final class RewardAdsListener implements RewardListener {
    public final StoriesActivity activity;

    @Override
    public void onAdsDismissed() {
        StoriesActivity this$0 = this.activity;
        AppExtensionsKt.logFatal("Ads Dissmiss Reward Ads");
        // rlWaterMarlClick is reached through storyContent cast to CanvasEditorBinding and then
        // set to gone. If binding is still null the method throws an uninitialized-property
        // exception instead, and the area stays visible.
        StoriesActivityBinding storiesActivityBinding = this$0.binding;
        if (storiesActivityBinding != null) {
            ConstraintLayout constraintLayout = ((CanvasEditorBinding) storiesActivityBinding.storyContent).rlWaterMarlClick;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.storyContent.rlWaterMarlClick");
            AppExtensionsKt.setGone(constraintLayout);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onRewardFullShown() {
        // Logging only; this callback changes no views.
        AppExtensionsKt.logFatal("Reward Full Show");
    }

    public RewardAdsListener(StoriesActivity storiesActivity) {
        this.activity = storiesActivity;
    }
}
