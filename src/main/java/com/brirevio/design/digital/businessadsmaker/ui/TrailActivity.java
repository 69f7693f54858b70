/*
 * Shows a subscription offer screen. onCreate inflates and checks the layout by hand, logs an
 * analytics event and sets up the status bar and a cutout-aware close icon. initViews reads the
 * launch extras and a stored counter to set the secondary button's text and visibility, and
 * initData wires the three click actions and fills the price and button text from the first loaded
 * product. Purchase callbacks set static premium flags and a preference, then leave through
 * onBackPressed, which opens MainActivity for a splash launch or otherwise posts a DeferredAction
 * after 200 ms. AdState.rewardReady is raised on create and lowered on every exit path.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BundleHelper;
import com.android.billingclient.api.Purchase;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.brirevio.design.digital.businessadsmaker.App;
import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper;

import app.ads2.AdState;
import app.ads2.AppLog;
import app.base.SubscriptionBaseActivity;
import app.callbacks4.DeferredAction;
import app.callbacks5.OneShotLayoutListener;
import app.callbacks5.TrailUiVisibilityListener;
import app.callbacks5.WindowInsetsHandler;
import app.ads2.PremiumState;
import app.ui.binding.ViewFinder;
import config.AppConfig;
import app.dispatch.ButtonReenableRunnable;
import app.model.SubscriptionProduct;
import plans.PlanType;
import app.ui.UiHelpersKt;
import app.ui.binding.ActivityTrailBinding;
import app.ui.helper.AppExtensionsKt;
import app.util.StringBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public final class TrailActivity extends SubscriptionBaseActivity implements ProductPurchaseHelper.PurchaseCallback {
    public static final int $stable;
    /**
     * True when the "AppOpen" extra is exactly "BaseActivity". It is set in initViews and hides
     * the secondary text button.
     */
    public boolean fromBaseActivity;
    /**
     * True when the "AppOpen" extra is exactly "SplashScreen". It decides both the secondary
     * button text and whether onBackPressed opens MainActivity or posts a deferred action.
     */
    public boolean fromSplashScreen;
    /**
     * Assigned only after every required view is found in onCreate. Read it through getBinding,
     * which throws instead of returning null.
     */
    public ActivityTrailBinding binding;
    /**
     * Assigned in both onCreate and initViews. The purchase callbacks throw if it is still unset
     * when they run.
     */
    public FirebaseAnalytics firebaseAnalytics;
    public ArrayList<Integer> premiumImages = new ArrayList<>();

    static {
        $stable = 0;
    }

    /**
     * Adapts the close icon's click to the single-argument Kotlin function that setOnClickAction
     * expects, and forwards it to initData$lambda$1 with the captured activity.
     */
    private static final class CloseClickListener extends Lambda implements Function1 {
        private final TrailActivity arg;

        CloseClickListener(TrailActivity trailActivity) {
            super(1);
            this.arg = trailActivity;
        }

        @Override
        public final Object invoke(Object p1) {
            TrailActivity.initData$lambda$1(this.arg, (View) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Click adapter for the secondary text button. It forwards to initData$lambda$2, which
     * branches on the button's current text.
     */
    private static final class TryLimitedClickListener extends Lambda implements Function1 {
        private final TrailActivity arg;

        TryLimitedClickListener(TrailActivity trailActivity) {
            super(1);
            this.arg = trailActivity;
        }

        @Override
        public final Object invoke(Object p1) {
            TrailActivity.initData$lambda$2(this.arg, (View) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Zero-argument adapter for the unlock layout's click. It only starts the subscription flow
     * through startSubscription.
     */
    private static final class UnlockClickListener extends Lambda implements Function0 {
        private final TrailActivity arg;

        UnlockClickListener(TrailActivity trailActivity) {
            super(0);
            this.arg = trailActivity;
        }

        @Override
        public final Object invoke() {
            TrailActivity.initData$lambda$3(this.arg);
            return Unit.INSTANCE;
        }
    }

    /**
     * Throws an uninitialized-property exception rather than returning null. Any caller that runs
     * before onCreate finishes binding, such as initViews or initData, fails loudly.
     */
    public final ActivityTrailBinding getBinding() {
        ActivityTrailBinding activityTrailBinding = this.binding;
        if (activityTrailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return activityTrailBinding;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    }

    /**
     * Marks the user premium in two static flags and in the "subscribe" preference. commit writes
     * synchronously, so the flag is on disk before the screen closes. It then logs the
     * subscription event and returns -1 (RESULT_OK) to the caller before leaving through
     * onBackPressed.
     */
    @Override
    public final void onPurchased(Purchase purchase) {
        AppConfig.purchased = true;
        PremiumState.premium = true;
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
        // setResult must come before onBackPressed, because onBackPressed may finish the activity
        // and a result set afterwards would not reach the caller.
        setResult(-1);
        onBackPressed();
    }

    /**
     * Runs the same steps as onPurchased: static flags, the persisted "subscribe" flag, the
     * analytics event, RESULT_OK and exit. A purchase reported through either callback leaves the
     * same state.
     */
    @Override
    public final void onPurchaseResult(String str, String str2) {
        AppConfig.purchased = true;
        PremiumState.premium = true;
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
     * Close action. It lowers the reward flag and then routes through onBackPressed, so closing
     * follows the same splash-or-deferred exit as the system back key.
     */
    private static final void initData$lambda$1(TrailActivity trailActivity, View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        AdState.rewardReady = false;
        trailActivity.onBackPressed();
    }

    /**
     * The branch depends on the visible label. "Click here for more plans" is the text initViews
     * sets for non-splash launches, and that label opens SubscriptionActivity with request code
     * 2020. Any other label, such as "OR TRY LIMITED VERSION", just leaves the screen.
     */
    private static final void initData$lambda$2(TrailActivity trailActivity, View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        if (Intrinsics.areEqual(trailActivity.getBinding().txtTryLimited.getText(), "Click here for more plans")) {
            Intent intent = new Intent(trailActivity, SubscriptionActivity.class);
            trailActivity.startActivityForResult(intent, 2020);
            return;
        }
        trailActivity.onBackPressed();
    }

    private static final void initData$lambda$3(TrailActivity trailActivity) {
        trailActivity.startSubscription();
    }

    /**
     * Read-modify-write of the window attributes. OR sets the single flag bit, and AND with its
     * complement (-67108865) clears only that bit, so other window flags are kept. The attributes
     * must be written back with setAttributes to take effect.
     */
    public final void setTranslucentStatus(boolean z) {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (z) {
            attributes.flags |= 67108864;
        } else {
            attributes.flags &= -67108865;
        }
        window.setAttributes(attributes);
    }

    /**
     * Reacts only to a successful return from the SubscriptionActivity launch made by
     * initData$lambda$2 (request 2020, result -1). Other results leave the screen open.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 2020 && i2 == -1) {
            AdState.rewardReady = false;
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(this, 3), 200);
        }
    }

    /**
     * Does not call super. It clears the in-memory and stored "ActivityOpen" flags and the
     * "premiumNewDialogFirstTimeNew" preference, and then picks the exit path from
     * fromSplashScreen.
     */
    @Override
    public final void onBackPressed() {
        AdState.rewardReady = false;
        AppConfig.activityOpen = false;
        SharedPreferences.Editor editor = getSharedPreferences("MySetting", 0).edit();
        editor.putBoolean("ActivityOpen", false);
        editor.commit();
        new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        SharedPreferences.Editor editor2 = getSharedPreferences("MySetting", 0).edit();
        editor2.putBoolean("premiumNewDialogFirstTimeNew", false);
        editor2.commit();
        // A splash launch has no earlier screen to return to, so it opens MainActivity with
        // "FromSplashScreen" set and finishes. Both overridePendingTransition(0, 0) calls suppress
        // the transition animation.
        if (fromSplashScreen) {
            overridePendingTransition(0, 0);
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("FromSplashScreen", true);
            startActivity(intent);
            overridePendingTransition(0, 0);
            AdState.rewardReady = false;
            finish();
        } else {
            AdState.rewardReady = false;
            // Non-splash exit. The exit is posted to the main looper and runs 200 ms later rather
            // than inline.
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(this, 3), 200);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Window features must be requested before the content view is set, so this call comes
        // before super.onCreate and setContentView.
        requestWindowFeature(1);
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(R.layout.activity_trail, null, false);
        // Bind the layout by hand; the first required view that is missing aborts with its resource name.
        int missingId;
        // missingId always holds the id being checked. A break therefore leaves the id of the
        // first absent view, and only the full success path reaches the return that skips the
        // throw below.
        bind: {
            missingId = R.id.constraintLayout8;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.constraintLayout8) == null) break bind;
            missingId = R.id.constraintLayout81;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.constraintLayout81) == null) break bind;
            missingId = R.id.guideline4;
            if ((Guideline) ViewFinder.findChildViewById(view, R.id.guideline4) == null) break bind;
            missingId = R.id.imageView25;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView25) == null) break bind;
            missingId = R.id.imageView28;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView28) == null) break bind;
            missingId = R.id.imageView29;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView29) == null) break bind;
            missingId = R.id.imageView30;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView30) == null) break bind;
            missingId = R.id.imageView43;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView43) == null) break bind;
            missingId = R.id.imageView45;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView45) == null) break bind;
            missingId = R.id.imageView46;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView46) == null) break bind;
            missingId = R.id.imageView49;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView49) == null) break bind;
            missingId = R.id.imageView51;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView51) == null) break bind;
            missingId = R.id.imageView56;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView56) == null) break bind;
            missingId = R.id.imageView57;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView57) == null) break bind;
            missingId = R.id.imageView7;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView7) == null) break bind;
            missingId = R.id.iv_closeV4;
            ImageView ivCloseV4 = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_closeV4);
            if (ivCloseV4 == null) break bind;
            missingId = R.id.linearLayout2;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.linearLayout2) == null) break bind;
            missingId = R.id.linearLayout4;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.linearLayout4) == null) break bind;
            missingId = R.id.linearLayout5;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.linearLayout5) == null) break bind;
            missingId = R.id.linearLayout6;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.linearLayout6) == null) break bind;
            missingId = R.id.linearLayout7;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.linearLayout7) == null) break bind;
            missingId = R.id.linearLayout8;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.linearLayout8) == null) break bind;
            missingId = R.id.mCLBuyLayer;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.mCLBuyLayer) == null) break bind;
            missingId = R.id.mCLContent;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.mCLContent) == null) break bind;
            missingId = R.id.mCLTitle;
            ConstraintLayout mCLTitle = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.mCLTitle);
            if (mCLTitle == null) break bind;
            missingId = R.id.mCLUnlockLayout;
            ConstraintLayout mCLUnlockLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.mCLUnlockLayout);
            if (mCLUnlockLayout == null) break bind;
            missingId = R.id.statusBarView;
            View statusBarView = ViewFinder.findChildViewById(view, R.id.statusBarView);
            if (statusBarView == null) break bind;
            missingId = R.id.textPrice;
            TextView textPrice = (TextView) ViewFinder.findChildViewById(view, R.id.textPrice);
            if (textPrice == null) break bind;
            missingId = R.id.textView54;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.textView54) == null) break bind;
            missingId = R.id.textView55;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.textView55) == null) break bind;
            missingId = R.id.txtMessage;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.txtMessage) == null) break bind;
            missingId = R.id.txtMessage1;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.txtMessage1) == null) break bind;
            missingId = R.id.txt_privacy;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.txt_privacy) == null) break bind;
            missingId = R.id.txt_terms;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.txt_terms) == null) break bind;
            missingId = R.id.txt_try_limited;
            TextView txtTryLimited = (TextView) ViewFinder.findChildViewById(view, R.id.txt_try_limited);
            if (txtTryLimited == null) break bind;
            missingId = R.id.txt_unlock_kriadl;
            TextView txtUnlockKriadl = (TextView) ViewFinder.findChildViewById(view, R.id.txt_unlock_kriadl);
            if (txtUnlockKriadl == null) break bind;
            missingId = R.id.view10;
            View view10 = ViewFinder.findChildViewById(view, R.id.view10);
            if (view10 == null) break bind;
            missingId = R.id.view11;
            View view11 = ViewFinder.findChildViewById(view, R.id.view11);
            if (view11 == null) break bind;
            missingId = R.id.view12;
            View view12 = ViewFinder.findChildViewById(view, R.id.view12);
            if (view12 == null) break bind;
            missingId = R.id.view14;
            View view14 = ViewFinder.findChildViewById(view, R.id.view14);
            if (view14 == null) break bind;
            missingId = R.id.view9;
            View view9 = ViewFinder.findChildViewById(view, R.id.view9);
            if (view9 == null) break bind;
            // Only the views the class uses later are kept in the binding. The rest were checked
            // only for presence.
            this.binding = new ActivityTrailBinding((ConstraintLayout) view, ivCloseV4, mCLTitle, mCLUnlockLayout,
                    statusBarView, textPrice, txtTryLimited, txtUnlockKriadl, view10, view11, view12, view14, view9);
            setContentView(getBinding().root);
            // Raised here and lowered on every exit path: close, back, purchase, resume after
            // purchase and the 2020 result.
            AdState.rewardReady = true;
            Bundle a = BundleHelper.bundleOf("Kriadl_TrailActivity", "Kriadl_TrailActivity");
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(this)");
            this.firebaseAnalytics = firebaseAnalytics;
            firebaseAnalytics.logEvent("Kriadl_TrailActivity", a);
            // Cleared first, then filled with seven references to the same drawable, so the list
            // always holds exactly seven entries after onCreate.
            this.premiumImages.clear();
            this.premiumImages.add(R.drawable.premium1);
            this.premiumImages.add(R.drawable.premium1);
            this.premiumImages.add(R.drawable.premium1);
            this.premiumImages.add(R.drawable.premium1);
            this.premiumImages.add(R.drawable.premium1);
            this.premiumImages.add(R.drawable.premium1);
            this.premiumImages.add(R.drawable.premium1);
            getWindow().getDecorView().setSystemUiVisibility(3840);
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new TrailUiVisibilityListener(this));
            // Below API 21 the translucent flag is set. From API 21 it is cleared and the status
            // bar colour is set to 0, a fully transparent ARGB value, so the layout draws behind
            // it. Any exception here is swallowed and the screen still opens.
            try {
                if (Build.VERSION.SDK_INT < 21) {
                    setTranslucentStatus(true);
                }
                getWindow().getDecorView().setSystemUiVisibility(9488);
                if (Build.VERSION.SDK_INT >= 21) {
                    setTranslucentStatus(false);
                    getWindow().setStatusBarColor(0);
                }
            } catch (Exception e) {
            }
            // Display cutouts can only be queried from API 28, so the insets listener that places
            // the close icon around a cutout is installed only there.
            if (Build.VERSION.SDK_INT >= 28) {
                ConstraintLayout titleLayout = this.getBinding().mCLTitle;
                Intrinsics.checkNotNullExpressionValue(titleLayout, "binding.mCLTitle");
                ImageView closeIcon = this.getBinding().ivCloseV4;
                Intrinsics.checkNotNullExpressionValue(closeIcon, "binding.ivCloseV4");
                SubscriptionActivity.IconPosition iconPosition = SubscriptionActivity.IconPosition.RIGHT;
                Intrinsics.checkNotNullParameter(iconPosition, "fIconPosition");
                titleLayout.setOnApplyWindowInsetsListener(new WindowInsetsHandler(closeIcon, this, iconPosition));
            }
            return;
        }
        // Reached only by a break from the labelled block. The resource name of the last id tried
        // goes into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * If a purchase was already recorded (AppConfig.purchased), the screen schedules the same 200
     * ms deferred action used by the non-splash back path every time it resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (AppConfig.purchased) {
            AdState.rewardReady = false;
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(this, 3), 200);
        }
    }

    /**
     * Insets callback body. With no cutout it does nothing but pass the insets through. With a
     * cutout it takes the first bounding rectangle and defers positioning of the close icon to a
     * one-shot layout listener, because the icon's size and position are only final after the next
     * layout pass. The insets are always returned unchanged, so they still reach child views.
     */
    public static WindowInsets onCreate$lambda$4(ImageView imageView, TrailActivity trailActivity,
                                                 SubscriptionActivity.IconPosition iconPosition, View view, WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(imageView, "$fCloseIcon");
        Intrinsics.checkNotNullParameter(trailActivity, "this$0");
        Intrinsics.checkNotNullParameter(iconPosition, "$fIconPosition");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null) {
            Rect rect = (Rect) displayCutout.getBoundingRects().get(0);
            Intrinsics.checkNotNullExpressionValue(rect, "cutout.boundingRects[0]");
            Rect rect2 = rect;
            imageView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new OneShotLayoutListener(imageView,
                            new TrailButtonAnchor(imageView, rect2, iconPosition, trailActivity)));
        }
        return windowInsets;
    }

    /**
     * Wires the three click actions, then fills the price and unlock texts from the first entry of
     * App.productList. checkNotNull throws if the list is null. An empty list, a null first
     * product or a null sku leaves the layout's default texts.
     */
    @Override
    public final void initData() {
        AppEventsLogger.newLogger(this);
        ImageView imageView = this.getBinding().ivCloseV4;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCloseV4");
        AppExtensionsKt.setOnClickAction(imageView, new CloseClickListener(this));
        TextView textView = this.getBinding().txtTryLimited;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.txtTryLimited");
        AppExtensionsKt.setOnClickAction(textView, new TryLimitedClickListener(this));
        ConstraintLayout constraintLayout = this.getBinding().mCLUnlockLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.mCLUnlockLayout");
        UiHelpersKt.setOnClickAction(constraintLayout, new UnlockClickListener(this));
        Collection productList = App.productList;
        Intrinsics.checkNotNull(productList);
        if (!productList.isEmpty()) {
            ArrayList<SubscriptionProduct> productList2 = App.productList;
            if (productList2 != null) {
                SubscriptionProduct product = productList2.get(0);
                if (product != null) {
                    String sku = product.sku;
                    if (sku != null) {
                        // An empty sku means no usable product, so the price line is hidden
                        // entirely.
                        if (Intrinsics.areEqual(sku, "")) {
                            TextView viewBox = this.getBinding().textPrice;
                            Intrinsics.checkNotNullExpressionValue(viewBox, "binding!!.textPrice");
                            AppExtensionsKt.setGone(viewBox);
                        } else {
                            ArrayList<SubscriptionProduct> productList3 = App.productList;
                            String price = null;
                            SubscriptionProduct product2;
                            String firstPrice;
                            if (productList3 != null && (product2 = productList3.get(0)) != null) {
                                firstPrice = product2.price;
                            } else {
                                firstPrice = null;
                            }
                            if (firstPrice != null) {
                                StringsKt.replace(firstPrice, ".00", "", false);
                            }
                            ProductPurchaseHelper.ProductInfo productInfo =
                                    ProductPurchaseHelper.INSTANCE.findProductInfo(PlanType.subscriptionProductId);
                            // A null productInfo for the subscription id leaves both texts
                            // unchanged. A trial period counts as present unless it is empty or
                            // equals "Not Found", ignoring case.
                            if (productInfo != null) {
                                if (!StringsKt.equals(productInfo.getFreeTrialPeriod(), "Not Found", true)
                                        && productInfo.getFreeTrialPeriod().length() != 0) {
                                    this.getBinding().txtUnlockKriadl.setText("START FREE TRIAL");
                                    TextView textPrice = this.getBinding().textPrice;
                                    StringBuilder builder = new StringBuilder();
                                    ArrayList<SubscriptionProduct> productList4 = App.productList;
                                    if (productList4 != null) {
                                        SubscriptionProduct obj = productList4.get(0);
                                        if (obj != null) {
                                            price = obj.price;
                                        }
                                    }
                                    // The price comes from App.productList[0], not from
                                    // productInfo. Example: price "$4.99" with a 3-day trial gives
                                    // "$4.99/Month after 3 Days FREE trial."
                                    StringBuilder price2 = builder.append(price).append("/Month after ");
                                    String trialPeriodText = getPrefs().preferences.getString("month_trial_period", "");
                                    Intrinsics.checkNotNull(trialPeriodText);
                                    // Falls back to 12 months when the stored period cannot be parsed.
                                    String trialText = "12 Months";
                                    try {
                                        Gson gson = AppLog.gson;
                                        Log.d("getSubTrial", trialPeriodText);
                                        // Drops the first character and splits the rest into a
                                        // numeric part and a one-letter unit. Example: "P3D" gives
                                        // period "3" and unit "D", so the text is "3 Days". "P1Y"
                                        // is multiplied to "12 Months". Any "W" value becomes "7
                                        // Days" whatever its count.
                                        int length = trialPeriodText.length();
                                        int end = length - 1;
                                        String period = trialPeriodText.substring(1, end);
                                        Intrinsics.checkNotNullExpressionValue(period, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                        String unit = trialPeriodText.substring(end, length);
                                        Intrinsics.checkNotNullExpressionValue(unit, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                        Log.d("getSubTrial", unit);
                                        switch (unit) {
                                            case "Y":
                                                trialText = Integer.parseInt(period) * 12 + " Months";
                                                break;
                                            case "W":
                                                trialText = "7 Days";
                                                break;
                                            case "M":
                                                trialText = period + " Months";
                                                break;
                                            case "D":
                                                trialText = period + " Days";
                                                break;
                                            default:
                                                trialText = period + " Months";
                                                break;
                                        }
                                    } catch (Exception e) {
                                    }
                                    textPrice.setText(price2.append(trialText).append(" FREE trial.").toString());
                                } else {
                                    TextView textPrice = this.getBinding().textPrice;
                                    StringBuilder builder = new StringBuilder();
                                    ArrayList<SubscriptionProduct> productList4 = App.productList;
                                    if (productList4 != null) {
                                        SubscriptionProduct obj = productList4.get(0);
                                        if (obj != null) {
                                            price = obj.price;
                                        }
                                    }
                                    // No trial is available, so the price line reads as a plain
                                    // monthly price, e.g. "$4.99/Month", and the button reads
                                    // "Continue".
                                    textPrice.setText(builder.append(price).append("/Month").toString());
                                    this.getBinding().txtUnlockKriadl.setText("Continue");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses getBinding, so it needs the binding from onCreate. The text and visibility of
     * txtTryLimited are set in several passes, and the later ones decide the final state.
     */
    @Override
    public final void initViews() {
        getIntent().getIntExtra("openFreeTrial", 0);
        // Kotlin's null-safe equals with case sensitivity on, so a missing "AppOpen" extra makes
        // both flags false.
        fromBaseActivity = StringsKt.equals(getIntent().getStringExtra("AppOpen"), "BaseActivity", false);
        // The same splash result is written to both AdState.inForeground and fromSplashScreen.
        AdState.inForeground = fromSplashScreen =
                StringsKt.equals(getIntent().getStringExtra("AppOpen"), "SplashScreen", false);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(this)");
        firebaseAnalytics = instance;
        // "getNewTrailScreen" counts splash launches of this screen. The first splash launch, with
        // a stored count below 1, raises it to 1 and skips the visibility choice below. Later
        // splash launches find a count of at least 1 and hide the button.
        screenCount: {
            if (fromSplashScreen) {
                new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                SharedPreferences preference = getSharedPreferences("MySetting", 0);
                preference.edit();
                int count = preference.getInt("getNewTrailScreen", 0);
                if (count < 1) {
                    new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                    SharedPreferences.Editor editor = getSharedPreferences("MySetting", 0).edit();
                    new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                    SharedPreferences preferenceCount = getSharedPreferences("MySetting", 0);
                    preferenceCount.edit();
                    // The new value is re-read from preferences and incremented, so a stored 0
                    // becomes 1 and is committed synchronously before the break.
                    int updated = preferenceCount.getInt("getNewTrailScreen", 0) + 1;
                    editor.putInt("getNewTrailScreen", updated);
                    editor.commit();
                    break screenCount;
                }
            }
            new SimpleDateFormat("dd/MM/yyyy").format(new Date());
            SharedPreferences pref = getSharedPreferences("MySetting", 0);
            pref.edit();
            int newCount = pref.getInt("getNewTrailScreen", 0);
            if (newCount >= 1 && fromSplashScreen) {
                TextView updatedUpdate = getBinding().txtTryLimited;
                Intrinsics.checkNotNullExpressionValue(updatedUpdate, "binding.txtTryLimited");
                AppExtensionsKt.setGone(updatedUpdate);
            } else if (fromBaseActivity) {
                TextView setHint = getBinding().txtTryLimited;
                Intrinsics.checkNotNullExpressionValue(setHint, "binding.txtTryLimited");
                AppExtensionsKt.setGone(setHint);
            } else {
                getBinding().txtTryLimited.setAllCaps(false);
                getBinding().txtTryLimited.setText("OR TRY LIMITED VERSION");
            }
        }
        // After this pass a splash launch shows "OR TRY LIMITED VERSION" but hidden (8, GONE), and
        // any other launch shows "Click here for more plans" visible (0). That label is the one
        // initData$lambda$2 checks to open SubscriptionActivity.
        if (fromSplashScreen) {
            getBinding().txtTryLimited.setText("OR TRY LIMITED VERSION");
        } else {
            getBinding().txtTryLimited.setText("Click here for more plans");
        }
        getBinding().txtTryLimited.setVisibility(fromSplashScreen ? 8 : 0);
        // A launch from BaseActivity always ends with the button hidden at this point, whatever
        // the earlier passes set.
        if (fromBaseActivity) {
            TextView textTryLimited = getBinding().txtTryLimited;
            Intrinsics.checkNotNullExpressionValue(textTryLimited, "binding.txtTryLimited");
            textTryLimited.setVisibility(View.GONE);
        }

        StringBuilder isFirstFlag = StringBuilders.of("Or Try Limit: ");
        App.PrefsHelper companion = App.prefsInstance;
        Boolean isFirst = companion.getBooleanPref("ISFIRST");
        Boolean falseValue = Boolean.FALSE;
        AppExtensionsKt.logFatal(isFirstFlag.append(Intrinsics.areEqual(isFirst, falseValue))
                .append(" |isfrom Splace: ").append(fromSplashScreen).toString());
        // When the "ISFIRST" preference reads false, the button is forced visible with "OR TRY
        // LIMITED VERSION" and the preference is set true. This override runs once, and later
        // launches keep the visibility chosen above. A click then goes back rather than to
        // SubscriptionActivity, because the label no longer matches.
        if (Intrinsics.areEqual(companion.getBooleanPref("ISFIRST"), falseValue)) {
            getBinding().txtTryLimited.setText("OR TRY LIMITED VERSION");
            TextView txtTryLimitedTextView = getBinding().txtTryLimited;
            Intrinsics.checkNotNullExpressionValue(txtTryLimitedTextView, "binding.txtTryLimited");
            txtTryLimitedTextView.setVisibility(View.VISIBLE);
            companion.putTruePref("ISFIRST");
        }
        AppExtensionsKt.logFatal(StringBuilders.of("Is From Splace: ").append(fromSplashScreen).toString());
    }
}
