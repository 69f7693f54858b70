/*
 * Builds and drives a settings screen. onCreate inflates the layout, requires every listed view to
 * exist, and stores the kept ones in a SettingBinding that all other methods read. initData sizes
 * the header, fills the title from the private "data" preferences, picks a free or PRO layout from
 * checkSubscriptionStatus, and wires the click listeners. initViews observes a BillingManager
 * LiveData to show or hide the ads frame. onStart, onResume and onActivityResult reapply the
 * subscription layout. onRequestPermissionsResult forwards results to fragments and explains
 * storage access when it is still missing.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.brirevio.design.digital.businessadsmaker.App;
import com.brirevio.design.digital.businessadsmaker.R;

import java.util.Iterator;
import java.util.List;

import app.base.BaseActivity;

import app.core.BillingManager;

import app.callbacks5.ActivityClickListener;
import app.callbacks5.SettingDismissListener;
import app.dialog.SettingPermissionCancelClick;
import app.callbacks5.SettingPermissionDialogClick;

import app.clicks.FragmentClickListener;

import androidx.core.content.ContextCompat;

import app.ui.binding.SettingBinding;

import app.editor.MessageDialogBuilder;

import app.ui.helper.AppExtensionsKt;

import kotlin.jvm.functions.Function1;

import app.ui.ClickHandler;

import app.listeners.ActionHolder;

import kotlin.Unit;

import app.util.LogUtil;

import app.editor.NavigationClickListener;

import app.callbacks4.SettingFunctionObserver;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listeners.SwitchClickListener;


import app.ui.binding.ViewFinder;

import app.listeners.ActionClickListener;
import app.listeners.ScreenClickListener;

/**
 * checkSubscriptionStatus, getContext and screenName are used here without being declared in this
 * class, so they come from BaseActivity. Every method below reaches views only through the binding
 * field, so onCreate must have assigned it first.
 */
public final class SettingActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int classInit = 0;
    /**
     * Opened in initData on the private "data" file and read again in onResume for the
     * "User_Title" key. It stays null until initData runs, which is why each read is guarded with
     * a null check.
     */
    public SharedPreferences preferences;
    /**
     * Assigned only at the end of onCreate, after every required view is found. Each read is
     * preceded by a Kotlin uninitialized-property check, so a read before onCreate finishes throws
     * UninitializedPropertyAccessException naming "binding".
     */
    public SettingBinding binding;

    /**
     * Sets up the window, the header, the title, the free or PRO layout and the click listeners.
     * Apart from the two try blocks, it throws if binding has not been assigned.
     */
    @Override
    public final void initData() {
        // Any failure while adjusting window flags is swallowed, so the rest of the screen setup
        // still runs even on devices that reject these calls.
        try {
            // Below API 21 there is no setStatusBarColor, so the status bar is made see-through
            // with the translucent flag instead.
            if (Build.VERSION.SDK_INT < 21)
                setTranslucentStatusBar(true);
            // Draw behind the status bar with light-theme status and navigation bar icons
            getWindow().getDecorView().setSystemUiVisibility(9488);
            // On API 21 and later the translucent flag is cleared before the colour is set. The
            // colour 0 is fully transparent ARGB, which lets the header drawn behind the bar show
            // through.
            if (Build.VERSION.SDK_INT >= 21) {
                setTranslucentStatusBar(false);
                getWindow().setStatusBarColor(0);
            }
        } catch (Exception ignored) {

        }

        SettingBinding binding = this.binding;
        // This check repeats before every binding access. Intrinsics throws
        // UninitializedPropertyAccessException itself, so the following throw null is never
        // reached and only satisfies the compiler.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Extend the header by the status bar height
        ViewGroup.LayoutParams params = binding.clHeader.getLayoutParams();
        // The new height is the 44sdp dimension in pixels plus the status bar height. For example,
        // 132.6 plus 72 gives 204.6, which the int cast truncates to 204. If the system has no
        // status_bar_height resource, getIdentifier returns 0 and the header keeps just the 44sdp
        // height.
        float actionBarHeight1 = getResources().getDimension(R.dimen._44sdp);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int heightPixels = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        params.height = (int) (actionBarHeight1 + heightPixels);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The LayoutParams object was changed in place rather than passed back through
        // setLayoutParams, so requestLayout is what makes the new height take effect on the next
        // layout pass.
        binding.clHeader.requestLayout();
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            String version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // MODE_PRIVATE limits the file to this app. The same "data" name is used again in
        // onRequestPermissionsResult.
        preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int i = (int) (displayMetrics.heightPixels / getResources().getDisplayMetrics().density);
        if (i == 592) {
            float f = getResources().getDisplayMetrics().density;
        }

        checkSubscriptionStatus().booleanValue();
        try {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView titleView = binding.textView42;
            String title = "Adsmith";
            // The stored title is used unless it is the empty string. An absent key yields the
            // default from getString and is used as is. A stored "Shop" shows "Shop". A stored ""
            // falls back to the default.
            if (!Intrinsics.areEqual(preferences != null ? preferences.getString("User_Title", "Adsmith") : null, "")) {
                title = preferences != null ? preferences.getString("User_Title", "Adsmith") : null;
            }
            // A failure here, including a missing binding, is caught by the surrounding try, so
            // the subscription layout below still gets applied.
            titleView.setText(title);
        } catch (Exception ignored) {

        }

        // Picks between two layouts. Free users see the share icon but not the ads icon. PRO users
        // get the same icon choices plus a disabled subscription row, PRO text, a visible privacy
        // icon and a hidden how-to icon.
        if (!checkSubscriptionStatus()) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Free layout: the share icon is shown and the ads icon is removed from layout.
            // initViews separately loads the GIF into that icon.
            binding.ivShare.setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ivAds.setVisibility(View.GONE);
        } else {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Disabling the row stops it from receiving the clicks that the FragmentClickListener
            // attached later would otherwise handle.
            binding.clSubscription.setEnabled(false);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The same PRO text and visibility set is applied again in onStart and after a
            // successful request 2020 in onActivityResult. Keep all three places in step when
            // changing it.
            binding.textView28.setText("You are a PRO user");
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ivAds.setVisibility(View.GONE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ivShare.setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ivPrivacyPolicy.setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // GONE removes the how-to icon from layout entirely, while imageView27 below uses
            // INVISIBLE and so keeps its space in the row.
            binding.ivHowToUsed.setVisibility(View.GONE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // INVISIBLE hides the icon but keeps its measured space, so neighbouring views in the
            // ConstraintLayout do not shift.
            binding.imageView27.setVisibility(View.INVISIBLE);
        }

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each of the ten tappable views gets a listener built from this activity and an integer
        // argument. What the click does is decided inside each listener type, not here.
        binding.clUpdate.setOnClickListener(new ClickHandler(this, 1));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.clRateApp.setOnClickListener(new ActivityClickListener(this, 0));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This NavigationClickListener is the imported app.editor one. The more-apps row below
        // uses a different class with the same simple name from app.listeners, so the fully
        // qualified name matters.
        binding.clStoreInfo.setOnClickListener(new NavigationClickListener(this, 2));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Fully qualified to pick the app.listeners class rather than the imported app.editor
        // NavigationClickListener.
        binding.clMoreApp.setOnClickListener(new app.listeners.NavigationClickListener(this, 5));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.ivHowToUsed.setOnClickListener(new ScreenClickListener(this, 5));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.ivPrivacyPolicy.setOnClickListener(new ActionClickListener(this, 3));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is app.callbacks3.ClickHandler, not the imported app.ui.ClickHandler used for the
        // update row. Both share a simple name, so the package must stay explicit.
        binding.ivShare.setOnClickListener(new app.callbacks3.ClickHandler(this, 4));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.ivAds.setOnClickListener(new ActionHolder(this, 3));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener is attached in both layouts. In the PRO layout the row was disabled above,
        // so clicks do not reach it. onStart re-enables the row for free users.
        binding.clSubscription.setOnClickListener(new FragmentClickListener(this, 2));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The last listener is attached to the share-app row. Every view wired here must be one of
        // the fields SettingBinding received in onCreate.
        binding.clShareApp.setOnClickListener(new SwitchClickListener(this, 2));
    }

    /**
     * Loads the animated ads icon and subscribes to BillingManager updates. Glide is bound to this
     * activity, so the load is tied to its lifecycle.
     */
    @Override public final void initViews() {
        RequestBuilder<GifDrawable> builder = Glide.with(this).asGif().load(R.drawable.qureka);
        SettingBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        builder.into(binding.ivAds);
        // BillingManager is built with the base-class context and used directly as a LiveData. Its
        // emitted values are read as Boolean by the observer below.
        LiveData data = new BillingManager(getContext());

        // Shows the ads layout only when the emitted value is true and ads may be shown
        final class SubscriptionObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                // A null emission leaves the ads frame exactly as it was. Only true or false
                // changes its visibility.
                Boolean state = (Boolean) value;
                if (state != null) {
                    SettingActivity activity = SettingActivity.this;
                    if (state) {
                        int flag = SettingActivity.DEFAULT_FLAG;
                        // shouldShowAds is asked again on every true emission, so a change in its
                        // answer is picked up the next time BillingManager emits. A true value
                        // with shouldShowAds false hides the frame.
                        if (activity.shouldShowAds()) {
                            SettingBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            FrameLayout adsLayout = binding.frameAdsLayouts;
                            // checkNotNullExpressionValue throws NullPointerException with the
                            // given label if the binding field were null, before show or hide is
                            // called.
                            Intrinsics.checkNotNullExpressionValue(adsLayout, "binding.frameAdsLayouts");
                            app.ui.helper.ViewHelpersKt.show(adsLayout);
                        } else {
                            SettingBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            FrameLayout adsLayout = binding.frameAdsLayouts;
                            Intrinsics.checkNotNullExpressionValue(adsLayout, "binding.frameAdsLayouts");
                            AppExtensionsKt.hide(adsLayout);
                        }
                    } else {
                        // A false emission always hides the frame, whatever shouldShowAds would
                        // return.
                        SettingBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FrameLayout adsLayout = binding.frameAdsLayouts;
                        Intrinsics.checkNotNullExpressionValue(adsLayout, "binding.frameAdsLayouts");
                        AppExtensionsKt.hide(adsLayout);
                    }
                }
                // Function1 must return a value, so Unit.INSTANCE stands in for no result.
                return Unit.INSTANCE;
            }

            SubscriptionObserver() {
                // The Lambda base class is given an arity of 1, matching the single value that
                // invoke receives.
                super(1);
            }
        }

        SubscriptionObserver observer = new SubscriptionObserver();
        // Observing with this activity as lifecycle owner delivers values only while it is at
        // least started, and removes the observer when it is destroyed. The function is wrapped in
        // SettingFunctionObserver together with the argument 3.
        data.observe(this, new SettingFunctionObserver(observer, 3));
    }

    /** Ads show only to non-purchasers with a connection. */
    public final boolean shouldShowAds() {
        // Delegates to config.AppConfig.canLoadAds with this activity as the context. Nothing is
        // cached, so each call reflects the current answer.
        return config.AppConfig.canLoadAds(this);
    }

    /**
     * Sets or clears only FLAG_TRANSLUCENT_STATUS, leaving every other window flag untouched.
     */
    public final void setTranslucentStatusBar(boolean z) {
        Window window = getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        if (z) {
            // OR-ing sets just this one bit, so the call is harmless if the flag is already on.
            attrs.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            // AND with the complement clears just this bit. For example, flags 0x04000100 become
            // 0x00000100.
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        // The attributes object from getAttributes must be passed back through setAttributes for
        // the changed flags to reach the window.
        window.setAttributes(attrs);
    }

    /**
     * Opens the system share chooser with a plain-text message linking to this app's store
     * listing. The result comes back to onActivityResult under request 3000.
     */
    public final void shareApp() {
        App.PrefsHelper prefs = App.prefsInstance;
        App.PrefsHelper prefs1 = App.prefsInstance;
        // ACTION_SEND with a text/plain type lets any app that accepts plain text appear in the
        // chooser.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT",
                "Go with Adsmith to Create post and banner with your own logo");
        // The link is the store details address followed by getPackageName(), so it always points
        // at the installed package's own listing.
        intent.putExtra(
                "android.intent.extra.TEXT",
                (new StringBuilder()).append("https://play.google.com/store/apps/details?id=")
                        .append(getPackageName()).toString());
        // setFlags replaces any existing flags on the intent with FLAG_ACTIVITY_NEW_TASK alone,
        // rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Wrapping the intent in createChooser shows the picker every time, even when the user has
        // a default app for text.
        startActivityForResult(Intent.createChooser(intent, "Choose One"),
                3000);
    }

    /**
     * Handles two request codes after the base class has seen the result: 2020 and 3000. Any other
     * code gets no extra handling.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 2020, only RESULT_OK applies the PRO layout; a cancelled result changes nothing. For
        // 3000, the share chooser's result is only logged with screenName, on both the OK and
        // other paths.
        if (requestCode != 2020) {
            if (requestCode == 3000) {
                if (resultCode == Activity.RESULT_OK)
                    LogUtil.log("onActivityResult: if ", requestCode, screenName);
                else
                    LogUtil.log("onActivityResult: else ", requestCode, screenName);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // Applies the same PRO layout as initData and onStart, so the screen updates at once
            // without waiting for the next onStart.
            SettingBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.textView28.setText("You are a PRO user");
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.imageView27.setVisibility(View.INVISIBLE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.clSubscription.setEnabled(false);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.ivAds.setVisibility(View.GONE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.ivShare.setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.ivPrivacyPolicy.setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.ivHowToUsed.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the settings layout and builds the binding. If any required view is missing, it
     * throws NullPointerException naming the missing view's resource ID. Nothing else in the class
     * works until this assigns binding and calls setContentView.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and attachToRoot false returns the layout's own root view,
        // which is later cast to ConstraintLayout.
        View inflated = getLayoutInflater().
                inflate(R.layout.fragment_setting, null, false);
        View view = inflated;
        // id always holds the last ID looked up. When a lookup fails, the nesting is left with id
        // still naming that view, and the error message is built from it.
        int id = R.id.clHeader;
        ConstraintLayout clHeader = (ConstraintLayout) ViewFinder.findView(view,
                R.id.clHeader);
        // Each lookup runs only if the previous one succeeded, so the first missing view stops the
        // chain. The order of lookups decides which missing view gets reported.
        if (clHeader != null) {
            id = R.id.clMoreApp;
            ConstraintLayout clMoreApp = (ConstraintLayout) ViewFinder.findView(view,
                    R.id.clMoreApp);
            if (clMoreApp != null) {
                id = R.id.clRateApp;
                ConstraintLayout clRateApp = (ConstraintLayout) ViewFinder.findView(view,
                        R.id.clRateApp);
                if (clRateApp != null) {
                    id = R.id.clShareApp;
                    ConstraintLayout clShareApp = (ConstraintLayout) ViewFinder.findView(view,
                            R.id.clShareApp);
                    if (clShareApp != null) {
                        id = R.id.clStoreInfo;
                        ConstraintLayout clStoreInfo = (ConstraintLayout) ViewFinder.findView(view,
                                R.id.clStoreInfo);
                        if (clStoreInfo != null) {
                            id = R.id.clSubscription;
                            ConstraintLayout clSubscription = (ConstraintLayout) ViewFinder.findView(
                                    view, R.id.clSubscription);
                            if (clSubscription != null) {
                                id = R.id.clUpdate;
                                ConstraintLayout clUpdate = (ConstraintLayout) ViewFinder.findView(view,
                                        R.id.clUpdate);
                                if (clUpdate != null) {
                                    id = R.id.frameAdsLayouts;
                                    FrameLayout frameAdsLayouts = (FrameLayout) ViewFinder.findView(
                                            view, R.id.frameAdsLayouts);
                                    if (frameAdsLayouts != null) {
                                        id = R.id.imageView16;
                                        // child is reused for views that must exist but are not
                                        // kept in the binding. The cast still throws
                                        // ClassCastException if a view with that ID has a
                                        // different type.
                                        View child = (ImageView) ViewFinder.findView(view,
                                                R.id.imageView16);
                                        if (child != null) {
                                            id = R.id.imageView17;
                                            child = (ImageView) ViewFinder.findView(view, R.id.imageView17);
                                            if (child != null) {
                                                id = R.id.imageView18;
                                                child = (ImageView) ViewFinder.findView(view, R.id.imageView18);
                                                if (child != null) {
                                                    id = R.id.imageView19;
                                                    child = (ImageView) ViewFinder.findView(view, R.id.imageView19);
                                                    if (child != null) {
                                                        id = R.id.imageView20;
                                                        child = (ImageView) ViewFinder.findView(view, R.id.imageView20);
                                                        if (child != null) {
                                                            id = R.id.imageView21;
                                                            child = (ImageView) ViewFinder.findView(view, R.id.imageView21);
                                                            if (child != null) {
                                                                id = R.id.imageView22;
                                                                child = (ImageView) ViewFinder.findView(view, R.id.imageView22);
                                                                if (child != null) {
                                                                    id = R.id.imageView23;
                                                                    child = (ImageView) ViewFinder.findView(view, R.id.imageView23);
                                                                    if (child != null) {
                                                                        id = R.id.imageView24;
                                                                        child = (ImageView) ViewFinder.findView(view, R.id.imageView24);
                                                                        if (child != null) {
                                                                            id = R.id.imageView27;
                                                                            // imageView27 is kept because the subscription
                                                                            // layouts switch its visibility between INVISIBLE
                                                                            // and visible.
                                                                            ImageView imageView27 = (ImageView) ViewFinder.findView(
                                                                                    view, R.id.imageView27);
                                                                            if (imageView27 != null) {
                                                                                id = R.id.imageView37;
                                                                                child = (ImageView) ViewFinder.findView(view,
                                                                                        R.id.imageView37);
                                                                                if (child != null) {
                                                                                    id = R.id.imageView38;
                                                                                    child = (ImageView) ViewFinder.findView(view,
                                                                                            R.id.imageView38);
                                                                                    if (child != null) {
                                                                                        id = R.id.ivAds;
                                                                                        // ivAds is kept because initViews loads the GIF into
                                                                                        // it and both layouts change its visibility.
                                                                                        ImageView ivAds = (ImageView) ViewFinder.findView(
                                                                                                view, R.id.ivAds);
                                                                                        if (ivAds != null) {
                                                                                            id = R.id.ivHowToUsed;
                                                                                            ImageView ivHowToUsed = (ImageView) ViewFinder.findView(
                                                                                                    view, R.id.ivHowToUsed);
                                                                                            if (ivHowToUsed != null) {
                                                                                                id = R.id.ivPrivacyPolicy;
                                                                                                ImageView ivPrivacyPolicy = (ImageView) ViewFinder.findView(
                                                                                                        view, R.id.ivPrivacyPolicy);
                                                                                                if (ivPrivacyPolicy != null) {
                                                                                                    id = R.id.ivShare;
                                                                                                    ImageView ivShare = (ImageView) ViewFinder.findView(
                                                                                                            view, R.id.ivShare);
                                                                                                    if (ivShare != null) {
                                                                                                        id = R.id.successAnimation;
                                                                                                        // successAnimation must be a LottieAnimationView for
                                                                                                        // this cast to pass, even though only its presence
                                                                                                        // is checked.
                                                                                                        child = (LottieAnimationView) ViewFinder.findView(
                                                                                                                view, R.id.successAnimation);
                                                                                                        if (child != null) {
                                                                                                            id = R.id.textView22;
                                                                                                            child = (TextView) ViewFinder.findView(view, R.id.textView22);
                                                                                                            if (child != null) {
                                                                                                                id = R.id.textView23;
                                                                                                                child = (TextView) ViewFinder.findView(
                                                                                                                        view, R.id.textView23);
                                                                                                                if (child != null) {
                                                                                                                    id = R.id.textView24;
                                                                                                                    child = (TextView) ViewFinder.findView(
                                                                                                                            view, R.id.textView24);
                                                                                                                    if (child != null) {
                                                                                                                        id = R.id.textView25;
                                                                                                                        child = (TextView) ViewFinder.findView(
                                                                                                                                view, R.id.textView25);
                                                                                                                        if (child != null) {
                                                                                                                            id = R.id.textView28;
                                                                                                                            // textView28 is stored as the binding's first
                                                                                                                            // TextView and later receives the PRO text.
                                                                                                                            // textView42 below holds the screen title.
                                                                                                                            TextView textView = (TextView) ViewFinder.findView(
                                                                                                                                    view, R.id.textView28);
                                                                                                                            if (textView != null) {
                                                                                                                                id = R.id.textView42;
                                                                                                                                TextView textView2 = (TextView) ViewFinder.findView(
                                                                                                                                        view, R.id.textView42);
                                                                                                                                if (textView2 != null) {
                                                                                                                                    id = R.id.textView43;
                                                                                                                                    child =
                                                                                                                                            (TextView) ViewFinder.findView(view, R.id.textView43);
                                                                                                                                    if (child != null) {
                                                                                                                                        id = R.id.textView5;
                                                                                                                                        child = (TextView) ViewFinder.findView(
                                                                                                                                                view, R.id.textView5);
                                                                                                                                        if (child != null) {
                                                                                                                                            id = R.id.view13;
                                                                                                                                            // view13 is looked up as a plain View, so any view
                                                                                                                                            // type with this ID satisfies the check.
                                                                                                                                            View view13 = ViewFinder.findView(
                                                                                                                                                    view, R.id.view13);
                                                                                                                                            if (view13 != null) {
                                                                                                                                                // The root must be a ConstraintLayout, or this cast
                                                                                                                                                // throws ClassCastException even when all child
                                                                                                                                                // views were found.
                                                                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                                                                // The arguments must follow the SettingBinding
                                                                                                                                                // constructor order: the root, then the seven row
                                                                                                                                                // layouts, the ads frame, five image views, two text
                                                                                                                                                // views and view13.
                                                                                                                                                this.binding = new SettingBinding(root, clHeader,
                                                                                                                                                        clMoreApp, clRateApp, clShareApp, clStoreInfo, clSubscription,
                                                                                                                                                        clUpdate, frameAdsLayouts, imageView27, ivAds, ivHowToUsed,
                                                                                                                                                        ivPrivacyPolicy, ivShare, textView, textView2, view13);
                                                                                                                                                // The content view is set only after binding is
                                                                                                                                                // assigned, so code running after onCreate can rely
                                                                                                                                                // on both.
                                                                                                                                                setContentView(root);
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

        // getResourceName gives a package:type/entry string. For example, if clRateApp is absent,
        // the message ends with that package followed by ":id/clRateApp".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(
                (new StringBuilder()).append("Missing required view with ID: ").append(resourceName).toString());
    }

    /**
     * Forwards every permission result to all attached fragments. For request 1002, it then
     * rechecks storage access and shows an explanation dialog if access is still missing. Any
     * other code is also passed to the base class.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // checkNotNullParameter throws NullPointerException at once if the system passes a null
        // array.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        Iterable<Fragment> fragmentIterable = fragments;
        Iterator<Fragment> iterator = fragmentIterable.iterator();
        // Fragments get the result for every request code, including 1002, before this activity
        // acts on it.
        while (iterator.hasNext()) {
            Fragment fragment = iterator.next();
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // Storage permission request
        if (requestCode == 1002) {
            // After the labelled block, condition is true only when some storage permission is
            // still not granted according to checkSelfPermission. A grant in the callback arrays
            // that returns early skips that check.
            boolean condition;
            permissionCheck:
            {
                // An empty grantResults array, as on a cancelled request, skips the grant-array
                // test and goes straight to the live permission check.
                if (grantResults.length == 0) {
                    condition = true;
                } else {
                    condition = false;
                }

                if (!condition) {
                    // 0 is PERMISSION_GRANTED, so both of the first two results must be granted to
                    // take the early return.
                    if (grantResults[0] == 0 && grantResults[1] == 0) {
                        condition = true;
                    } else {
                        condition = false;
                    }

                    if (condition) {
                        // Fetches the "data" preferences and returns, so no dialog appears when
                        // both results were granted.
                        getContext().getSharedPreferences("data", 0);
                        return;
                    }
                }

                // From API 33 the screen checks READ_MEDIA_IMAGES; below it, it checks both READ_
                // and WRITE_EXTERNAL_STORAGE. For example, on API 30 with results {0, -1}, WRITE
                // is still denied, condition becomes true and the dialog is shown.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_MEDIA_IMAGES")
                            != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_MEDIA_IMAGES")
                            != PackageManager.PERMISSION_GRANTED) {
                        condition = true;
                        break permissionCheck;
                    }
                } else if (ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_EXTERNAL_STORAGE")
                        != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")
                        != PackageManager.PERMISSION_GRANTED) {
                    condition = true;
                    break permissionCheck;
                }

                // Reached only when every checked permission is granted, so no dialog is shown.
                condition = false;
            }

            // Still missing a permission: explain why it is needed
            if (condition) {
                Log.d(screenName, "onRequestPermissionsResult: ");
                // The dialog uses the base-class context. Its positive and negative actions
                // receive this activity, and its dismiss listener is the shared
                // SettingDismissListener instance.
                MessageDialogBuilder builder = new MessageDialogBuilder(getContext());
                builder.setMessage("Storage Permission Required To Load Image From External Storage.");
                builder.setPositiveAction(new SettingPermissionDialogClick(this));
                builder.setNegativeAction(new SettingPermissionCancelClick(this));
                SettingDismissListener dismissListener = SettingDismissListener.INSTANCE;
                builder.setOnDismissListener(dismissListener);
                builder.show();
            }
        } else {
            // Request 1002 is fully handled above and never reaches the base class. Every other
            // code goes to super after the fragments.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Refreshes the store-info row, the subscription layout and the title each time the screen
     * comes to the front. This picks up changes made on other screens.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Each step has its own try, so a failure in one, such as a missing binding, does not skip
        // the later steps. All exceptions are swallowed silently.
        try {
            SettingBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // enableView is called with true, turning the store-info row back on each time the
            // screen resumes.
            AppExtensionsKt.enableView(binding.clStoreInfo, true);
        } catch (Exception e) {
        }

        try {
            SettingBinding binding;
            // The PRO branch also hides the whole ads frame, not just the ads icon. This overrides
            // a show from the LiveData observer in initViews whenever the screen resumes.
            if (!checkSubscriptionStatus()) {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                binding.ivShare.setVisibility(View.VISIBLE);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                binding.ivAds.setVisibility(View.GONE);
            } else {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                binding.frameAdsLayouts.setVisibility(View.GONE);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                binding.ivAds.setVisibility(View.GONE);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                binding.ivShare.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }

        try {
            SettingBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView titleView = binding2.textView42;
            String title = "Adsmith";
            // Same title rule as in initData. If preferences is still null, getString is never
            // called and the title set is null.
            if (!Intrinsics.areEqual(preferences != null ? preferences.getString("User_Title", "Adsmith") : null, "")) {
                title = preferences != null ? preferences.getString("User_Title", "Adsmith") : null;
            }
            titleView.setText((CharSequence) title);
        } catch (Exception e) {
        }
    }

    /**
     * Reapplies the subscription layout on every start. Unlike onResume, nothing here is inside a
     * try, so a missing binding throws out of onStart.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (!checkSubscriptionStatus()) {
            SettingBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // Turns the subscription row back on for free users, in case an earlier PRO layout had
            // disabled it.
            binding.clSubscription.setEnabled(true);
        } else {
            SettingBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // PRO layout as in initData, except that the subscription row is not disabled here. It
            // keeps whatever enabled state it already had.
            binding.textView28.setText("You are a PRO user");
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.imageView27.setVisibility(View.INVISIBLE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.ivAds.setVisibility(View.GONE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.ivShare.setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.ivPrivacyPolicy.setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.ivHowToUsed.setVisibility(View.GONE);
        }
    }

    /**
     * Only defers to the base class; the screen keeps no state of its own that needs saving on
     * pause.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }
}
