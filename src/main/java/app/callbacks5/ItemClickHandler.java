/*
 * Handles taps on graphic items in the search screen. Each tap either selects the item at once,
 * opens the subscription screen, or first offers an ad-based unlock dialog. Subscribers get the
 * item directly; for everyone else the item's isPremium flag and coins value choose the path. The
 * dialog's listener carries the item and position forward, so selection can resume after the ad.
 */
package app.callbacks5;

import androidx.fragment.app.DialogFragment;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog;
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;

public final class ItemClickHandler implements listeners.ColorPickListener {
    public final GraphicSearchActivity activity;

    @Override
    public final void onItemSelected(Object obj, int position) {
        app.graphics.model.GraphicModel item = (app.graphics.model.GraphicModel) obj;
        // Any exception in this logic, including the NullPointerException from a null item, is
        // caught and discarded, and the tap then has no effect.
        try {
            app.ui.helper.AppExtensionsKt.logFatal("Click");
            // isSubscribe returns a boxed Boolean, and the null check guards the unboxing in the
            // following if.
            Boolean subscribed = this.activity.isSubscribe();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscribed, "isSubscribe()");
            if (subscribed) {
                GraphicSearchActivity.onGraphicSelected(this.activity, item);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNull(item);
                // A lock type of 100 marks items that can be unlocked by watching an ad
                if (item.isPremium && item.coins != 100) {
                    app.ads2.AdState.openSubscription(this.activity);
                } else if (item.coins == 100) {
                    DialogFragment fragment = new CustomLockDialog("UnLock ", "Get PRO", "Watch Ad to Unlock",
                            R.drawable.ic_unlock_home, "Watch Video Ad", "Unlock this feature",
                            new UnlockDialogListener(this.activity, item, position), null, 128, null);
                    // The dialog is not cancelable, so it closes only through its own buttons,
                    // which dismiss it themselves.
                    fragment.setCancelable(false);
                    fragment.show(this.activity.getSupportFragmentManager(), "");
                    app.ui.helper.AppExtensionsKt.logFatal("Log is not else");
                } else {
                    GraphicSearchActivity.onGraphicSelected(this.activity, item);
                }
            }
        } catch (Exception e) {}
    }

    public ItemClickHandler(GraphicSearchActivity graphicSearchActivity) {
        this.activity = graphicSearchActivity;
    }
}
