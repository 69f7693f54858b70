/*
 * Handles the three outcomes of a CustomLockDialog shown on StoriesActivity. The primary button
 * opens the subscription screen. The secondary button shows a full-screen ad through
 * NativeAdHelper with a RewardAdsListener. When isBusy is false, it instead re-enables the
 * watermark click area and shows a connection toast. Dismissing the dialog also re-enables that
 * click area.
 */
package app.callbacks5;

import android.view.View;
import android.widget.Toast;

import app.ads.NativeAdHelper;
import app.ui.binding.CanvasEditorBinding;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import app.ui.binding.StoriesActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ads2.AdState;

public final class LockDialogListener implements CustomLockDialog.CustomLockListener {
    public final StoriesActivity activity;

    @Override
    public final void onPrimaryClick(CustomLockDialog dialog) {
        dialog.dismiss();
        AdState.openSubscription(activity);
    }

    @Override
    public final void onSecondaryClick(CustomLockDialog dialog) {
        dialog.dismiss();
        StoriesActivity storiesActivity = activity;
        // The ad path is taken only when isBusy is true. Otherwise the watermark tap target is
        // enabled again so it can be tapped once more.
        if (!storiesActivity.isBusy) {
            StoriesActivityBinding binding = storiesActivity.binding;
            if (binding != null) {
                View view = ((CanvasEditorBinding) binding.storyContent).rlWaterMarlClick;
                Intrinsics.checkNotNullExpressionValue(view, "binding.storyContent.rlWaterMarlClick");
                view.setEnabled(true);
                Toast.makeText(activity.getContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached only when binding is null, which throws the Kotlin uninitialized-property
            // error.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NativeAdHelper.showFullAd(storiesActivity, new RewardAdsListener(storiesActivity));
    }

    @Override
    public final void onDismiss() {
        StoriesActivityBinding binding = activity.binding;
        if (binding != null) {
            View view = ((CanvasEditorBinding) binding.storyContent).rlWaterMarlClick;
            Intrinsics.checkNotNullExpressionValue(view, "binding.storyContent.rlWaterMarlClick");
            // Re-enabling here makes the watermark area tappable again after the dialog is
            // dismissed.
            view.setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public LockDialogListener(StoriesActivity activity) {
        this.activity = activity;
    }
}
