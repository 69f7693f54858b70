/*
 * One observer class reacts to three unrelated sources, chosen by kind. Kind 0 takes a Boolean
 * connectivity value for a CategoryFragment. Kind 1 writes a text alignment String into a
 * TextEditOptionFragment's view model and calls onLockChanged(true) on its sticker callback. Any
 * other kind copies plan prices from a map of SkuDetails into a BaseSubscriptionActivity's
 * SubscriptionManager. The target is typed Object and cast in each branch, so it must match the
 * kind.
 */
package app.callbacks4;

import android.util.Log;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import plans.PlanType;
import app.sticker.StickerEventListener;
import manager.SubscriptionManager;
import app.textstyle.EditTextPanel;
import app.ui.helper.AppExtensionsKt;
import app.util.StringBuilders;
import com.android.billingclient.api.SkuDetails;
import com.brirevio.design.digital.businessadsmaker.fragments.CategoryFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEditOptionFragment;
import com.valrero.vision.subscription.ui.BaseSubscriptionActivity;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MultiSourceObserver implements Observer {
    /**
     * 0 selects CategoryFragment connectivity, 1 selects TextEditOptionFragment alignment, and any
     * other value selects the BaseSubscriptionActivity price map.
     */
    public final int kind;
    public final Object target;

    public MultiSourceObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                CategoryFragment fragment = (CategoryFragment) this.target;
                Boolean it = (Boolean) value;
                CategoryFragment.Companion companion = CategoryFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null emission is ignored, and hasInternet keeps its previous value.
                if (it != null) {
                    Boolean it2 = it;
                    // The flag is stored first; on false the branch returns without touching the
                    // UI, so no error state is shown from here.
                    fragment.hasInternet = it2;
                    if (!it2) return;
                    // On true, the tool layout is made visible before connectivity is checked
                    // again.
                    ConstraintLayout mConstraintTool = fragment.getRequireBinding().mConstraintTool;
                    Intrinsics.checkNotNullExpressionValue(mConstraintTool, "binding.mConstraintTool");
                    AppExtensionsKt.visibleView(mConstraintTool);
                    // checkInternetConnection is asked again even after a true emission; if that
                    // check fails, showErrorState runs instead of a reload.
                    if (fragment.checkInternetConnection()) {
                        // Reloads using the fragment's current categoryType.
                        fragment.loadCategories(fragment.categoryType);
                        // Requests a layout pass on the error container, then hides it.
                        fragment.getRequireBinding().includeCategoryList.errorContainer.requestLayout();
                        FrameLayout errorContainer = fragment.getRequireBinding().includeCategoryList.errorContainer;
                        Intrinsics.checkNotNullExpressionValue(errorContainer, "binding.include7.errorContainer");
                        AppExtensionsKt.setGone(errorContainer);
                    } else {
                        fragment.showErrorState();
                    }
                }
                return;
            }
            case 1: {
                TextEditOptionFragment fragment = (TextEditOptionFragment) this.target;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditTextPanel editTextPanel = fragment.viewModel;
                if (editTextPanel != null) {
                    // The String is stored in the alignment LiveData as emitted; setValue is
                    // allowed here because LiveData calls onChanged on the main thread.
                    editTextPanel.alignment.setValue(it);
                    StickerEventListener stickerEventListener = fragment.mStickerCallback;
                    if (stickerEventListener != null) {
                        // viewModel is checked first and mStickerCallback second; if either is
                        // unset, the branch throws naming it.
                        stickerEventListener.onLockChanged(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            default: {
                BaseSubscriptionActivity activity = (BaseSubscriptionActivity) this.target;
                Map<String, ? extends SkuDetails> it = (Map) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null map throws here; an empty map loops zero times and writes nothing.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Each entry is matched on sku.getSku(), not on the map key; a SKU matching none
                // of the three plans is only logged.
                for (Map.Entry<String, ? extends SkuDetails> entry : it.entrySet()) {
                    SkuDetails sku = entry.getValue();
                    Log.d("SubscriptionActivity", StringBuilders.create("originalJson: ").append(sku.getOriginalJson()).toString());
                    // Monthly writes five things: the price string under "original_month_json",
                    // the month price, the micros under "month_price_micro", the free trial and
                    // the currency code.
                    if (Intrinsics.areEqual(sku.getSku(), PlanType.MONTHLY)) {
                        SubscriptionManager jsonManager = activity.getSubscriptionManager();
                        String originalPrice = sku.getPrice();
                        Intrinsics.checkNotNullExpressionValue(originalPrice, "sku.price");
                        // The value stored here is sku.getPrice(), the formatted price string.
                        jsonManager.preferences.edit().putString("original_month_json", originalPrice).apply();
                        SubscriptionManager priceManager = activity.getSubscriptionManager();
                        String price = sku.getPrice();
                        Intrinsics.checkNotNullExpressionValue(price, "sku.price");
                        priceManager.setMonthPrice(price);
                        SubscriptionManager microsManager = activity.getSubscriptionManager();
                        long priceMicros = sku.getPriceAmountMicros();
                        // Micros are millionths of the currency unit, so 4990000 stands for 4.99.
                        microsManager.preferences.edit().putLong("month_price_micro", priceMicros).apply();
                        SubscriptionManager trialManager = activity.getSubscriptionManager();
                        String freeTrialPeriod = sku.getFreeTrialPeriod();
                        Intrinsics.checkNotNullExpressionValue(freeTrialPeriod, "sku.freeTrialPeriod");
                        trialManager.setMonthFreeTrial(freeTrialPeriod);
                        SubscriptionManager currencyManager = activity.getSubscriptionManager();
                        String currencyCode = sku.getPriceCurrencyCode();
                        Intrinsics.checkNotNullExpressionValue(currencyCode, "sku.priceCurrencyCode");
                        // Every matching plan writes the currency code, so with several plans the
                        // last match in iteration order is the value kept.
                        currencyManager.setCurrencyCode(currencyCode);
                    } else if (Intrinsics.areEqual(sku.getSku(), PlanType.YEARLY)) {
                        SubscriptionManager jsonManager = activity.getSubscriptionManager();
                        String originalPrice = sku.getPrice();
                        Intrinsics.checkNotNullExpressionValue(originalPrice, "sku.price");
                        // The yearly branch writes the same five values as the monthly branch,
                        // under the year keys.
                        jsonManager.preferences.edit().putString("original_year_json", originalPrice).apply();
                        SubscriptionManager priceManager = activity.getSubscriptionManager();
                        String price = sku.getPrice();
                        Intrinsics.checkNotNullExpressionValue(price, "sku.price");
                        priceManager.setYearPrice(price);
                        SubscriptionManager microsManager = activity.getSubscriptionManager();
                        long priceMicros = sku.getPriceAmountMicros();
                        microsManager.preferences.edit().putLong("year_price_micro", priceMicros).apply();
                        SubscriptionManager trialManager = activity.getSubscriptionManager();
                        String freeTrialPeriod = sku.getFreeTrialPeriod();
                        Intrinsics.checkNotNullExpressionValue(freeTrialPeriod, "sku.freeTrialPeriod");
                        trialManager.setYearFreeTrial(freeTrialPeriod);
                        SubscriptionManager currencyManager = activity.getSubscriptionManager();
                        String currencyCode = sku.getPriceCurrencyCode();
                        Intrinsics.checkNotNullExpressionValue(currencyCode, "sku.priceCurrencyCode");
                        currencyManager.setCurrencyCode(currencyCode);
                    } else if (Intrinsics.areEqual(sku.getSku(), PlanType.WEEKLY)) {
                        SubscriptionManager priceManager = activity.getSubscriptionManager();
                        String price = sku.getPrice();
                        Intrinsics.checkNotNullExpressionValue(price, "sku.price");
                        priceManager.setWeekPrice(price);
                        SubscriptionManager microsManager = activity.getSubscriptionManager();
                        long priceMicros = sku.getPriceAmountMicros();
                        microsManager.preferences.edit().putLong("week_price_micro", priceMicros).apply();
                        SubscriptionManager trialManager = activity.getSubscriptionManager();
                        String freeTrialPeriod = sku.getFreeTrialPeriod();
                        Intrinsics.checkNotNullExpressionValue(freeTrialPeriod, "sku.freeTrialPeriod");
                        trialManager.setWeekFreeTrial(freeTrialPeriod);
                        SubscriptionManager currencyManager = activity.getSubscriptionManager();
                        String currencyCode = sku.getPriceCurrencyCode();
                        Intrinsics.checkNotNullExpressionValue(currencyCode, "sku.priceCurrencyCode");
                        currencyManager.setCurrencyCode(currencyCode);
                    }
                }
                return;
            }
        }
    }
}
