/*
 * Decides what tapping a graphic in the search screen does, based on subscription status and the
 * item's isPremium flag and coins value. Subscribers and free items go straight to
 * GraphicSearchActivity.handleItemClick. Premium items whose coins value is not 100 open the
 * subscription screen. Items with coins equal to 100 show a lock dialog, and SearchLockListener
 * handles its buttons.
 */
package app.callbacks5;

import listeners.ColorPickListener;
import app.ads2.AdState;
import app.graphics.model.GraphicModel;
import app.ui.helper.AppExtensionsKt;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog;
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GraphicClickListener implements ColorPickListener {
    public final GraphicSearchActivity activity;

    public GraphicClickListener(GraphicSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(Object item, int position) {
        // The item must be a GraphicModel; any other type throws ClassCastException, which the
        // catch below swallows.
        GraphicModel it = (GraphicModel) item;
        try {
            AppExtensionsKt.logFatal("Click");
            Boolean isSubscribe = activity.checkSubscriptionStatus();
            Intrinsics.checkNotNullExpressionValue(isSubscribe, "isSubscribe()");
            if (isSubscribe) {
                GraphicSearchActivity.handleItemClick(activity, it);
            } else {
                Intrinsics.checkNotNull(it);
                // The coins test wins: an item with coins 100 shows the lock dialog even when
                // isPremium is true.
                if (it.isPremium && it.coins != 100) {
                    AdState.openSubscription(activity);
                } else if (it.coins == 100) {
                    // The listener gets the item and its position so the watch-ad path can later
                    // open this same item.
                    CustomLockDialog obj = new CustomLockDialog(
                            "UnLock ", "Get PRO", "Watch Ad to Unlock",
                            R.drawable.ic_unlock_home,
                            "Watch Video Ad", "Unlock this feature",
                            new SearchLockListener(activity, it, position),
                            null, 128, null);
                    obj.setCancelable(false);
                    obj.show(activity.getSupportFragmentManager(), "");
                    AppExtensionsKt.logFatal("Log is not else");
                } else {
                    GraphicSearchActivity.handleItemClick(activity, it);
                }
            }
        } catch (Exception e) {
            // no-op
        }
    }
}
