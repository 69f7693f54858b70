/*
 * Serves two callbacks from one class. Each callback casts the shared owner to the type it needs,
 * so an instance works only for the callback that matches the object it was built with. As a
 * purchases listener, it hands queried purchases to BillingClientLifecycle.processPurchases. As a
 * scroll listener on CategoryItemActivity, it detects the end of the search list and schedules the
 * next page load.
 */
package app.callbacks5;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

import app.dispatch.LoadPageRunnable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity;
import com.valrero.vision.subscription.billing.BillingClientLifecycle;
import app.ui.binding.ActivityCategoryItemBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollBillingListener implements NestedScrollView.OnScrollChangeListener, PurchasesResponseListener {
    public final Object owner; // could be BillingClientLifecycle or CategoryItemActivity
    public ScrollBillingListener(Object owner) { this.owner = owner; }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        BillingClientLifecycle billingLifecycle = (BillingClientLifecycle) owner;
        Intrinsics.checkNotNullParameter(billingLifecycle, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");

        Log.i("BillingLifecycle", "queryPurchases: --");
        List<Purchase> typedPurchases = (List<Purchase>) purchases;
        // An empty result is passed on as null rather than an empty list, so processPurchases must
        // accept null. Only the first purchase's package name is logged.
        if (typedPurchases.size() > 0) {
            String pkg = typedPurchases.get(0).getPackageName();
            Log.i("BillingLifecycle", ("queryPurchases: --" + pkg));
            billingLifecycle.processPurchases(typedPurchases);
        } else {
            billingLifecycle.processPurchases(null);
            Log.i("BillingLifecycle", "queryPurchases: null purchase result");
        }
    }

    @Override
    public void onScrollChange(androidx.core.widget.NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CategoryItemActivity activity = (CategoryItemActivity) owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(v, "v");

        ActivityCategoryItemBinding binding = activity.binding;
        // The binding is read and checked three times; if it was never set, a Kotlin
        // uninitialized-property exception is thrown.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The bottom edge of the last child of mCLSearchView marks where the scrollable content
        // ends.
        int scrollViewHeight = binding.mCLSearchView.getChildAt(
                binding.mCLSearchView.getChildCount() - 1).getBottom();
        ActivityCategoryItemBinding heightBinding = activity.binding;
        if (heightBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int viewHeight = heightBinding.mCLSearchView.getHeight();
        ActivityCategoryItemBinding scrollBinding = activity.binding;
        if (scrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is the distance from the visible bottom to the content end. Example: a content
        // bottom of 2400, a view height of 800 and a scrollY of 1600 give 0, so the list is
        // scrolled fully down.
        int diff = scrollViewHeight - (viewHeight + scrollBinding.mCLSearchView.getScrollY());
        // Only an exact 0 counts, and loading stops once page has reached lastPage. page is raised
        // now, and LoadPageRunnable with argument 3 runs one second later on the main thread.
        if (diff == 0 && activity.page != activity.lastPage) {
            activity.page++;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new LoadPageRunnable(activity, 3), 1000);
        }
    }
}
