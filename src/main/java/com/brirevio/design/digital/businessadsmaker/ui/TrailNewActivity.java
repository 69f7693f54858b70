/*
 * Shows a subscription offer screen. It fills its price and trial text from the first entry of
 * App.productList and a stored trial period. It turns purchase callbacks into a saved subscribed
 * flag, an analytics event and a -1 result. initViews and initData can only work after onCreate
 * has set binding, because getBinding throws until then. initViews reads the AppOpen extra into
 * isFromSplash and isFromBaseActivity, which then decide the secondary link text and where
 * onBackPressed sends the user. Leaving goes through onBackPressed: a splash launch is replaced by
 * MainActivity, and every other launch posts ActionTask after 200 ms.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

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

import androidx.appcompat.widget.z0_2;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tasks3.ActionTask;
import app.ads2.AdState;
import app.ads2.AppLog;
import app.base.SubscriptionBaseActivity;
import app.ui.binding.TrailNewBinding;
import app.callbacks5.TrailNewUiVisibilityListener;
import app.ui.UiHelpersKt;
import config.AppConfig;
import app.ui.helper.AppExtensionsKt;
import app.model.SubscriptionProduct;
import plans.PlanType;
import app.ads2.PremiumState;
import app.ui.binding.ViewFinder;
import app.util.StringBuilders;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.brirevio.design.digital.businessadsmaker.App;
import com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper;
import com.brirevio.design.digital.businessadsmaker.utility.NonTouchableHorizontalScrollView;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public final class TrailNewActivity extends SubscriptionBaseActivity implements ProductPurchaseHelper.PurchaseCallback {
    /**
     * Zero. It serves as the default for stored ints and intent extras and, in initViews, as a
     * visibility value.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * True only when the AppOpen extra is exactly BaseActivity. It makes initViews hide the
     * secondary link.
     */
    public boolean isFromBaseActivity;


    /**
     * True only when AppOpen is exactly SplashScreen. It decides the link text, the first-visit
     * counter, and whether onBackPressed opens MainActivity.
     */
    public boolean isFromSplash;

    /**
     * Set only in onCreate, after every required view has been found. Other code reads it through
     * getBinding.
     */
    public TrailNewBinding binding;

    /**
     * Assigned in onCreate and again in initViews. The purchase callbacks throw if it is still
     * null.
     */
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Cleared and refilled with seven copies of the premium1 drawable id on each onCreate.
     */
    public ArrayList<Integer> imageIds = new ArrayList<>();

    /**
     * Marks the app premium in AppConfig and PremiumState and commits subscribe = true to
     * MySetting. It then logs a Kriadl analytics event and leaves through onBackPressed with
     * result -1. onPurchaseUpdated repeats the same steps.
     */
    @Override
    public final void onPurchaseResult(String status, String productId) {
        AppConfig.purchased = true;
        PremiumState.isPremium = true;

        new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        SharedPreferences.Editor editor = getSharedPreferences("MySetting", 0).edit();
        editor.putBoolean("subscribe", true);
        // commit writes synchronously, so the subscribed flag is stored before the screen starts
        // closing.
        editor.commit();

        AppExtensionsKt.logWtfWithTag("TrailActivity Act: Purchaser DONE", "MyLog");

        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        // A purchase reported before onCreate has assigned the analytics instance ends here with
        // an exception.
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
            throw null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("Kriadl", "Kriadl_Subscription_New");
        firebaseAnalytics.logEvent("Kriadl", bundle);

        // The result is set before onBackPressed, so it is in place whichever of the two exit
        // routes runs.
        setResult(-1);
        onBackPressed();

    }

    /**
     * Wires the close, secondary and unlock buttons, then fills the price line and the unlock
     * button label. The price step runs only when App.productList is non-empty and its first
     * product has a non-null sku.
     */
    @Override
    public final void initData() {
        AppEventsLogger.newLogger(this);
        ImageFilterView ivCloseV4 = getBinding().ivCloseV4;
        Intrinsics.checkNotNullExpressionValue(ivCloseV4, "binding.ivCloseV4");
        // The close button clears rewardReady before leaving, and onBackPressed then chooses the
        // exit route.
        AppExtensionsKt.setOnClickAction(ivCloseV4, view -> {
            AdState.rewardReady = false;
            onBackPressed();
            return Unit.INSTANCE;
        });
        TextView txtTryLimited = getBinding().txtTryLimited;
        Intrinsics.checkNotNullExpressionValue(txtTryLimited, "binding.txtTryLimited");
        AppExtensionsKt.setOnClickAction(txtTryLimited, view -> {
            // The action follows the label that initViews chose. Only the exact text Click here
            // for more plans opens SubscriptionNewActivity with request 2020, which
            // onActivityResult checks. Any other label, such as OR TRY LIMITED VERSION, just
            // leaves the screen.
            if (Intrinsics.areEqual(getBinding().txtTryLimited.getText(), "Click here for more plans")) {
                startActivityForResult(new Intent(this, SubscriptionNewActivity.class), 2020);
            } else {
                onBackPressed();
            }
            return Unit.INSTANCE;
        });
        TextView unlockButton = getBinding().mCLUnlockLayout;
        Intrinsics.checkNotNullExpressionValue(unlockButton, "binding.mCLUnlockLayout");
        UiHelpersKt.setOnClickAction(unlockButton, () -> {
            startPurchase();
            return Unit.INSTANCE;
        });
        App.PrefsHelper prefsHelper = App.prefsInstance;
        Collection<SubscriptionProduct> allProducts = App.productList;
        // A null product list throws here. An empty list skips all price setup, so textPrice and
        // the unlock button keep their layout values.
        Intrinsics.checkNotNull(allProducts);
        if (!allProducts.isEmpty()) {
            ArrayList<SubscriptionProduct> productList = App.productList;
            if (productList != null) {
                SubscriptionProduct subscriptionProduct = productList.get(0);
                if (subscriptionProduct != null) {
                    String sku = subscriptionProduct.sku;
                    if (sku != null) {
                        // An empty sku hides the price line and leaves the button label as it is.
                        if (Intrinsics.areEqual(sku, "")) {
                            TextView textPrice = getBinding().textPrice;
                            Intrinsics.checkNotNullExpressionValue(textPrice, "binding!!.textPrice");
                            AppExtensionsKt.setGone(textPrice);
                        } else {
                            ArrayList<SubscriptionProduct> priceList = App.productList;
                            SubscriptionProduct firstProduct;
                            String firstPrice;
                            if (priceList != null && (firstProduct = priceList.get(0)) != null) {
                                firstPrice = firstProduct.price;
                            } else {
                                firstPrice = null;
                            }
                            if (firstPrice != null) {
                                StringsKt.replace(firstPrice, ".00", "", false);
                            }

                            String productId = PlanType.subscriptionProductId;
                            // Whether a trial exists comes from the purchase helper's record for
                            // PlanType.subscriptionProductId, not from the first product. If no
                            // record is found, neither text is changed.
                            ProductPurchaseHelper.ProductInfo findProductInfo = ProductPurchaseHelper.Companion.findProductInfo(productId);
                            if (findProductInfo != null) {
                                // A trial counts when its period is non-empty and is not Not Found
                                // in any letter case. The button then reads START FREE TRIAL.
                                if (!StringsKt.equals(findProductInfo.getFreeTrialPeriod(), "Not Found", true)
                                        && findProductInfo.getFreeTrialPeriod().length() != 0) {
                                    getBinding().mCLUnlockLayout.setText("START FREE TRIAL");
                                    TextView textPrice = getBinding().textPrice;
                                    StringBuilder priceText = new StringBuilder();
                                    String price = null;
                                    ArrayList<SubscriptionProduct> list = App.productList;
                                    if (list != null) {
                                        SubscriptionProduct product = list.get(0);
                                        if (product != null) {
                                            price = product.price;
                                        }
                                    }
                                    // A null price is appended as the four letters null, because
                                    // that is how StringBuilder.append writes a null String.
                                    priceText.append(price);
                                    priceText.append("/Month after ");
                                    // The length of the trial shown comes from the
                                    // month_trial_period preference, not from the helper's period.
                                    // A missing preference gives an empty string, which the
                                    // parsing below turns into 12 Months.
                                    String string = getAppPreferences().preferences.getString("month_trial_period", "");
                                    Intrinsics.checkNotNull(string);

                                    // The stored period has the count between its first and last
                                    // characters and the unit (D, W, M or Y) as the last character.
                                    String trialText;
                                    try {
                                        Gson gson = AppLog.gson;
                                        Log.d("getSubTrial", string);
                                        // A stored P2Y gives amount 2 and unit Y, which becomes 24
                                        // Months, and P3D becomes 3 Days. A value shorter than two
                                        // characters makes substring throw, and the catch below
                                        // handles it.
                                        String amount = string.substring(1, string.length() - 1);
                                        Intrinsics.checkNotNullExpressionValue(amount, "this as java.lang.String\u2026ing(startIndex, endIndex)");

                                        String unit = string.substring(string.length() - 1, string.length());
                                        Intrinsics.checkNotNullExpressionValue(unit, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                        Log.d("getSubTrial", unit);
                                        String period;
                                        // Each case number equals the hashCode of the one-letter
                                        // unit it then confirms with equals. Any other unit, or a
                                        // hash match whose equals fails, falls back to the amount
                                        // followed by Months.
                                        switch (unit.hashCode()) {
                                            case 68:
                                                if (unit.equals("D")) {
                                                    period = amount + " Days";
                                                    break;
                                                }
                                                period = amount + " Months";
                                                break;
                                            case 77:
                                                if (unit.equals("M")) {
                                                    period = amount + " Months";
                                                    break;
                                                }
                                                period = amount + " Months";
                                                break;
                                            case 87:
                                                if (unit.equals("W")) {
                                                    // The week unit ignores the amount, so any W value
                                                    // shows 7 Days.
                                                    period = "7 Days";
                                                    break;
                                                }
                                                period = amount + " Months";
                                                break;
                                            case 89:
                                                if (unit.equals("Y")) {
                                                    // Years are converted to months, so P1Y shows 12
                                                    // Months. A non-numeric amount makes parseInt throw,
                                                    // which also ends in the fallback.
                                                    period = (Integer.parseInt(amount) * 12) + " Months";
                                                } else {
                                                    period = amount + " Months";
                                                }
                                                break;
                                            default:
                                                period = amount + " Months";
                                                break;
                                        }
                                        trialText = period;
                                    } catch (Exception ignored) {
                                        // Any failure in the parsing above, including a value that
                                        // is too short, shows 12 Months.
                                        trialText = "12 Months";
                                    }

                                    // With price 4.99 and a stored P3M, the finished line reads
                                    // 4.99/Month after 3 Months FREE trial.
                                    priceText.append(trialText);

                                    priceText.append(" FREE trial.");
                                    textPrice.setText(priceText.toString());
                                } else {
                                    // Without a trial, the price line is the price followed by
                                    // /Month, and the button reads Continue.
                                    TextView textPrice = getBinding().textPrice;
                                    StringBuilder stringBuilder = new StringBuilder();

                                    ArrayList<SubscriptionProduct> list = App.productList;
                                    String price = null;
                                    if (list != null) {
                                        SubscriptionProduct product = list.get(0);
                                        if (product != null) {
                                            price = product.price;
                                        }
                                    }
                                    stringBuilder.append(price);
                                    stringBuilder.append("/Month");
                                    textPrice.setText(stringBuilder.toString());
                                    getBinding().mCLUnlockLayout.setText("Continue");
                                }
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Sets the launch-source flags and firebaseAnalytics from the intent, then decides the text
     * and visibility of txtTryLimited. It does this in several passes, and each later pass
     * overrides what the earlier ones set.
     */
    @Override
    public final void initViews() {

        getIntent().getIntExtra("openFreeTrial", DEFAULT_VALUE);

        // Both flags use an exact, case-sensitive match on the AppOpen extra, and a missing extra
        // makes both false.
        boolean baseActivity = StringsKt.equals(getIntent().getStringExtra("AppOpen"), "BaseActivity", false);
        this.isFromBaseActivity = baseActivity;

        boolean splashScreen = StringsKt.equals(getIntent().getStringExtra("AppOpen"), "SplashScreen", false);
        // The splash flag is also written to AdState.inForeground, so opening this screen from
        // anywhere else resets that field to false.
        AdState.inForeground = splashScreen;
        this.isFromSplash = splashScreen;

        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(this)");
        this.firebaseAnalytics = instance;

        // On the first visit from the splash screen only the counter is raised.
        trailScreenCount:
        {
            // On the first splash visit, getNewTrailScreen is 0, so the code commits 1 and jumps
            // past the rest of this block. Later splash visits find 1 or more and hide the link.
            if (this.isFromSplash) {
                new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                SharedPreferences sharedPreferences = getSharedPreferences("MySetting", 0);
                sharedPreferences.edit();
                if (sharedPreferences.getInt("getNewTrailScreen", DEFAULT_VALUE) < 1) {
                    new SimpleDateFormat("dd/MM/yyyy").format(new Date());

                    SharedPreferences.Editor editor = getSharedPreferences("MySetting", 0).edit();
                    new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                    SharedPreferences currentPreferences = getSharedPreferences("MySetting", 0);
                    currentPreferences.edit();
                    // The new count is read back from MySetting and incremented, so it becomes 1
                    // on the first splash visit.
                    editor.putInt("getNewTrailScreen", currentPreferences.getInt("getNewTrailScreen", DEFAULT_VALUE) + 1);
                    editor.commit();
                    // break leaves only the labeled block, and the passes after it still run.
                    break trailScreenCount;
                }
            }


            new SimpleDateFormat("dd/MM/yyyy").format(new Date());
            SharedPreferences preferences = getSharedPreferences("MySetting", 0);
            preferences.edit();
            if (preferences.getInt("getNewTrailScreen", DEFAULT_VALUE) >= 1 && this.isFromSplash) {
                TextView txtTryLimited = getBinding().txtTryLimited;
                Intrinsics.checkNotNullExpressionValue(txtTryLimited, "binding.txtTryLimited");
                AppExtensionsKt.setGone(txtTryLimited);
            } else {
                // A base-activity launch hides the link. Any other launch shows OR TRY LIMITED
                // VERSION with all-caps styling turned off.
                if (this.isFromBaseActivity) {
                    TextView txtTryLimited = getBinding().txtTryLimited;
                    Intrinsics.checkNotNullExpressionValue(txtTryLimited, "binding.txtTryLimited");
                    AppExtensionsKt.setGone(txtTryLimited);
                } else {
                    getBinding().txtTryLimited.setAllCaps(false);
                    getBinding().txtTryLimited.setText("OR TRY LIMITED VERSION");
                }
            }
        }

        // This pass runs after the block above and always replaces its text. Splash launches get
        // OR TRY LIMITED VERSION and all others get Click here for more plans, the label that
        // initData's click handler tests.
        if (this.isFromSplash) {
            getBinding().txtTryLimited.setText("OR TRY LIMITED VERSION");
        } else {
            getBinding().txtTryLimited.setText("Click here for more plans");
        }

        // Visibility becomes 8 for splash launches and DEFAULT_VALUE (0) otherwise, replacing
        // whatever the block set.
        getBinding().txtTryLimited.setVisibility(this.isFromSplash ? 8 : DEFAULT_VALUE);

        // A base-activity launch ends with the link hidden, unless the ISFIRST branch below shows
        // it again.
        if (this.isFromBaseActivity) {
            TextView txtTryLimited = getBinding().txtTryLimited;
            Intrinsics.checkNotNullExpressionValue(txtTryLimited, "binding.txtTryLimited");
            txtTryLimited.setVisibility(View.GONE);
        }

        StringBuilder logBuilder = StringBuilders.createBuilder("Or Try Limit: ");
        App.PrefsHelper prefsHelper = App.prefsInstance;
        logBuilder.append(Intrinsics.areEqual(prefsHelper.getBooleanPref("ISFIRST"), Boolean.FALSE));
        logBuilder.append(" |isfrom Splace: ");
        logBuilder.append(this.isFromSplash);
        AppExtensionsKt.logFatal(logBuilder.toString());

        // areEqual with Boolean.FALSE matches only a stored FALSE, not TRUE or null. When it
        // matches, this pass forces the link visible with the limited-version text, overriding
        // every pass above.
        if (Intrinsics.areEqual(prefsHelper.getBooleanPref("ISFIRST"), Boolean.FALSE)) {
            getBinding().txtTryLimited.setText("OR TRY LIMITED VERSION");
            TextView txtTryLimited = getBinding().txtTryLimited;
            Intrinsics.checkNotNullExpressionValue(txtTryLimited, "binding.txtTryLimited");
            txtTryLimited.setVisibility(View.VISIBLE);

            // Writing ISFIRST as true makes the forced-visible pass happen only once, provided
            // getBooleanPref later reads it back as TRUE.
            prefsHelper.putTruePref("ISFIRST");
        }
        AppExtensionsKt.logFatal(StringBuilders.createBuilder("Is From Splace: ").append(this.isFromSplash).toString());
    }



    /**
     * Takes the same steps as onPurchaseResult: it sets the premium flags, commits subscribe =
     * true, logs the Kriadl event, sets result -1 and then calls onBackPressed.
     */
    @Override
    public final void onPurchaseUpdated(Purchase purchase) {
        AppConfig.purchased = true;
        PremiumState.isPremium = true;

        new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        SharedPreferences.Editor editor = getSharedPreferences("MySetting", 0).edit();
        editor.putBoolean("subscribe", true);
        editor.commit();

        AppExtensionsKt.logWtfWithTag("TrailActivity Act: Purchaser DONE", "MyLog");
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
            throw null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("Kriadl", "Kriadl_Subscription_New");
        firebaseAnalytics.logEvent("Kriadl", bundle);
        setResult(-1);
        onBackPressed();
    }

    /**
     * Sets or clears one window flag bit. true ORs in 67108864, and false ANDs with -67108865, its
     * bitwise complement, so every other flag stays as it was. The changed attributes take effect
     * only when written back with setAttributes.
     */
    public final void setFullScreen(boolean enabled) {
        Window window = getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        if (enabled) {
            attrs.flags = attrs.flags | 67108864;
        } else {
            attrs.flags = attrs.flags & -67108865;
        }
        window.setAttributes(attrs);
    }

    /**
     * Only a -1 result from request 2020, the SubscriptionNewActivity launch in initData, leads to
     * the delayed ActionTask. Other requests and results are passed only to the base class.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 2020 && resultCode == -1) {
            AdState.rewardReady = false;
            // Posting to the main looper runs ActionTask 200 ms later on the UI thread, not at
            // once.
            new Handler(Looper.getMainLooper()).postDelayed(new ActionTask(this, 4), 200L);
        }
    }

    /**
     * Never calls super.onBackPressed. It clears the ActivityOpen and premiumNewDialogFirstTimeNew
     * preferences, then either replaces this screen with MainActivity for splash launches or posts
     * ActionTask after 200 ms.
     */
    @Override
    public final void onBackPressed() {
        AdState.rewardReady = false;

        App.PrefsHelper prefsHelper = App.prefsInstance;
        AppConfig.activityOpen = false;
        // The in-memory AppConfig.activityOpen and the stored ActivityOpen value are cleared
        // together, so both read false afterwards.
        SharedPreferences.Editor editor = getSharedPreferences("MySetting", 0).edit();
        editor.putBoolean("ActivityOpen", false);
        editor.commit();

        new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        SharedPreferences.Editor dialogEditor = getSharedPreferences("MySetting", 0).edit();
        dialogEditor.putBoolean("premiumNewDialogFirstTimeNew", false);
        dialogEditor.commit();

        if (this.isFromSplash) {
            // Zero transitions are requested both before and after startActivity around the switch
            // to MainActivity.
            overridePendingTransition(0, 0);

            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("FromSplashScreen", true);

            startActivity(intent);
            overridePendingTransition(0, 0);
            AdState.rewardReady = false;
            // finish removes this screen, so pressing back in MainActivity does not return here.
            finish();
        } else {
            AdState.rewardReady = false;
            new Handler(Looper.getMainLooper()).postDelayed(new ActionTask(this, 4), 200L);

        }
    }

    /**
     * Inflates activity_newtrail and checks each required view in turn, failing with the id of the
     * first one missing. After that it sets rewardReady, logs the screen view, and applies system
     * UI flags and the status bar color. It then starts a scrolling strip of premium images.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // requestWindowFeature has to be called before any content is set, so it comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(1);
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(com.brirevio.design.digital.businessadsmaker.R.layout.activity_newtrail, null, false);
        // i always holds the id being looked up, so when a lookup returns null the exception at
        // the end names that view.
        int i = com.brirevio.design.digital.businessadsmaker.R.id.horizontalScrollView;
        NonTouchableHorizontalScrollView nonTouchableHorizontalScrollView = (NonTouchableHorizontalScrollView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.horizontalScrollView);
        if (nonTouchableHorizontalScrollView != null) {
            i = com.brirevio.design.digital.businessadsmaker.R.id.ivCloseV4;
            ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.ivCloseV4);
            if (imageFilterView != null) {
                i = com.brirevio.design.digital.businessadsmaker.R.id.mCLUnlockLayout;
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.mCLUnlockLayout);
                if (textView != null) {
                    i = com.brirevio.design.digital.businessadsmaker.R.id.marqueeImageView;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.marqueeImageView);
                    if (linearLayout != null) {
                        i = com.brirevio.design.digital.businessadsmaker.R.id.textPrice;
                        TextView priceView = (TextView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.textPrice);
                        if (priceView != null) {
                            i = com.brirevio.design.digital.businessadsmaker.R.id.textView3;
                            // textView3 to textView6 and the scroll view must exist for the screen
                            // to open, but the binding keeps only six views.
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.textView3);
                            if (textView3 != null) {
                                i = com.brirevio.design.digital.businessadsmaker.R.id.textView4;
                                TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.textView4);
                                if (textView4 != null) {
                                    i = com.brirevio.design.digital.businessadsmaker.R.id.textView5;
                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.textView5);
                                    if (textView5 != null) {
                                        i = com.brirevio.design.digital.businessadsmaker.R.id.textView6;
                                        TextView textView6 = (TextView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.textView6);
                                        if (textView6 != null) {
                                            i = com.brirevio.design.digital.businessadsmaker.R.id.txt_try_limited;
                                            TextView tryLimitedView = (TextView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.txt_try_limited);
                                            if (tryLimitedView != null) {
                                                this.binding = new TrailNewBinding((ConstraintLayout) inflate, imageFilterView, textView, linearLayout, priceView, tryLimitedView);
                                                setContentView(getBinding().root);
                                                // rewardReady stays true while this screen is shown.
                                                // The close button, onBackPressed, onActivityResult
                                                // and onResume are the places that set it back to
                                                // false.
                                                AdState.rewardReady = true;
                                                Bundle eventBundle = com.android.billingclient.api.f_2.a("Kriadl_TrailNewActivity", "Kriadl_TrailNewActivity");
                                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
                                                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(this)");
                                                // Assigning the analytics instance here lets the
                                                // purchase callbacks use it even before initViews
                                                // runs.
                                                this.firebaseAnalytics = instance;
                                                instance.logEvent("Kriadl_TrailNewActivity", eventBundle);

                                                // Clearing first means the list holds exactly seven
                                                // entries after every onCreate.
                                                this.imageIds.clear();
                                                ArrayList<Integer> imageList = this.imageIds;
                                                Integer premiumImage = Integer.valueOf(com.brirevio.design.digital.businessadsmaker.R.drawable.premium1);
                                                imageList.add(premiumImage);
                                                this.imageIds.add(premiumImage);
                                                this.imageIds.add(premiumImage);
                                                this.imageIds.add(premiumImage);
                                                this.imageIds.add(premiumImage);
                                                this.imageIds.add(premiumImage);
                                                this.imageIds.add(premiumImage);

                                                // This first visibility value is set before the
                                                // listener is attached, and the try block below
                                                // replaces it with 9488.
                                                getWindow().getDecorView().setSystemUiVisibility(3840);
                                                // The listener is given this activity and is called
                                                // on later system UI visibility changes.
                                                getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new TrailNewUiVisibilityListener(this));

                                                try {
                                                    // Below API 21 the window flag is set through
                                                    // setFullScreen. From API 21 on, the flag is cleared
                                                    // and the status bar color is set to 0. Exceptions
                                                    // are swallowed, so window styling can never stop
                                                    // the screen from opening.
                                                    if (Build.VERSION.SDK_INT < 21) {
                                                        setFullScreen(true);
                                                    }
                                                    getWindow().getDecorView().setSystemUiVisibility(9488);
                                                    if (Build.VERSION.SDK_INT >= 21) {
                                                        setFullScreen(false);
                                                        getWindow().setStatusBarColor(0);
                                                    }
                                                } catch (Exception ignored) {
                                                }

                                                TrailNewBinding binding = getBinding();
                                                // IntRange(0, 100) includes both ends, so 101 copies
                                                // of premium1 are added side by side. Each has
                                                // wrap-content size and 20 px left padding.
                                                IntIterator iterator = new IntRange(0, 100).iterator();
                                                while (iterator.hasNext()) {
                                                    iterator.nextInt();
                                                    ImageView imageView = new ImageView(this);
                                                    imageView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                                                    imageView.setPadding(20, 0, 0, 0);
                                                    imageView.setScaleType(ImageView.ScaleType.FIT_START);
                                                    imageView.setAdjustViewBounds(true);
                                                    imageView.setImageResource(com.brirevio.design.digital.businessadsmaker.R.drawable.premium1);
                                                    binding.marqueeImageView.addView(imageView);
                                                }
                                                // The strip moves 20000 px left over 250000 ms,
                                                // about 80 px per second. A repeat count of -1 makes
                                                // it restart from 0 indefinitely.
                                                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, -20000.0f, 0.0f, 0.0f);
                                                translateAnimation.setDuration(250000);
                                                translateAnimation.setRepeatCount(-1);
                                                translateAnimation.setInterpolator(new LinearInterpolator());
                                                binding.marqueeImageView.startAnimation(translateAnimation);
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
        // Reached only when a lookup failed. getResourceName turns i into that view's resource
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only checks that billingResult is non-null. A finished billing setup triggers no other
     * action here.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    }

    /**
     * If AppConfig.purchased is already true when the screen resumes, it posts ActionTask after
     * 200 ms, the same step onBackPressed takes for launches that did not come from the splash
     * screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (AppConfig.purchased) {
            AdState.rewardReady = false;
            new Handler(Looper.getMainLooper()).postDelayed(new ActionTask(this, 4), 200);
        }
    }

    /**
     * Returns binding or throws an uninitialized-property exception, so any call before onCreate
     * has set binding fails.
     */
    public final TrailNewBinding getBinding() {
        TrailNewBinding trailNewBinding = this.binding;
        if (trailNewBinding != null) {
            return trailNewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}
