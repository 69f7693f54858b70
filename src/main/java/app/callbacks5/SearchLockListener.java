/*
 * Handles the two buttons of the lock dialog shown for a coin-locked graphic in the search screen.
 * The primary button opens the subscription screen. The secondary button plays a full-screen ad
 * and opens the stored item through handleItemClick only when the ad reports success.
 */
package app.callbacks5;

import android.annotation.SuppressLint;

import app.ads.NativeAdHelper;
import app.ads2.AdState;
import app.graphics.model.GraphicModel;
import app.ui.helper.AppExtensionsKt;

import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog;
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;

import kotlin.Unit;

public final class SearchLockListener implements CustomLockDialog.CustomLockListener {
    public final GraphicSearchActivity activity;
    public final GraphicModel item;
    public final int position;

    public SearchLockListener(GraphicSearchActivity activity, GraphicModel item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onPrimaryClick(CustomLockDialog dialog) {
        dialog.dismiss();
        AdState.openSubscription(activity);
    }

    @Override
    public void onSecondaryClick(CustomLockDialog dialog) {
        dialog.dismiss();

        // Without a network connection a toast is shown and no ad is requested; the dialog is
        // already closed at this point.
        if (!AdState.isNetworkConnected(activity)) {
            AppExtensionsKt.showToast("Please Check Internet Connection", activity);
            return;
        }

        // On failure ActionCallback does nothing, so the item is not opened.
        NativeAdHelper.showFullAd(activity,
                new ActionCallback(() -> {
                    GraphicSearchActivity.handleItemClick(activity, item);
                    return Unit.INSTANCE;
                }));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onDismiss() {
        // Only logs; dismissing the dialog opens nothing.
        AppExtensionsKt.logFatal("onDismiss Click");
    }
}
