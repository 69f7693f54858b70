/*
 * Runnable for the store screen that either closes its crop fragment or re-enables its search
 * icon, depending on the mode fixed at construction.
 */
package store.listeners;

import android.widget.ImageView;

import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;

import app.ui.helper.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class StoreTask implements Runnable {

    public final int mode;
    public final StoreActivity activity;

    /**
     * mode is stored unchecked. 0 selects the crop path, and every other value, such as 1 or -3,
     * selects the search icon path.
     */
    public StoreTask(StoreActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Mode 0 closes the crop fragment, any other mode enables the search icon again
        switch (mode) {
            case 0: {
                StoreActivity storeActivity = this.activity;
                int defaultRequest = StoreActivity.DEFAULT_REQUEST;
                Intrinsics.checkNotNullParameter(storeActivity, "this$0");
                storeActivity.closeCropFragment();
                return;
            }
            default: {
                StoreActivity storeActivity = this.activity;
                Intrinsics.checkNotNullParameter(storeActivity, "this$0");
                // checkNotNullExpressionValue throws if the binding has no search view, before
                // enableView runs with true.
                ImageView searchIcon = storeActivity.getBinding().imgSearch;
                Intrinsics.checkNotNullExpressionValue(searchIcon, "binding.imgSearch");
                AppExtensionsKt.enableView(searchIcon, true);
            }
        }
    }
}
