/*
 * A LiveData observer that sends each value to one of four screen handlers, chosen by the type
 * code given at construction. Code 0 hides a fixed set of MainEditOptionFragment controls. Code 1
 * stores a caps mode for a TextEditOptionFragment and notifies its sticker callback. Code 2 reacts
 * to the search progress indicator being hidden. Any other code turns a list of billing purchases
 * into the subscribed state plus a result call on SubscriptionActivity2. The owner is cast to the
 * class its code needs without a check.
 */
package app.callbacks2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.MainEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;

import java.util.List;

import app.ui.binding.BaseEditBinding;
import kotlin.Unit;
import app.ui.helper.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.sticker.StickerEventListener;
import subscription.SubscriptionActivity2;
import app.textstyle.EditTextPanel;

public final class StateObserver
        implements Observer {

    public final int type;
    public final Object owner;

    public StateObserver(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        // Set only after a non-null purchase list has been handled; it stays null when the list is
        // null.
        Unit unit = null;
        switch (type) {
            case 0: {
                MainEditOptionFragment this$0 = (MainEditOptionFragment) this.owner;
                Boolean hideOptions = (Boolean) o;
                MainEditOptionFragment.Companion companion = MainEditOptionFragment.Companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Log.d("MainEditOptionFragment", "onViewCreated: " + hideOptions);
                Intrinsics.checkNotNullExpressionValue(hideOptions, "it");
                // true hides five controls; false returns without making any of them visible
                // again.
                if (hideOptions) {
                    BaseEditBinding binding = this$0.mBinding;
                    // mBinding is re-read and null-checked before each view. A null binding throws
                    // before the first hide, or part-way through if it turns null between reads.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    TextView textView = binding.textView31;
                    Intrinsics.checkNotNullExpressionValue(textView, "mBinding.textView31");
                    AppExtensionsKt.setGone(textView);
                    BaseEditBinding baseEditBinding = this$0.mBinding;
                    if (baseEditBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    LinearLayout linearLayout = baseEditBinding.btnGraphics;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.btnGraphics");
                    AppExtensionsKt.setGone(linearLayout);

                    BaseEditBinding baseEditBinding2 = this$0.mBinding;
                    if (baseEditBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    LinearLayout linearLayout2 = baseEditBinding2.btnMotion;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "mBinding.btnMotion");
                    AppExtensionsKt.setGone(linearLayout2);

                    BaseEditBinding baseEditBinding3 = this$0.mBinding;
                    if (baseEditBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    TextView textView2 = baseEditBinding3.textView32;
                    Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.textView32");
                    AppExtensionsKt.setGone(textView2);

                    BaseEditBinding baseEditBinding4 = this$0.mBinding;
                    if (baseEditBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    LinearLayout linearLayout3 = baseEditBinding4.btnAddAnim;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "mBinding.btnAddAnim");
                    AppExtensionsKt.setGone(linearLayout3);
                    return;
                }
                return;
            }
            case 1: {
                TextEditOptionFragment this$0 = (TextEditOptionFragment) this.owner;
                String textCase = (String) o;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                EditTextPanel editTextPanel = this$0.viewModel;
                if (editTextPanel != null) {
                    // The view model is updated before the callback is notified; a null viewModel
                    // throws before the callback is touched.
                    editTextPanel.capsMode.setValue(textCase);
                    StickerEventListener stickerEventListener = this$0.mStickerCallback;
                    if (stickerEventListener != null) {
                        stickerEventListener.onLockChanged(true);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 2: {
                SearchDataActivity searchDataActivity = (SearchDataActivity) this.owner;
                Boolean isVisible = (Boolean) o;
                int initialIndex = SearchDataActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(searchDataActivity, "this$0");
                // A null Boolean throws here, outside the try block, so the catch below does not
                // handle it.
                Intrinsics.checkNotNullExpressionValue(isVisible, "it");
                isVisible.booleanValue();
                try {
                    Log.d(searchDataActivity.screenName, "flProgressbarLayout: hide(1.3  " + isVisible + ')');
                    // Work starts only when the indicator is hidden, the screen is connected and a
                    // query is pending. Otherwise nothing changes, including the error container.
                    if (!isVisible && searchDataActivity.isConnected && searchDataActivity.queryPending) {
                        // searchMode is incremented before the branch, so it counts qualifying
                        // hide events.
                        int count = ++searchDataActivity.searchMode;
                        // Without a subscribedCache, ActionTask with code 3 is posted on the main
                        // looper after 700 ms on every hide. With one, it is posted only when the
                        // counter reaches 3, which also resets it to 0. Example: searchMode 1
                        // becomes 2 and posts nothing; then 2 becomes 3, which posts and resets.
                        if (searchDataActivity.subscribedCache == null) {
                            Log.d(searchDataActivity.screenName, "flProgressbarLayout: hide(1.3)");
                            new Handler(Looper.getMainLooper()).postDelayed(new tasks3.ActionTask(searchDataActivity, 3), 700);
                        } else if (count == 3) {
                            Log.d(searchDataActivity.screenName, "flProgressbarLayout: hide(1.4)");
                            searchDataActivity.searchMode = 0;
                            new Handler(Looper.getMainLooper()).postDelayed(new tasks3.ActionTask(searchDataActivity, 3), 700);
                        }
                        // The error container is hidden whichever branch ran above.
                        FrameLayout errorContainerSearch = searchDataActivity.getBinding().errorContainer;
                        Intrinsics.checkNotNullExpressionValue(errorContainerSearch, "binding.errorContainer");
                        AppExtensionsKt.setGone(errorContainerSearch);
                    }
                } catch (Exception exception) {
                    // Any exception in the block is logged and swallowed, and searchMode keeps the
                    // increment it already received.
                    Log.d(searchDataActivity.screenName, "flProgressbarLayout: hide(1.5)");
                }
                return;
            }
            default: {
                SubscriptionActivity2 this$0 = (SubscriptionActivity2) this.owner;
                List<Purchase> list = (List) o;
                int zero = SubscriptionActivity2.ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String purchaseToken = "";
                String itemId = "";
                if (list != null) {
                    Log.d("SubSplashBaseActivity", "registerPurchases: " + list.size());
                    // Each purchase overwrites the token and item id, so after the loop they hold
                    // the last purchase's token and its first SKU. A null token or an empty SKU
                    // list throws.
                    for (Purchase purchase : list) {
                        Log.d("SubSplashBaseActivity", "registerPurchases: " + purchase.getOriginalJson() + ' ' + purchase);
                        purchase.getOriginalJson();
                        String token = purchase.getPurchaseToken();
                        Intrinsics.checkNotNull(token);
                        purchaseToken = token;
                        String item = purchase.getSkus().get(0);
                        Intrinsics.checkNotNullExpressionValue(item, "purchase.skus[0]");
                        itemId = item;
                    }
                    // An empty list reports not subscribed with empty strings; any purchase
                    // reports subscribed with the last purchase's values.
                    if (list.isEmpty()) {
                        this$0.getSubscriptionManager().setSubscribed(false);
                        this$0.onSubscriptionResult(false, itemId, purchaseToken);
                    } else {
                        this$0.getSubscriptionManager().setSubscribed(true);
                        this$0.onSubscriptionResult(true, itemId, purchaseToken);
                    }
                    unit = Unit.INSTANCE;
                }
                // Both checks below are true only for a null list. That case clears the
                // subscription and reports false with an empty id and token.
                if (unit == null) {
                    this$0.getSubscriptionManager().setSubscribed(false);
                }
                if (list == null) {
                    this$0.onSubscriptionResult(false, itemId, purchaseToken);
                }
            }
        }
    }
}
