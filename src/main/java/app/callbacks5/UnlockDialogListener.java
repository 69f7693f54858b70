/*
 * Handles the buttons of the lock dialog shown for ad-unlockable graphics. The primary button
 * leads to the subscription screen. The secondary one shows a full-screen ad and then selects the
 * graphic through ActionCallback wrapping a GraphicUnlockAction. Both buttons dismiss the dialog
 * first; dismissal on its own only logs.
 */
package app.callbacks5;

import android.annotation.SuppressLint;

import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog;
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;

import java.util.Objects;

public final class UnlockDialogListener implements CustomLockDialog.CustomLockListener {
    public final GraphicSearchActivity activity;
    public final app.graphics.model.GraphicModel item;
    public final int position;

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onDismiss() {
        app.ui.helper.AppExtensionsKt.logFatal("onDismiss Click");
    }

    @Override
    public final void onPrimaryClick(CustomLockDialog customLockDialog) {
        customLockDialog.dismiss();
        app.ads2.AdState.openSubscription(this.activity);
    }

    @Override
    public final void onSecondaryClick(CustomLockDialog customLockDialog) {
        customLockDialog.dismiss();
        // Without a network connection no ad is requested: the user gets a toast and the item
        // stays locked.
        if (!app.ads2.AdState.isNetworkConnected(this.activity)) {
            app.ui.helper.AppExtensionsKt.showToast("Please Check Internet Connection", this.activity);
            return;
        }
        GraphicSearchActivity searchActivity = this.activity;
        GraphicUnlockAction unlockAction = new GraphicUnlockAction(searchActivity, this.item, this.position);
        Objects.requireNonNull(searchActivity);
        // The unlock action is handed to ActionCallback instead of running here, so the graphic is
        // selected only from the ad flow's callback.
        app.ads.NativeAdHelper.showFullAd(searchActivity, new ActionCallback(unlockAction));
    }

    public UnlockDialogListener(GraphicSearchActivity graphicSearchActivity, app.graphics.model.GraphicModel graphicModel, int i) {
        this.activity = graphicSearchActivity;
        this.item = graphicModel;
        this.position = i;
    }
}
