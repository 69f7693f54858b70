/*
 * A LiveData observer that sends each emitted value to one of four screen handlers, chosen by the
 * type code given at construction. Code 0 hides a MainEditOptionFragment's motion button for one
 * size ratio. Code 1 forwards an underline flag to a TextEditOptionFragment and notifies its
 * sticker callback. Code 2 updates the search screen's empty-result views. Any other code copies
 * billing SKU details into the subscription manager's three price slots. The owner is cast to the
 * class its code needs without a check, so each instance must be built with a matching pair.
 */
package app.callbacks2;

import android.util.Log;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.MainEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;

import java.util.Map;
import java.util.Set;

import manager.SubscriptionManager;
import app.ui.binding.BaseEditBinding;
import app.ui.helper.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import plans.PlanType;
import app.sticker.StickerEventListener;
import subscription.SubscriptionActivity2;
import app.textstyle.EditTextPanel;

public final class MultiTypeObserver
        implements Observer {

    /**
     * 0, 1 and 2 pick fixed handlers; any other value falls through to the SKU handler.
     */
    public final int type;
    public final Object owner;

    public MultiTypeObserver(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0: {
                MainEditOptionFragment mainEditOptionFragment = (MainEditOptionFragment) this.owner;
                String sizeRatio = (String) o;
                MainEditOptionFragment.Companion companion = MainEditOptionFragment.Companion;
                Intrinsics.checkNotNullParameter(mainEditOptionFragment, "this$0");
                Log.d("MainEditOptionFragment", "onViewCreated: " + sizeRatio);
                // Only the exact string "728:180" hides btnMotion. Any other ratio, including
                // null, leaves the button as it is, and nothing here makes it visible again.
                if (Intrinsics.areEqual(sizeRatio, "728:180")) {
                    BaseEditBinding binding = mainEditOptionFragment.mBinding;
                    // A null binding throws as an uninitialised property rather than skipping the
                    // hide.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    LinearLayout linearLayout = binding.btnMotion;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.btnMotion");
                    AppExtensionsKt.setGone(linearLayout);
                    return;
                }
                return;
            }
            case 1: {
                TextEditOptionFragment this$0 = (TextEditOptionFragment) this.owner;
                Boolean enabled = (Boolean) o;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                EditTextPanel editTextPanel = this$0.viewModel;
                if (editTextPanel != null) {
                    // The view model is updated before the callback is told. So a null viewModel
                    // throws before the callback is touched, while a null callback throws after
                    // the underline value has already been stored.
                    editTextPanel.underlineEnabled.setValue(enabled);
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
                Boolean searchItemRemoved = (Boolean) o;
                int initialIndex = SearchDataActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(searchDataActivity, "this$0");
                // Only the first query page reacts; later pages return without changing any view.
                if (searchDataActivity.queryPage == 1) {
                    StringBuilder stringBuilder = new StringBuilder("loadQueryPage: mRecentViewModel removeSearchItem ");
                    stringBuilder.append(searchItemRemoved);
                    stringBuilder.append(" && ");
                    stringBuilder.append(!searchDataActivity.hasSearchResults);
                    Log.d(searchDataActivity.screenName, stringBuilder.toString());
                    // A null Boolean is logged above and then throws here, because the next
                    // condition unboxes it.
                    Intrinsics.checkNotNullExpressionValue(searchItemRemoved, "it");
                    // If an item was removed and there are no results, the search panel is hidden
                    // when returning from search, and the no-result view is shown otherwise.
                    // Example: removed=true, hasSearchResults=false, isBackFromSearch=false calls
                    // showNoResult().
                    if (searchItemRemoved && !searchDataActivity.hasSearchResults) {
                        Log.d(searchDataActivity.screenName, "loadQueryPage: mRecentViewModel removeSearchItem 2");
                        if (searchDataActivity.isBackFromSearch) {
                            NestedScrollView view = searchDataActivity.getBinding().mCLSearchView;
                            Intrinsics.checkNotNullExpressionValue(view, "binding.mCLSearchView");
                            AppExtensionsKt.setGone(view);
                        } else {
                            searchDataActivity.showNoResult();
                        }
                    } else {
                        // In every other case the no-result layout is hidden, and the search panel
                        // is also hidden when returning from search.
                        if (searchDataActivity.isBackFromSearch) {
                            StringBuilder stringBuilder1 = new StringBuilder("loadQueryPage: mRecentViewModel addSearchItem ");
                            stringBuilder1.append(searchDataActivity.isBackFromSearch);
                            Log.d(searchDataActivity.screenName, stringBuilder1.toString());
                            NestedScrollView view = searchDataActivity.getBinding().mCLSearchView;
                            Intrinsics.checkNotNullExpressionValue(view, "binding.mCLSearchView");
                            AppExtensionsKt.setGone(view);
                        }
                        ConstraintLayout noResultLayout = searchDataActivity.getBinding().flNoSearchResult;
                        Intrinsics.checkNotNullExpressionValue(noResultLayout, "binding.flNoSearchResult");
                        AppExtensionsKt.setGone(noResultLayout);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                SubscriptionActivity2 subscriptionActivity2 = (SubscriptionActivity2) this.owner;
                // Only the map's values are used, each cast to SkuDetails; the keys are never
                // read.
                Map map = (Map) o;
                int zero = SubscriptionActivity2.ZERO;
                Intrinsics.checkNotNullParameter(subscriptionActivity2, "this$0");
                Intrinsics.checkNotNullExpressionValue(map, "it");
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String trialPeriod;
                    String skuValue;
                    SkuDetails skuDetails = (SkuDetails) entry.getValue();
                    Log.d("SubSplashBaseActivity", "onCreate: " + skuDetails);
                    // Each product id fills its own slot: the first id sets price1 and
                    // trialPeriod1, the second sets slot 2, and the third sets slot 3.
                    if (Intrinsics.areEqual(skuDetails.getSku(), PlanType.subscriptionProductId)) {
                        SubscriptionManager subscriptionManager = subscriptionActivity2.getSubscriptionManager();
                        skuValue = skuDetails.getPrice();
                        // Price, currency and trial strings must be non-null; a null throws and
                        // stops processing of the remaining entries.
                        Intrinsics.checkNotNullExpressionValue(skuValue, "sku.price");
                        subscriptionManager.setPrice1(skuValue);
                        SubscriptionManager subscriptionManager2 = subscriptionActivity2.getSubscriptionManager();
                        skuValue = skuDetails.getPriceCurrencyCode();
                        Intrinsics.checkNotNullExpressionValue(skuValue, "sku.priceCurrencyCode");
                        // Currency code is one shared field, so every matching SKU overwrites it,
                        // and the last match in the map's iteration order wins.
                        subscriptionManager2.setCurrencyCode(skuValue);
                        SubscriptionManager subscriptionManager3 = subscriptionActivity2.getSubscriptionManager();
                        trialPeriod = skuDetails.getFreeTrialPeriod();
                        Intrinsics.checkNotNullExpressionValue(trialPeriod, "sku.freeTrialPeriod");
                        subscriptionManager3.setTrialPeriod1(trialPeriod);
                        continue;
                    }
                    if (Intrinsics.areEqual(skuDetails.getSku(), PlanType.subscriptionProductId2)) {
                        SubscriptionManager subscriptionManager = subscriptionActivity2.getSubscriptionManager();
                        skuValue = skuDetails.getPrice();
                        Intrinsics.checkNotNullExpressionValue(skuValue, "sku.price");
                        subscriptionManager.setPrice2(skuValue);
                        SubscriptionManager subscriptionManager4 = subscriptionActivity2.getSubscriptionManager();
                        skuValue = skuDetails.getPriceCurrencyCode();
                        Intrinsics.checkNotNullExpressionValue(skuValue, "sku.priceCurrencyCode");
                        subscriptionManager4.setCurrencyCode(skuValue);
                        SubscriptionManager subscriptionManager5 = subscriptionActivity2.getSubscriptionManager();
                        trialPeriod = skuDetails.getFreeTrialPeriod();
                        Intrinsics.checkNotNullExpressionValue(trialPeriod, "sku.freeTrialPeriod");
                        subscriptionManager5.setTrialPeriod2(trialPeriod);
                        continue;
                    }
                    // A SKU matching none of the three ids moves on to the next entry without
                    // touching the manager.
                    if (!Intrinsics.areEqual(skuDetails.getSku(), PlanType.subscriptionProductId3)) continue;
                    SubscriptionManager subscriptionManager = subscriptionActivity2.getSubscriptionManager();
                    skuValue = skuDetails.getPrice();
                    Intrinsics.checkNotNullExpressionValue(skuValue, "sku.price");
                    subscriptionManager.setPrice3(skuValue);
                    SubscriptionManager subscriptionManager6 = subscriptionActivity2.getSubscriptionManager();
                    skuValue = skuDetails.getPriceCurrencyCode();
                    Intrinsics.checkNotNullExpressionValue(skuValue, "sku.priceCurrencyCode");
                    subscriptionManager6.setCurrencyCode(skuValue);
                    SubscriptionManager subscriptionManager7 = subscriptionActivity2.getSubscriptionManager();
                    String trialPeriodValue = skuDetails.getFreeTrialPeriod();
                    Intrinsics.checkNotNullExpressionValue(trialPeriodValue, "sku.freeTrialPeriod");
                    subscriptionManager7.setTrialPeriod3(trialPeriodValue);
                }
            }
        }
    }
}
