/*
 * Shows a two-plan subscription screen, monthly and yearly, and records a completed purchase.
 * onCreate inflates the layout, checks that each required view exists, builds the
 * SubscriptionBinding, and sets up a full-screen window, an endlessly scrolling strip of premium
 * images and the click handlers for the plan cards, terms and privacy. initData reads
 * App.productList, filling the monthly views from index 0 and the yearly views from index 1. It
 * also writes free-trial text and a per-month best-price line computed from both prices. Tapping a
 * plan card moves the highlight and changes selectedProductId, and onPurchaseResult marks the user
 * premium in static flags and preferences before closing the screen.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import kotlin.math.MathKt;
import com.android.billingclient.api.f_2;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brirevio.design.digital.businessadsmaker.App;
import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper;
import com.brirevio.design.digital.businessadsmaker.utility.NonTouchableHorizontalScrollView;

import app.ads2.AdState;
import app.base.SubscriptionBaseActivity;
import app.callbacks2.CallbackObserver;
import kotlin.collections.IntIterator;
import config.AppConfig;
import kotlin.Unit;
import app.ui.binding.SubscriptionBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.helper.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.callbacks5.BackPressLambda;
import app.callbacks5.SubscribeClickListener2;
import app.callbacks5.SystemUiVisibilityListener;
import app.model.SubscriptionProduct;
import app.callbacks4.SettingFunctionObserver;
import plans.PlanType;
import app.util.RatioCalculator;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import app.ads2.PremiumState;
import app.ui.binding.ViewFinder;
import app.clicks.ActionRunnable;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Fields used but not declared here, such as screenName, context, productsLiveData and
 * getManager(), come from SubscriptionBaseActivity, which also declares the initViews, initData
 * and onPurchaseResult hooks overridden below.
 */
public final class SubscriptionNewActivity extends SubscriptionBaseActivity {

    /**
     * Filled in onCreate with seven entries of the same drawable; the scrolling strip itself is
     * built from that drawable directly rather than from this list.
     */
    public ArrayList<Integer> premiumImageIds = new ArrayList<>();
    /**
     * Assigned in onCreate; onPurchaseResult logs through it, so a purchase result arriving before
     * onCreate would find it null.
     */
    public FirebaseAnalytics mFirebaseAnalytics;
    public static final int DEFAULT_INDEX = 0;
    public long lastClickTime = 0;
    /**
     * True only when the launching intent carries the extra "AppOpen" equal to "SplashScreen"
     * (case-sensitive); onBackPressed uses it to choose between opening MainActivity and the
     * delayed default back handling.
     */
    public boolean fromSplashScreen;
    /**
     * Product id of the plan currently chosen on screen. It starts as the yearly id, is set to the
     * yearly id again in onCreate, and is switched by SelectYearlyListener and
     * SelectMonthlyListener.
     */
    public String selectedProductId = "subscribe_yearly_kriadl_3375";

    /**
     * Assigned once in onCreate, and only after every required view has been found; read
     * everywhere through getBinding, which throws until then.
     */
    public SubscriptionBinding binding;

    @Override
    public final void initViews() {

        String stringExtra = getIntent().getStringExtra("fromWhichScreen");

        ImageFilterView closeIcon = getBinding().icNewKriadlClose;
        Intrinsics.checkNotNullExpressionValue(closeIcon, "binding.icNewKriadlClose");
        // The close icon is routed through BackPressLambda with this activity, so closing goes
        // through the activity's own back handling.
        AppExtensionsKt.setOnClickAction(closeIcon, new BackPressLambda(this));

        TextView unlockButton = getBinding().mCLUnlockLayout;
        Intrinsics.checkNotNullExpressionValue(unlockButton, "binding.mCLUnlockLayout");
        // The unlock button starts the subscribe flow via SubscribeClickListener2; its label is
        // later set by initData to "START FREE TRIAL" or "Continue".
        AppExtensionsKt.setOnClickAction(unlockButton, new SubscribeClickListener2(this));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void initData() {
        AppEventsLogger.newLogger(this);
        // With an empty product list nothing is written, so the layout's own default texts stay
        // visible.
        if (!App.productList.isEmpty()) {

            ArrayList<SubscriptionProduct> updatedList = App.productList;

            // The monthly block runs only when entry 0 and its sku are non-null; an empty sku
            // hides the monthly price and its bottom line instead of showing a blank price.
            if (updatedList.get(0) != null && updatedList.get(0).sku != null) {
                int productIndex = 0;

                String monthlySku = updatedList.get(productIndex).sku;

                if (Intrinsics.areEqual(monthlySku, "")) {
                    Log.d("enjoy", "onCreate:enjoy <-------------> 2");
                    TextView checkOut = getBinding().txtMonthlyPrice;
                    Intrinsics.checkNotNullExpressionValue(checkOut, "binding!!.txtMonthlyPrice");
                    AppExtensionsKt.setGone(checkOut);
                    TextView freeTrialStopOffer = getBinding().txtMonthBottom;
                    Intrinsics.checkNotNullExpressionValue(freeTrialStopOffer, "binding!!.txtMonthBottom");
                    AppExtensionsKt.setGone(freeTrialStopOffer);
                } else {
                    // The price string is shown exactly as stored, including currency symbol and
                    // decimals.
                    getBinding().txtMonthlyPrice.setText(updatedList.get(productIndex).price);
                    String monthlyPriceText = updatedList.get(productIndex).price;
                    if (monthlyPriceText != null) {
                        StringsKt.replace(monthlyPriceText, ".00", "", false);
                    }

                    // Free-trial details are looked up by PlanType.subscriptionProductId, not by
                    // the sku of entry 0; if the lookup returns null, the bottom text and button
                    // label are left untouched.
                    ProductPurchaseHelper.ProductInfo productInfo2 = ProductPurchaseHelper.Companion.findProductInfo(PlanType.subscriptionProductId);

                    if (productInfo2 != null) {
                        String freeTrialPeriod = productInfo2.getFreeTrialPeriod();

                        // A trial counts as present unless the period is empty or equals "Not
                        // Found", ignoring case.
                        boolean hasFreeTrial = !StringsKt.equals(freeTrialPeriod, "Not Found", true) && !(freeTrialPeriod.length() == 0);

                        if (hasFreeTrial) {
                            getBinding().mCLUnlockLayout.setText("START FREE TRIAL");
                            TextView bottomText = getBinding().txtMonthBottom;
                            StringBuilder sb = new StringBuilder();
                            sb.append(updatedList.get(productIndex).price);
                            sb.append("/Enjoy ");

                            // The period shown in the text is read from the "month_trial_period"
                            // preference, not from productInfo2; a missing key gives "" which then
                            // falls back to "12 Months" through the catch below.
                            String trialPeriod = getManager().preferences.getString("month_trial_period", "");
                            Intrinsics.checkNotNull(trialPeriod);

                            char[] charArray = trialPeriod.toCharArray();
                            // Fallback text kept whenever the period string can't be cut apart,
                            // for example when it is shorter than two characters and substring
                            // throws.
                            String trialText = "12 Months";

                            // Period string like "P3D": the amount sits between the first and the last char, the unit is the last char
                            try {
                                String firstPart = trialPeriod.substring(1, charArray.length - 1);
                                Intrinsics.checkNotNullExpressionValue(firstPart, "this as java.lang.String\u2026ing(startIndex, endIndex)");

                                String secondPart = trialPeriod.substring(charArray.length - 1, charArray.length);
                                Intrinsics.checkNotNullExpressionValue(secondPart, "this as java.lang.String\u2026ing(startIndex, endIndex)");

                                Log.d(screenName, "getSubTrial: " + charArray.length + " " + firstPart + " - " + secondPart);

                                // The hash code of a one-character string equals that character's
                                // code, so 68, 77, 87 and 89 select "D", "M", "W" and "Y"; the
                                // equals checks inside each case confirm the match.
                                switch (secondPart.hashCode()) {
                                    case 68:
                                        // Example: "P3D" has length 3, firstPart is "3" and
                                        // secondPart is "D", giving "3 Days".
                                        trialText = !secondPart.equals("D") ? firstPart + " Months" : firstPart + " Days";
                                        break;
                                    case 77:
                                        trialText = !secondPart.equals("M") ? firstPart + " Months" : firstPart + " Months";
                                        break;
                                    case 87:
                                        // A week unit always yields "7 Days", whatever amount
                                        // precedes it.
                                        trialText = !secondPart.equals("W") ? firstPart + " Months" : "7 Days";
                                        break;
                                    case 89:
                                        // Years are turned into months: "P1Y" gives firstPart "1"
                                        // and "12 Months"; a non-numeric amount makes parseInt
                                        // throw, leaving the "12 Months" fallback.
                                        trialText = !secondPart.equals("Y") ? firstPart + " Months" : (Integer.parseInt(firstPart) * 12) + " Months";
                                        break;
                                    default:
                                        // Any other unit character is shown with the word
                                        // "Months".
                                        trialText = firstPart + " Months";
                                        break;
                                }
                            } catch (Exception ignored) {
                            }

                            // Resulting text has the form "<price>/Enjoy <period> FREE trial",
                            // e.g. "$9.99/Enjoy 3 Days FREE trial".
                            sb.append(trialText);
                            sb.append(" FREE trial");
                            bottomText.setText(sb.toString());
                        } else {
                            // Without a trial the monthly line reads "<price>/Month" and the
                            // button says "Continue".
                            TextView monthlyText = getBinding().txtMonthBottom;
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(updatedList.get(productIndex).price);
                            sb2.append("/Month");
                            monthlyText.setText(sb2.toString());
                            getBinding().mCLUnlockLayout.setText("Continue");
                        }
                    }

                }
            }

            // The yearly block reads index 1 directly; a list with a single entry makes get(1)
            // throw IndexOutOfBoundsException.
            if (updatedList.get(1) != null && updatedList.get(1).sku != null) {
                int productIndex = 1;
                String yearlySku = updatedList.get(productIndex).sku;

                // An empty yearly sku hides the yearly price, but the best-price line below is
                // still computed.
                if (Intrinsics.areEqual(yearlySku, "")) {
                    Log.d("enjoy", "onCreate:enjoy <-------------> 2");
                    TextView atLeastPrice = getBinding().txtYearlyPrice;
                    Intrinsics.checkNotNullExpressionValue(atLeastPrice, "binding!!.txtYearlyPrice");
                    AppExtensionsKt.setGone(atLeastPrice);
                } else {
                    getBinding().txtYearlyPrice.setText(updatedList.get(productIndex).price);
                }

                if (updatedList.get(productIndex) != null) {
                    String yearlyPrice = updatedList.get(productIndex).price;
                    if (yearlyPrice != null) {

                        // The best-price line needs the monthly price too; checkNotNull throws if
                        // entry 0 or its price is null.
                        String monthlyPrice = updatedList.get(0) != null ? updatedList.get(0).price : null;
                        Intrinsics.checkNotNull(monthlyPrice);

                        // Local callback that writes the yearly bottom line from the computed
                        // text; it uses only the message argument.
                        final class BestPriceAction extends Lambda implements Function2 {
                            BestPriceAction() {
                                super(2);
                            }

                            @Override
                            public final Object invoke(Object progress, Object message) {
                                double progressValue = ((Number) progress).doubleValue();
                                String yearlyMonthBaseDiscountPrice = (String) message;
                                Intrinsics.checkNotNullParameter(yearlyMonthBaseDiscountPrice, "yearlyMonthBaseDiscountPrice");

                                // Trailing ".00" is removed, so "$5.00" becomes "$5/month as BEST
                                // price".
                                getBinding().txtYearBottom.setText(StringsKt.replace(yearlyMonthBaseDiscountPrice, ".00", "", false) + "/month as BEST price");

                                return Unit.INSTANCE;
                            }
                        }
                        BestPriceAction bestPrice = new BestPriceAction();

                        // parsePrice returns 0.0 for text it can't read, so a bad monthly price
                        // makes annualAtMonthlyRate possibly zero and the discount a division by
                        // zero, which in double arithmetic gives NaN or infinity rather than an
                        // exception.
                        double monthlyPriceValue = parsePrice(monthlyPrice);
                        double yearlyPriceValue = parsePrice(yearlyPrice);
                        double twelve = 12;
                        // Annual total at the monthly rate as computed by
                        // RatioCalculator.annualPrice, which the saving below is measured against.
                        double annualAtMonthlyRate = RatioCalculator.annualPrice(twelve, twelve, twelve, monthlyPriceValue, twelve);
                        double hundred = 100;
                        // Saving of the yearly plan in percent, kept to two decimals
                        double yearlyMonthBaseDiscountValue = (int) ((annualAtMonthlyRate - yearlyPriceValue) / annualAtMonthlyRate * hundred * hundred);
                        // The monthly number is re-formatted with two decimals so it can be found
                        // inside the original price string, e.g. 9.99 becomes "9.99".
                        String formattedMonthly = String.format("%.2f", new Object[]{monthlyPriceValue});

                        Object[] formatArgs = new Object[1];

                        double monthlyPriceCalculate = yearlyPriceValue;
                        // Yearly price per month rounded to a whole number: 59.99 / 12 ≈ 5.0
                        // rounds to 5, formatted as "5.00".
                        formatArgs[0] = (double) MathKt.roundToInt(monthlyPriceCalculate / twelve);

                        String formattedYearly = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
                        Intrinsics.checkNotNullExpressionValue(formattedYearly, "format(format, *args)");
                        // Swaps the monthly number inside the monthly price string for the
                        // per-month yearly figure, keeping the currency text: "$9.99" becomes
                        // "$5.00". If the formatted number doesn't occur literally in the string,
                        // the monthly price is shown unchanged.
                        String bestPriceText = StringsKt.replace(monthlyPrice, formattedMonthly, formattedYearly, false);

                        bestPrice.invoke(yearlyMonthBaseDiscountValue / hundred, bestPriceText);
                    }
                }
            }
        }
    }

    /**
     * Turns a displayed price into a number by deleting every character except digits and dots.
     * Empty input or exactly "Not Found" (case-sensitive) gives 0.0, and so does any leftover text
     * that Double can't parse.
     */
    public final double parsePrice(String priceString) {
        boolean hasText = true;
        if (priceString.length() <= 0) {
            hasText = false;
        }
        if (!hasText || StringsKt.equals(priceString, "Not Found", false)) {
            return 0.0;
        }
        try {
            // Example: "$1,299.00" becomes "1299.00" and parses to 1299.0, while "Rs. 99.00"
            // becomes ".99.00", which throws and yields 0.0.
            return Double.parseDouble(Pattern.compile("[^0-9.]").matcher(priceString).replaceAll(""));
        } catch (Exception ignored) {
            return 0.0;
        }
    }

    @Override
    public final void onPurchaseResult(String productId, String purchaseToken) {
        if (screenName != null) {
            AppExtensionsKt.logWtfWithTag("Subscription Act: Purchaser DONE", screenName);
        }

        Bundle bundle = new Bundle();
        bundle.putString("Kriadl", "Kriadl_Subscription_New");
        // Logs event "Kriadl" with the source screen name as its parameter.
        mFirebaseAnalytics.logEvent("Kriadl", bundle);

        // Both static flags are set in memory, so the rest of the running app sees premium state
        // at once, before anything is read back from storage.
        AppConfig.purchased = true;

        PremiumState.isPremium = true;

        new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        // Private preferences file "MySetting" receives "subscribe" = true; commit writes
        // synchronously, so the value is saved before finish runs.
        SharedPreferences sharedPreferences = getSharedPreferences("MySetting", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("subscribe", true);
        editor.commit();
        finish();
    }

    /**
     * Sets or clears bit 26 of the window flags, then reapplies the attributes so the change takes
     * effect.
     */
    public final void setTranslucentStatus(boolean translucent) {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (translucent) {
            // 1 << 26 is 67108864, a single bit OR-ed in without touching other flags.
            attributes.flags = (1 << 26) | attributes.flags;
        } else {
            // -67108865 is the bitwise complement of 1 << 26, so AND-ing clears only that bit.
            attributes.flags = -67108865 & attributes.flags;
        }
        window.setAttributes(attributes);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.activity_new_subscription, null, false);

        // i always holds the id of the view being looked up, so the exception at the end can name
        // the first required view that was not found.
        int i = R.id.horizontalScrollView;
        // Views checked here but not passed to SubscriptionBinding still have to exist in the
        // layout, or onCreate throws.
        NonTouchableHorizontalScrollView nonTouchableHorizontalScrollView = (NonTouchableHorizontalScrollView) ViewFinder.findChildViewById(inflate, R.id.horizontalScrollView);
        if (nonTouchableHorizontalScrollView != null) {
            i = R.id.ic_new_kriadl_close;
            ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findChildViewById(inflate, R.id.ic_new_kriadl_close);
            if (imageFilterView != null) {
                i = R.id.imageFilterView;
                ImageFilterView imageFilterView2 = (ImageFilterView) ViewFinder.findChildViewById(inflate, R.id.imageFilterView);
                if (imageFilterView2 != null) {
                    i = R.id.imageFilterView2;
                    ImageFilterView imageView = (ImageFilterView) ViewFinder.findChildViewById(inflate, R.id.imageFilterView2);
                    if (imageView != null) {

                        i = R.id.imageviewthum;
                        ImageFilterView imageView2 = (ImageFilterView) ViewFinder.findChildViewById(inflate, R.id.imageviewthum);
                        if (imageView2 != null) {

                            // mCLBuyLayer, and below txt_privacy and txt_terms, are looked up
                            // without a null check, so the layout may leave them out; the terms
                            // and privacy handlers then fail checkNotNull.
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.mCLBuyLayer);
                            i = R.id.mCLUnlockLayout;
                            TextView unlockID = (TextView) ViewFinder.findChildViewById(inflate, R.id.mCLUnlockLayout);
                            if (unlockID != null) {
                                i = R.id.mCVMonthLayout;
                                ConstraintLayout monthlyLayer = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.mCVMonthLayout);
                                if (monthlyLayer != null) {
                                    i = R.id.mCVYearLayout;
                                    ConstraintLayout yearlyLayer = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.mCVYearLayout);
                                    if (yearlyLayer != null) {
                                        i = R.id.marqueeImageView;
                                        LinearLayout marqueeImageView = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.marqueeImageView);
                                        if (marqueeImageView != null) {

                                            i = R.id.month;
                                            TextView monthlyText = (TextView) ViewFinder.findChildViewById(inflate, R.id.month);
                                            if (monthlyText != null) {

                                                i = R.id.textView3;
                                                TextView free = (TextView) ViewFinder.findChildViewById(inflate, R.id.textView3);
                                                if (free != null) {

                                                    i = R.id.textView4;
                                                    TextView bestPriceTxt = (TextView) ViewFinder.findChildViewById(inflate, R.id.textView4);
                                                    if (bestPriceTxt != null) {

                                                        i = R.id.textView7;
                                                        TextView cancelSub = (TextView) ViewFinder.findChildViewById(inflate, R.id.textView7);
                                                        if (cancelSub != null) {

                                                            i = R.id.txt_auto_renew_month;
                                                            TextView autoRenewTxt = (TextView) ViewFinder.findChildViewById(inflate, R.id.txt_auto_renew_month);
                                                            if (autoRenewTxt != null) {

                                                                i = R.id.txtBottom;
                                                                TextView txtTextBold = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtBottom);
                                                                if (txtTextBold != null) {

                                                                    i = R.id.txtFeature;
                                                                    TextView txtTextNoandroid = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtFeature);
                                                                    if (txtTextNoandroid != null) {

                                                                        i = R.id.txt_month_bottom;
                                                                        TextView monthlyBottomText = (TextView) ViewFinder.findChildViewById(inflate, R.id.txt_month_bottom);
                                                                        if (monthlyBottomText != null) {

                                                                            i = R.id.txt_monthly_price;
                                                                            TextView monthlyPriceTextView = (TextView) ViewFinder.findChildViewById(inflate, R.id.txt_monthly_price);
                                                                            if (monthlyPriceTextView != null) {

                                                                                TextView txtPrivacy = (TextView) ViewFinder.findChildViewById(inflate, R.id.txt_privacy);
                                                                                TextView txtTerms = (TextView) ViewFinder.findChildViewById(inflate, R.id.txt_terms);

                                                                                i = R.id.txt_year_bottom;
                                                                                TextView yearlyBottomText = (TextView) ViewFinder.findChildViewById(inflate, R.id.txt_year_bottom);
                                                                                if (yearlyBottomText != null) {

                                                                                    i = R.id.txt_yearly_price;
                                                                                    TextView yearlyPriceTextView = (TextView) ViewFinder.findChildViewById(inflate, R.id.txt_yearly_price);
                                                                                    if (yearlyPriceTextView != null) {

                                                                                        i = R.id.yearly;
                                                                                        ImageFilterView imageView3 = (ImageFilterView) ViewFinder.findChildViewById(inflate, R.id.yearly);
                                                                                        if (imageView3 != null) {

                                                                                            // Only the views passed here are reachable through
                                                                                            // getBinding(); the inflated root becomes the
                                                                                            // binding root.
                                                                                            binding = new SubscriptionBinding((ConstraintLayout) inflate, imageFilterView, imageView, imageView2, unlockID, monthlyLayer, yearlyLayer, marqueeImageView, monthlyBottomText, monthlyPriceTextView, txtPrivacy, txtTerms, yearlyBottomText, yearlyPriceTextView);

                                                                                            setContentView(getBinding().root);

                                                                                            // Static flag that other code can read to know this
                                                                                            // screen has been shown.
                                                                                            AdState.subscriptionScreenShown = true;

                                                                                            Bundle analyticsBundle = f_2.a("Kriadl_SubscriptionNewActivity", "Kriadl_SubscriptionNewActivity");

                                                                                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                                                                            // Opening the screen logs an analytics event named
                                                                                            // after it, with the bundle built by f_2.a.
                                                                                            mFirebaseAnalytics.logEvent("Kriadl_SubscriptionNewActivity", analyticsBundle);

                                                                                            // System UI visibility is set from a bit mask and a
                                                                                            // listener is registered for later visibility
                                                                                            // changes; the mask is replaced again a few lines
                                                                                            // below.
                                                                                            getWindow().getDecorView().setSystemUiVisibility(3840);
                                                                                            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));

                                                                                            Log.d(screenName, "twoOptionsPremiumScreen: twoOptionEdition 1");

                                                                                            // Re-selects the yearly plan whenever the activity
                                                                                            // is created, matching the yearly-first default of
                                                                                            // the field.
                                                                                            selectedProductId = "subscribe_yearly_kriadl_3375";

                                                                                            // Comparison is case-sensitive, and a missing extra
                                                                                            // compares as not equal, so fromSplashScreen stays
                                                                                            // false.
                                                                                            boolean openedFromSplash = StringsKt.equals(getIntent().getStringExtra("AppOpen"), "SplashScreen", false);
                                                                                            fromSplashScreen = openedFromSplash;
                                                                                            AdState.fromSplash = openedFromSplash;

                                                                                            // On API 21 and above the translucent bit is cleared
                                                                                            // and the status bar color set to 0, fully
                                                                                            // transparent, while older versions keep a
                                                                                            // translucent status bar; failures here are ignored
                                                                                            // so the screen still opens.
                                                                                            try {
                                                                                                int sdkInt = Build.VERSION.SDK_INT;
                                                                                                if (sdkInt < 21) {
                                                                                                    setTranslucentStatus(true);
                                                                                                }
                                                                                                getWindow().getDecorView().setSystemUiVisibility(9488);
                                                                                                if (sdkInt >= 21) {
                                                                                                    setTranslucentStatus(false);
                                                                                                    getWindow().setStatusBarColor(0);
                                                                                                }
                                                                                            } catch (Exception ignored) {
                                                                                            }

                                                                                            // Cleared first so a re-run of onCreate doesn't pile
                                                                                            // entries onto the list.
                                                                                            premiumImageIds.clear();
                                                                                            premiumImageIds.add(R.drawable.premium1);
                                                                                            premiumImageIds.add(R.drawable.premium1);
                                                                                            premiumImageIds.add(R.drawable.premium1);
                                                                                            premiumImageIds.add(R.drawable.premium1);

                                                                                            premiumImageIds.add(R.drawable.premium1);
                                                                                            premiumImageIds.add(R.drawable.premium1);
                                                                                            premiumImageIds.add(R.drawable.premium1);

                                                                                            SubscriptionBinding viewBinding = getBinding();

                                                                                            // Fills the scrolling strip with 101 premium images
                                                                                            IntIterator iterator = new IntRange(0, 100).iterator();
                                                                                            while (iterator.hasNext()) {
                                                                                                iterator.nextInt();

                                                                                                ImageView marqueeImage = new ImageView(this);
                                                                                                // -2 is WRAP_CONTENT for both width and height; with
                                                                                                // adjustViewBounds each image keeps its aspect
                                                                                                // ratio.
                                                                                                marqueeImage.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                                                                                                // 20 px left padding spaces the images apart in the
                                                                                                // strip.
                                                                                                marqueeImage.setPadding(20, 0, 0, 0);
                                                                                                marqueeImage.setScaleType(ImageView.ScaleType.FIT_START);
                                                                                                marqueeImage.setAdjustViewBounds(true);
                                                                                                marqueeImage.setImageResource(R.drawable.premium1);
                                                                                                viewBinding.marqueeImageView.addView(marqueeImage);
                                                                                            }

                                                                                            // Moves the whole strip 20000 px to the left over
                                                                                            // 250 seconds, about 80 px per second at the linear
                                                                                            // rate.
                                                                                            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, -20000.0f, 0.0f, 0.0f);
                                                                                            translateAnimation.setDuration(250000L);
                                                                                            // A repeat count of -1 repeats forever, so the strip
                                                                                            // jumps back to its start after each pass.
                                                                                            translateAnimation.setRepeatCount(-1);
                                                                                            translateAnimation.setInterpolator(new LinearInterpolator());
                                                                                            viewBinding.marqueeImageView.startAnimation(translateAnimation);

                                                                                            ConstraintLayout yearlyCard = viewBinding.mCVYearLayout;
                                                                                            Intrinsics.checkNotNullExpressionValue(yearlyCard, "mCVYearLayout");
                                                                                            // Tapping the yearly card highlights it and selects
                                                                                            // the yearly product; the monthly card below does
                                                                                            // the reverse.
                                                                                            AppExtensionsKt.setOnClickAction(yearlyCard, new SelectYearlyListener(viewBinding, this));

                                                                                            TextView viewLay = getBinding().txtTerms;
                                                                                            // Throws if the layout has no txt_terms view, since
                                                                                            // that view is optional in the binding.
                                                                                            Intrinsics.checkNotNull(viewLay);
                                                                                            AppExtensionsKt.setOnClickAction(viewLay, new TermsClickAction(this));

                                                                                            TextView privacy = getBinding().txtPrivacy;
                                                                                            Intrinsics.checkNotNull(privacy);
                                                                                            AppExtensionsKt.setOnClickAction(privacy, new PrivacyClickAction(this));

                                                                                            ConstraintLayout monthlyLayer2 = viewBinding.mCVMonthLayout;
                                                                                            Intrinsics.checkNotNullExpressionValue(monthlyLayer2, "mCVMonthLayout");
                                                                                            AppExtensionsKt.setOnClickAction(monthlyLayer2, new SelectMonthlyListener(viewBinding, this));

                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        if (fromSplashScreen) {
            // Transitions are disabled both before and after startActivity so the switch to
            // MainActivity shows no animation.
            overridePendingTransition(0, 0);
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("FromSplashScreen", true);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 11), 200L);
        }
    }

    /**
     * Static accessor for the inherited context field, used by the nested click actions; it throws
     * UninitializedPropertyAccessException when the field is null.
     */
    public static final Context getContext(SubscriptionNewActivity subscriptionActivity) {
        Context context = subscriptionActivity.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    /**
     * Calls the platform back handling, bypassing this class's own onBackPressed override.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Static entry point that lets code holding only the activity reach callSuperOnBackPressed; a
     * null activity fails the parameter check.
     */
    public static void invokeSuperOnBackPressed(SubscriptionNewActivity subscriptionActivity) {
        Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
        subscriptionActivity.callSuperOnBackPressed();
    }

    /**
     * Returns the binding set in onCreate and throws UninitializedPropertyAccessException if it is
     * read earlier.
     */
    public final SubscriptionBinding getBinding() {
        SubscriptionBinding viewBinding = binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Click action for the yearly card, holding the binding and the activity it updates.
     */
    private static final class SelectYearlyListener extends Lambda implements Function1 {
        final SubscriptionBinding viewBinding;
        final SubscriptionNewActivity activity;

        private SelectYearlyListener(SubscriptionBinding subscriptionBinding, SubscriptionNewActivity subscriptionActivity) {
            super(1);
            this.viewBinding = subscriptionBinding;
            this.activity = subscriptionActivity;
        }

        @Override
        public Object invoke(Object p1) {
            View it = (View) p1;
            Intrinsics.checkNotNullParameter(it, "it");
            // Card highlighting swaps drawables: the chosen card gets round_selected_line and the
            // other round_line.
            viewBinding.mCVYearLayout.setBackgroundResource(R.drawable.round_selected_line);
            viewBinding.mCVMonthLayout.setBackgroundResource(R.drawable.round_line);
            ImageFilterView imageFilterView2 = viewBinding.imageFilterView2;
            Intrinsics.checkNotNullExpressionValue(imageFilterView2, "imageFilterView2");
            // imageFilterView2 and imageviewthum act as a pair: exactly one of them is visible,
            // depending on which plan is chosen.
            AppExtensionsKt.hide(imageFilterView2);
            ImageFilterView imageviewthum = viewBinding.imageviewthum;
            Intrinsics.checkNotNullExpressionValue(imageviewthum, "imageviewthum");
            AppExtensionsKt.makeVisible(imageviewthum);
            // This id is what the purchase flow reads as the chosen plan.
            activity.selectedProductId = "subscribe_yearly_kriadl_3375";

            LiveData productsLiveData = activity.productsLiveData;
            YearlySubscriptionTextUpdater productsCallback = new YearlySubscriptionTextUpdater(activity);
            // Registers an observer bound to the activity's lifecycle, so the yearly text updater
            // runs whenever productsLiveData emits and stops with the activity.
            productsLiveData.observe(activity, new CallbackObserver(productsCallback, 2));
            return Unit.INSTANCE;
        }
    }

    /**
     * Click action for the monthly card; the mirror of SelectYearlyListener, with the highlight,
     * visible image and product id reversed.
     */
    private static final class SelectMonthlyListener extends Lambda implements Function1 {
        final SubscriptionBinding viewBinding;
        final SubscriptionNewActivity activity;

        private SelectMonthlyListener(SubscriptionBinding subscriptionBinding, SubscriptionNewActivity subscriptionActivity) {
            super(1);
            this.viewBinding = subscriptionBinding;
            this.activity = subscriptionActivity;
        }

        @Override
        public Object invoke(Object p1) {
            View it = (View) p1;
            Intrinsics.checkNotNullParameter(it, "it");
            viewBinding.mCVYearLayout.setBackgroundResource(R.drawable.round_line);
            viewBinding.mCVMonthLayout.setBackgroundResource(R.drawable.round_selected_line);
            ImageFilterView imageFilterView2 = viewBinding.imageFilterView2;
            Intrinsics.checkNotNullExpressionValue(imageFilterView2, "imageFilterView2");
            AppExtensionsKt.makeVisible(imageFilterView2);
            ImageFilterView imageviewthum = viewBinding.imageviewthum;
            Intrinsics.checkNotNullExpressionValue(imageviewthum, "imageviewthum");
            AppExtensionsKt.hide(imageviewthum);
            // Selecting the monthly card switches the chosen plan to the monthly product id.
            activity.selectedProductId = "subscribe_monthly_kriadl_375";

            LiveData productsLiveData = activity.productsLiveData;
            MonthlySubscriptionTextUpdater productsCallback = new MonthlySubscriptionTextUpdater(activity);
            // Registers the monthly text updater on productsLiveData, tied to this activity's
            // lifecycle.
            productsLiveData.observe(activity, new SettingFunctionObserver(productsCallback, 4));
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the terms screen only when NetworkStatus.isAvailable returns true for the
     * activity. Otherwise it shows a short toast, using getContext, which throws if the context
     * field is unset.
     */
    private static final class TermsClickAction extends Lambda implements Function1 {
        final SubscriptionNewActivity activity;

        private TermsClickAction(SubscriptionNewActivity subscriptionActivity) {
            super(1);
            this.activity = subscriptionActivity;
        }

        @Override
        public Object invoke(Object p1) {
            View it = (View) p1;
            Intrinsics.checkNotNullParameter(it, "it");
            if (!android.support.v4.media.NetworkStatus.isAvailable(this.activity)) {
                Toast.makeText(SubscriptionNewActivity.getContext(this.activity), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            } else {
                AppExtensionsKt.startActivityOptional(this.activity, TermsConditionActivity.class, null);

            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Same network check and toast as TermsClickAction, but a successful check opens
     * PrivacyPolicyActivity.
     */
    private static final class PrivacyClickAction extends Lambda implements Function1 {
        final SubscriptionNewActivity activity;

        private PrivacyClickAction(SubscriptionNewActivity subscriptionActivity) {
            super(1);
            this.activity = subscriptionActivity;
        }

        @Override
        public Object invoke(Object p1) {
            View it = (View) p1;
            Intrinsics.checkNotNullParameter(it, "it");
            if (!android.support.v4.media.NetworkStatus.isAvailable(this.activity)) {
                Toast.makeText(SubscriptionNewActivity.getContext(this.activity), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            } else {
                AppExtensionsKt.startActivityOptional(this.activity, PrivacyPolicyActivity.class, null);

            }
            return Unit.INSTANCE;
        }
    }

}
