/*
 * Runs the subscription paywall screen. onCreate inflates the binding, logs an analytics event,
 * styles the system bars, sizes a status-bar spacer, shifts constraint biases and hides the weekly
 * plan. On API 28 and above it also attaches an insets listener that repositions the close icon
 * around a display cutout. initData fills the monthly and yearly price texts from App.productList
 * entries 0 and 1 and builds the yearly savings line through parsePrice. Both purchase callbacks
 * set the global premium flags, persist "subscribe" in the "MySetting" preferences and leave the
 * screen, while AdState.rewardReady stays true only while this screen is showing.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import com.bumptech.glide.RequestBuilder;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brirevio.design.digital.businessadsmaker.App;
import com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper;
import com.brirevio.design.digital.businessadsmaker.R;

import app.ads2.AdState;
import app.base.SubscriptionBaseActivity;
import config.AppConfig;
import app.ads2.PremiumState;
import plans.PlanType;
import app.ui.binding.ActivitySubscriptionBinding;
import app.ui.helper.AppExtensionsKt;
import app.util.RatioCalculator;
import app.callbacks5.SubscriptionSetupHandler;
import app.callbacks5.SubscribeClickListener;
import app.callbacks5.OnLayoutOnceListener;
import app.callbacks5.WindowInsetsListener;
import app.callbacks5.SystemUiVisibilityListener2;
import app.callbacks5.TermsClickHandler;
import app.callbacks5.SubscriptionPrivacyClick;
import app.callbacks5.SubscriptionBackAction;
import app.callbacks5.SubscriptionPlanSelector;
import app.callbacks5.SubscriptionSelectionHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Implements PurchaseCallback so the purchase helper can report billing setup, completed purchases
 * and purchase results back to this screen.
 */
public final class SubscriptionActivity extends SubscriptionBaseActivity implements ProductPurchaseHelper.PurchaseCallback {
    /**
     * Assigned in onCreate; getBinding returns null before that, so no view access may happen
     * earlier.
     */
    public ActivitySubscriptionBinding binding;
    /**
     * True only when the "AppOpen" extra equals "SplashScreen" case-sensitively; it decides where
     * onBackPressed goes.
     */
    public boolean openedFromSplash;
    public FirebaseAnalytics mFirebaseAnalytics;
    public long timestamp;
    /**
     * Defaults to the yearly product and is set to the same value again in onCreate.
     */
    public String selectedProductId = "subscribe_yearly_kriadl_3375";

    /**
     * The local basePrice in calculateYearlyPercent shadows this constant.
     */
    public static final int basePrice = 0;

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {

    }

    @Override
    public final void onPurchaseCompleted(Purchase productPurchase) {

        // Both global flags are set so code reading either of them treats the user as premium.
        AppConfig.purchased = true;
        PremiumState.premium = true;

        new SimpleDateFormat("dd/MM/yyyy").format(new Date());

        // commit writes synchronously, so the flag is stored before the screen closes below.
        final SharedPreferences.Editor editor = getSharedPreferences("MySetting", MODE_PRIVATE).edit();
        editor.putBoolean("subscribe", true);
        editor.commit();

        AppExtensionsKt.logWtfWithTag("TrailActivity Act: Purchaser DONE", "MyLog");
        Bundle bundle = new Bundle();
        bundle.putString("Kriadl", "Kriadl_Subscription_New");
        mFirebaseAnalytics.logEvent("Kriadl", bundle);
        // RESULT_OK lets a caller that started this screen for a result see the success;
        // onBackPressed then picks the exit path from openedFromSplash.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void initData() {
        AppEventsLogger.newLogger(this);

        // Index 0 is read as the monthly product and index 1 as the yearly one; a non-empty list
        // is also read at index 1, so it is expected to hold at least two entries.
        if ((!App.productList.isEmpty())) {
            if (App.productList.get(0) != null && App.productList.get(0).getSku() != null) {
                // An empty SKU hides the monthly price views instead of showing a blank price.
                if (!App.productList.get(0).getSku().equals("")) {
                    getBinding().txtMonthlyPrice.setText(App.productList.get(0).getPrice());
                    if (App.productList.get(0).getPrice() != null) {
                        StringsKt.replace(App.productList.get(0).getPrice(), ".00", "", false);
                    }
                    // Trial information is looked up by PlanType.subscriptionProductId, not taken
                    // from the list entry; if nothing is found, neither label below changes.
                    ProductPurchaseHelper.ProductInfo monthlyProductInfo = ProductPurchaseHelper.Companion.findProductInfo(PlanType.subscriptionProductId);

                    if (monthlyProductInfo != null) {
                        // The trial branch needs a period that is non-empty and not "Not Found" in
                        // any letter case; otherwise the bottom label reads price plus "/Month"
                        // and the button reads "Continue".
                        if (!(StringsKt.equals(monthlyProductInfo.getFreeTrialPeriod(), "Not Found", true)) && monthlyProductInfo.getFreeTrialPeriod().length() != 0) {
                            getBinding().txtUnlockKriadl.setText("START FREE TRIAL");
                            TextView textView = getBinding().txtMonthBottom;
                            StringBuilder sb = new StringBuilder();
                            sb.append(App.productList.get(0).getPrice());
                            sb.append("/Enjoy ");
                            // An empty stored period makes getSubscription fail on substring and
                            // return its "12 Months" default.
                            String result = getSubscription(getSubscriptionManager().preferences.getString("month_trial_period", ""));
                            // Example: price "$4.99" with stored period "P3D" gives "$4.99/Enjoy 3
                            // Days FREE trial".
                            textView.setText(sb + result + " FREE trial");
                        } else {
                            getBinding().txtMonthBottom.setText(App.productList.get(0).getPrice() + "/Month");
                            getBinding().txtUnlockKriadl.setText("Continue");
                        }
                    }

                } else {
                    Log.d("enjoy", "onCreate:enjoy <-------------> 2");

                    TextView txtMonthlyPrice = getBinding().txtMonthlyPrice;
                    AppExtensionsKt.setGone(txtMonthlyPrice);
                    TextView txtMonthBottom = getBinding().txtMonthBottom;
                    AppExtensionsKt.setGone(txtMonthBottom);
                }
            }

            // The yearly entry only sets its price text here; the savings line is computed when
            // its price is non-null, with months fixed at 12.
            if (App.productList.get(1) != null && App.productList.get(1).getSku() != null) {
                if (!App.productList.get(1).getSku().equals("")) {
                    getBinding().txtYearlyPrice.setText(App.productList.get(1).getPrice());
                } else {
                    Log.d("enjoy", "onCreate:enjoy <-------------> 2");

                    TextView txtYearlyPrice = getBinding().txtYearlyPrice;
                    AppExtensionsKt.setGone(txtYearlyPrice);
                }

                if (App.productList.get(1).getPrice() != null) {
                    calculateYearlyPercent(
                        App.productList.get(1).getPrice(),
                        (App.productList.get(0) != null ? App.productList.get(0).getPrice() : null),
                        12);
                }
            }
        }
    }

    // The trial period string carries the count between its first and last character and the unit as its last character.
    private String getSubscription(String trialPeriod) {
        // Returned unchanged whenever parsing throws, for example on an empty or one-character
        // period.
        String trialTime = "12 Months";
        try {
            int length = trialPeriod.length();
            String count = trialPeriod.substring(1, length - 1);
            String unit = trialPeriod.substring(length - 1, length);
            Log.d(screenName, "getSubTrial: " + length + " " + count + " - " + unit);
            // Examples: "P1Y" gives count "1" and "12 Months"; "P2W" gives "7 Days" whatever the
            // count; "P3D" gives "3 Days"; an unknown unit is read as months.
            switch (unit) {
                case "Y":
                    trialTime = Integer.parseInt(count) * 12 + " Months";
                    break;
                case "W":
                    trialTime = "7 Days";
                    break;
                case "M":
                    trialTime = count + " Months";
                    break;
                case "D":
                    trialTime = count + " Days";
                    break;
                default:
                    trialTime = count + " Months";
                    break;
            }
        } catch (Exception e) {
        }
        return trialTime;
    }

    @Override
    public final void initViews() {
        getIntent().getStringExtra("fromWhichScreen");

        // Each tappable view gets a handler object built with this activity; what each tap does
        // lives in that handler class.
        TextView txtTerms = getBinding().txtTerms;
        AppExtensionsKt.setOnClickAction(txtTerms, new TermsClickHandler(this));
        TextView txtPrivacy = getBinding().txtPrivacy;
        AppExtensionsKt.setOnClickAction(txtPrivacy, new SubscriptionPrivacyClick(this));
        ImageView mICClose = getBinding().icNewKriadlClose;
        AppExtensionsKt.setOnClickAction(mICClose, new SubscriptionBackAction(this));
        ConstraintLayout mCLWeekLayout = getBinding().mCLWeekLayout;
        AppExtensionsKt.setOnClickAction(mCLWeekLayout, new SubscriptionPlanSelector(this));
        ConstraintLayout mCLMonthLayout = getBinding().mCLMonthLayout;
        AppExtensionsKt.setOnClickAction(mCLMonthLayout, new SubscriptionSelectionHandler(this));
        ConstraintLayout mCLYearLayout = getBinding().mCLYearLayout;
        AppExtensionsKt.setOnClickAction(mCLYearLayout, new SubscriptionSetupHandler(this));
        ConstraintLayout mCLUnlockLayout = getBinding().mCLUnlockLayout;
        AppExtensionsKt.setOnClickAction(mCLUnlockLayout, new SubscribeClickListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflating must come before any getBinding call below.
        binding = ActivitySubscriptionBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());

        // Set while the screen is up and cleared on both exit paths, onBackPressed and
        // onPurchaseResult.
        AdState.rewardReady = true;

        Bundle bundle = new Bundle();
        bundle.putString("Kriadl_SubscriptionActivity", "Kriadl_SubscriptionActivity");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("Kriadl_SubscriptionActivity", bundle);

        // These flags are replaced by the set applied in the try block below, which adds light
        // status and navigation bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener2(this));


        Log.d(screenName, "twoOptionsPremiumScreen: twoOptionEdition 1");

        ConstraintSet monthlyConstraintSet;
        ConstraintSet yearlyConstraintSet;
        selectedProductId = "subscribe_yearly_kriadl_3375";

        // clone copies the layout's current constraints, so only the vertical bias of the price
        // layer changes, to 0.21 inside mClPremiumExperiment1.
        monthlyConstraintSet = new ConstraintSet();
        monthlyConstraintSet.clone(getBinding().mClPremiumExperiment1);
        monthlyConstraintSet.setVerticalBias(getBinding().mCLPriceLayer.getId(), (float) .21);
        monthlyConstraintSet.applyTo(getBinding().mClPremiumExperiment1);

        yearlyConstraintSet = new ConstraintSet();
        // Places the yearly percentage badge at vertical bias 0.55 and horizontal bias 0.1 inside
        // the price layer; the horizontal bias is written on the constraint directly before
        // applyTo.
        yearlyConstraintSet.clone(getBinding().mCLPriceLayer);
        yearlyConstraintSet.setVerticalBias(getBinding().mCLYearlyPercentage.getId(), (float) .55);
        yearlyConstraintSet.getConstraint(getBinding().mCLYearlyPercentage.getId()).layout.horizontalBias = .1f;
        yearlyConstraintSet.applyTo(getBinding().mCLPriceLayer);

        ConstraintLayout mCLWeekLayout = getBinding().mCLWeekLayout;
        // Hiding the weekly option leaves only the monthly and yearly choices.
        AppExtensionsKt.setGone(mCLWeekLayout);

        // StringsKt.equals returns false for a null extra, so a missing "AppOpen" counts as not
        // opened from splash.
        openedFromSplash = StringsKt.equals(getIntent().getStringExtra("AppOpen"), "SplashScreen", false);
        AdState.inForeground = openedFromSplash;

        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // Below Lollipop the translucent-status flag is set; from Lollipop on it is cleared
            // and a transparent status bar color is drawn instead.
            if (sdkInt < Build.VERSION_CODES.LOLLIPOP)
                setTranslucentStatusBar(true);

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                setTranslucentStatusBar(false);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
        }

        // Looks up the platform "status_bar_height" dimension; a lookup result of 0 leaves the
        // spacer at 0 px, and otherwise the spacer pushes content below the status bar in the
        // fullscreen layout.
        int lanName = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int defaultWidth = lanName > 0 ? getResources().getDimensionPixelSize(lanName) : 0;
        getBinding().statusBarView.getLayoutParams().height = defaultWidth;
        getBinding().statusBarView.requestLayout();

        // Glide loads the drawable asynchronously and sets it as the percentage text's background
        // once ready; onLoadCleared keeps whatever background is set.
        RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(this).load(R.drawable.ic_save_per_exp);
        requestBuilder.into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {

                View txtPercentYearly = getBinding().txtPercentYearly;
                txtPercentYearly.setBackground((Drawable) resource);


            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });

        if (Build.VERSION.SDK_INT < 28) {
            /* The getDisplayCutout() API is available from API 28 onwards */
        } else {

            ConstraintLayout mCLBrandLayer = getBinding().mCLBrandLayer;

            ImageView mICClose = getBinding().icNewKriadlClose;
            IconPosition iconPosition = IconPosition.RIGHT;
            // Only API 28 and above get this listener on the brand layer, with the close icon
            // anchored on the right.
            WindowInsetsListener listener = new WindowInsetsListener(mICClose, this, iconPosition);
            mCLBrandLayer.setOnApplyWindowInsetsListener(listener);
        }
    }

    @Override
    public final void onBackPressed() {
        AdState.rewardReady =  false;
        // From splash there are no transition animations, MainActivity opens with the
        // FromSplashScreen extra, and finish keeps this screen off the back stack.
        if (openedFromSplash) {
            overridePendingTransition(0, 0);
            Intent intent = new Intent(SubscriptionActivity.this, MainActivity.class);
            intent.putExtra("FromSplashScreen", true);
            startActivity(intent);
            overridePendingTransition(0, 0);
            AdState.rewardReady =  false;
            finish();
        } else {
            // Otherwise the normal back handling runs 200 ms later on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(() -> super.onBackPressed(), 200L);
        }
    }

    /**
     * Passed to the cutout anchoring to say which side the close icon sits on; only RIGHT is used
     * in this class.
     */
    public enum IconPosition {
        LEFT,
        RIGHT,
    }

    public final ActivitySubscriptionBinding getBinding() {
        return this.binding;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final String getSelectedProductId() {
        return this.selectedProductId;
    }

    /**
     * Returns the savings percentage truncated to two decimals and sets the yearly bottom label.
     * For example, a base year price of 60 and a yearly price of 36 give (24/60)*10000 = 4000,
     * returned as 40.0.
     */
    double calculateYearlyPercent(String yearlyPrice, String monthlyPrice, int months) {

        double basePrice = parsePrice(monthlyPrice);
        double yearlyOffPrice = parsePrice(yearlyPrice);

        double monthCount = months;
        double baseYearPrice = RatioCalculator.calculateBaseYearPrice(monthCount, monthCount, monthCount, basePrice, monthCount);
        // If baseYearPrice is 0, the division yields NaN or an infinity, and the int cast turns
        // these into 0 or an int extreme.
        double percentage = (int) ((baseYearPrice - yearlyOffPrice) / baseYearPrice * 100 * 100);
        // Swaps the monthly amount, written with two decimals, for yearly/12 rounded to an int.
        // For example, "$5.00" and "$36.00" give "$3.00", then "$3/month as BEST price". A monthly
        // string without that two-decimal form stays unchanged.
        String yearlyBasePrice = StringsKt.replace(monthlyPrice, String.format("%.2f", basePrice), String.format("%.2f", (double) MathKt.roundToInt(yearlyOffPrice / monthCount)), false);
        getBinding().txtYearBottom.setText(StringsKt.replace(yearlyBasePrice, ".00", "", false) + "/month as BEST price");

        return percentage / 100;
    }

    /**
     * Keeps only digits and dots before parsing, so "$1,299.00" becomes 1299.0; an empty string,
     * "Not Found" or an unparsable remainder gives 0.0.
     */
    public final double parsePrice(String priceString) {
        double price = 0.0d;
        if (priceString.length() > 0 && !StringsKt.equals(priceString, "Not Found", false)) {

            try {
                Pattern nonDigitsPattern = Pattern.compile("[^0-9.]");
                String numericValue = nonDigitsPattern.matcher(priceString).replaceAll("");
                price = Double.parseDouble(numericValue);
            } catch (Exception exception) {
            }

        }
        return price;
    }

    /**
     * Sets or clears only the translucent-status bit and leaves the other window flags as they
     * are.
     */
    public final void setTranslucentStatusBar(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Static accessor for the context field the base class holds.
     */
    public static final Context getAppContext(SubscriptionActivity subscriptionActivity) {
        return subscriptionActivity.context;
    }

    /**
     * Uses the first cutout rectangle and defers placing the icon to a layout listener, so
     * positioning runs once the icon has been laid out. With no cutout nothing is registered, and
     * the insets are returned unchanged either way.
     */
    public static WindowInsets applyCutoutInsets(ImageView closeIcon, SubscriptionActivity activity, IconPosition iconPosition, View view, WindowInsets insets) {
        DisplayCutout cutout = insets.getDisplayCutout();
        if (cutout != null) {

            int value = 0;
            Rect rect = (Rect) cutout.getBoundingRects().get(value);
            SubscriptionButtonAnchor subscriptionButtonAnchor = new SubscriptionButtonAnchor(closeIcon, rect, iconPosition, activity);
            closeIcon.getViewTreeObserver().addOnGlobalLayoutListener(new OnLayoutOnceListener(closeIcon, subscriptionButtonAnchor));
        }
        return insets;
    }

    @Override
    public final void onPurchaseResult(String productId, String oldProductId) {
        // Logs only when screenName is set, because it is used as the log tag.
        if (screenName != null) {
            AppExtensionsKt.logWtfWithTag("Subscription Act: Purchaser DONE", screenName);
        }

        // Stores the same premium state as onPurchaseCompleted but finishes directly, so no result
        // is set and MainActivity is never opened.
        AppConfig.purchased = true;
        PremiumState.premium = true;

        new SimpleDateFormat("dd/MM/yyyy").format(new Date());

        final SharedPreferences.Editor editor = getSharedPreferences("MySetting", MODE_PRIVATE).edit();
        editor.putBoolean("subscribe", true);
        editor.commit();
        Bundle bundle = new Bundle();
        bundle.putString("Kriadl", "Kriadl_Subscription");
        mFirebaseAnalytics.logEvent("Kriadl", bundle);
        AdState.rewardReady = false;
        this.finish();

    }

}
