/*
 * Static back action of the store screen. It uses the activity's fragment manager, and it clears
 * the shared s0_2.o value only when no fragment is found in frameSearchView.
 */
package store;

import com.android.billingclient.api.s0_2;
import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;

/**
 * The store screen's back action (its ivBack click): back handling first, then the editor's
 * pending store mode (s0_2.o) is cleared once no search fragment is left in frameSearchView.
 */
public final class StoreHelper {
    private StoreHelper() {
    }

    public static void handleClick(StoreActivity activity) {
        activity.onBackPressed();
        // The lookup comes after onBackPressed, so it tests the state this press left rather than
        // the state before it.
        if (activity.getSupportFragmentManager().findFragmentById(R.id.frameSearchView) == null) {
            s0_2.o = "";
        }
    }
}
