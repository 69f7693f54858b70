/*
 * Drives the settings screen. initView reads the app version, refreshes the network-status views,
 * opens the "data" preferences, shows the ad or share icon and the PRO widgets from isSubscribe()
 * and SplashActivity.showAdsIcon, then attaches click listeners that each receive this fragment.
 * All widget access goes through findCachedView, whose map is emptied in onDestroyView so a
 * recreated view hierarchy is looked up again. onStart, onResume and onActivityResult each reapply
 * parts of the same visibility rules, so the state last applied in the lifecycle wins.
 * openStoreListing and shareApp build the intents for the store page and app sharing.
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import c.o.b.f.y.b;
import com.brirevio.design.digital.businessadsmaker.ViewIds;
import com.brirevio.design.digital.businessadsmaker.helpers.AdsFrameHelper;
import com.brirevio.design.digital.businessadsmaker.helpers.FragmentSetup;
import com.brirevio.design.digital.businessadsmaker.listeners.AdsClickListener;
import com.brirevio.design.digital.businessadsmaker.listeners.CancelClickListener;
import com.brirevio.design.digital.businessadsmaker.listeners.ConfirmClickListener;
import com.brirevio.design.digital.businessadsmaker.listeners.DialogDismissListener;
import com.brirevio.design.digital.businessadsmaker.listeners.HowToUseClickListener;
import com.brirevio.design.digital.businessadsmaker.listeners.MoreAppsClickListener;
import com.brirevio.design.digital.businessadsmaker.listeners.NetworkCheckCoroutine;
import com.brirevio.design.digital.businessadsmaker.listeners.PrivacyPolicyClickListener;
import com.brirevio.design.digital.businessadsmaker.listeners.RateAppClickListener;
import com.brirevio.design.digital.businessadsmaker.listeners.SettingsRefreshTask;
import com.brirevio.design.digital.businessadsmaker.listeners.ShareAppClickListener;
import com.brirevio.design.digital.businessadsmaker.listeners.ShareClickListener;
import com.brirevio.design.digital.businessadsmaker.listeners.StoreInfoClickListener;
import com.brirevio.design.digital.businessadsmaker.listeners.SubscriptionClickListener;
import com.brirevio.design.digital.businessadsmaker.listeners.UpdateClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment;
import com.brirevio.design.digital.businessadsmaker.ui.SplashActivity;

import h.b0.u;
import h.n.d.x;
import h.q.s_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import n.a.u0;

/**
 * A simple [Fragment] subclass.
 */
public final class SettingFragment extends BaseFragment {
    /**
     * Assigned 0 by the static initializer at the end of the class.
     */
    public static final int DEFAULT_CODE;
    
    /**
     * Set in initView from the installed package info; stays null if that lookup throws
     * NameNotFoundException.
     */
    public String versionName;
    public boolean adsShown;
    /**
     * Null until initView assigns it; the title code in initView and onResume checks for null
     * before reading it.
     */
    public SharedPreferences prefs;
    /**
     * Maps a view id to its view; filled lazily by findCachedView and emptied by clearViewCache.
     */
    public Map<Integer, View> viewCache;
    
    public SettingFragment() {
        super();
        // Each instance gets its own empty cache, so no view is shared between fragment instances.
        this.viewCache = new LinkedHashMap<Integer, View>();
    }

    @Override
    public void initView(View view) {
        try {
            // Flags 0 request only the basic package info; on failure the stack trace is printed
            // and the method continues.
            versionName = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Runs before prefs is assigned; it reads only views and the context.
        refreshNetworkViews();
        // Mode 0 is Context.MODE_PRIVATE; onRequestPermissionsResult opens the same "data" file
        // through the host activity.
        this.prefs = requireContext().getSharedPreferences("data", 0);
        // Only non-subscribers reach the banner load; the icon choice made here is applied again
        // by the block below.
        if (!isSubscribe()) {
            if (SplashActivity.showAdsIcon) {
                ((ImageView) findCachedView(ViewIds.ivAds)).setVisibility(View.VISIBLE);
                ((ImageView) findCachedView(ViewIds.ivShare)).setVisibility(View.GONE);
            } else {
                ((ImageView) findCachedView(ViewIds.ivAds)).setVisibility(View.GONE);
                ((ImageView) findCachedView(ViewIds.ivShare)).setVisibility(View.VISIBLE);
            }
            Context context = requireContext();
            FrameLayout layout = (FrameLayout) findCachedView(ViewIds.frameAdsLayouts);
            // EmptyCallback is passed as the callback, so the int it receives is read and dropped.
            AdsFrameHelper.load(context, layout, EmptyCallback.INSTANCE);
        }
        // Any exception, such as a missing textView42, is swallowed and the title keeps its layout
        // text.
        try {
            TextView titleView = (TextView) findCachedView(ViewIds.textView42);
            SharedPreferences prefs = this.prefs;
            // Falls back to the default title when the stored one is empty
            String title = "Kriadl";
            // Trace: stored "Shop" makes the check true and title becomes "Shop"; stored "" leaves
            // "Kriadl"; with prefs null, "".equals(null) is false, so the branch runs and title
            // becomes null.
            if (!"".equals(prefs != null ? prefs.getString("User_Title", "Kriadl") : null)) {
                SharedPreferences prefs2 = this.prefs;
                title = prefs2 != null ? prefs2.getString("User_Title", "Kriadl") : null;
            }
            titleView.setText(title);
        } catch (Exception e) {}
        // Subscribers get a disabled subscription row, the PRO label and a hidden ad icon;
        // imageView27 is set INVISIBLE, not GONE, so it still takes up its layout space.
        if (isSubscribe()) {
            ((ConstraintLayout) findCachedView(ViewIds.clSubscription)).setEnabled(false);
            ((TextView) findCachedView(ViewIds.textView28)).setText("You are a PRO user");
            ((ImageView) findCachedView(ViewIds.ivAds)).setVisibility(View.GONE);
            ((ImageView) findCachedView(ViewIds.ivShare)).setVisibility(View.VISIBLE);
            ((ImageView) findCachedView(ViewIds.ivPrivacyPolicy)).setVisibility(View.VISIBLE);
            ((ImageView) findCachedView(ViewIds.ivHowToUsed)).setVisibility(View.GONE);
            ((ImageView) findCachedView(ViewIds.imageView27)).setVisibility(View.INVISIBLE);
        } else if (SplashActivity.showAdsIcon) {
            ((ImageView) findCachedView(ViewIds.ivAds)).setVisibility(View.VISIBLE);
            ((ImageView) findCachedView(ViewIds.ivShare)).setVisibility(View.GONE);
        } else {
            ((ImageView) findCachedView(ViewIds.ivAds)).setVisibility(View.GONE);
            ((ImageView) findCachedView(ViewIds.ivShare)).setVisibility(View.VISIBLE);
        }
        ((ConstraintLayout) findCachedView(ViewIds.clUpdate)).setOnClickListener(new UpdateClickListener(this));
        ((ConstraintLayout) findCachedView(ViewIds.clRateApp)).setOnClickListener(new RateAppClickListener(this));
        ((ConstraintLayout) findCachedView(ViewIds.clStoreInfo)).setOnClickListener(new StoreInfoClickListener(this));
        ((ConstraintLayout) findCachedView(ViewIds.clMoreApp)).setOnClickListener(new MoreAppsClickListener(this));
        ((ImageView) findCachedView(ViewIds.ivHowToUsed)).setOnClickListener(new HowToUseClickListener(this));
        ((ImageView) findCachedView(ViewIds.ivPrivacyPolicy)).setOnClickListener(new PrivacyPolicyClickListener(this));
        ((ImageView) findCachedView(ViewIds.ivShare)).setOnClickListener(new ShareClickListener(this));
        ((ImageView) findCachedView(ViewIds.ivAds)).setOnClickListener(new AdsClickListener(this));
        ((ConstraintLayout) findCachedView(ViewIds.clSubscription)).setOnClickListener(new SubscriptionClickListener(this));
        ((ConstraintLayout) findCachedView(ViewIds.clShareApp)).setOnClickListener(new ShareAppClickListener(this));
    }

    /**
     * Forwards the result to every child fragment first, then handles request 1002 itself and
     * passes any other code to super.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        final x childFragmentManager = this.getChildFragmentManager();
        if (childFragmentManager != null) {
            // M() on the child fragment manager supplies the list of child fragments to iterate.
            final List<Fragment> fragments = childFragmentManager.M();
            if (fragments != null) {
                final Iterator<Fragment> iterator = fragments.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
        if (requestCode != 1002) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // A result counts as granted only when it is 0 (PackageManager.PERMISSION_GRANTED);
        // reading index 1 expects request 1002 to have asked for two permissions.
        if (grantResults.length == 0 || grantResults[0] != 0 || grantResults[1] != 0) {
            // The dialog is shown only when this returns false; when it returns true the method
            // just returns.
            final boolean shouldShowRequestPermissionRationale = this.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
            if (!shouldShowRequestPermissionRationale) {
                Log.d(this.logTag, "onRequestPermissionsResult: ");
                // Builds the dialog through b on the host activity; the texts and the
                // CancelClickListener, ConfirmClickListener and DialogDismissListener instances
                // are stored in the params fields before f() is called on the builder.
                final h.b.k.h_2.a builder = new b(this.getHostActivity());
                final AlertController.b params = builder.a_4;
                params.g = "Storage Permission Required To Load Image From External Storage.";
                final CancelClickListener cancelListener = new CancelClickListener(this);
                params.j = "Cancel";
                params.k = cancelListener;
                final ConfirmClickListener confirmListener = new ConfirmClickListener(this);
                params.h = "OK";
                params.i = confirmListener;
                params.m = DialogDismissListener.INSTANCE;
                builder.f();
            }
            return;
        }
        // Reached only when both results are granted; it opens the host activity's "data"
        // preferences.
        this.getHostActivity().getSharedPreferences("data", 0);
    }
    
    @Override
    public void clearViewCache() {
        // After clearing, the next findCachedView call searches the current view hierarchy again.
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }
    
    // Looks views up once and keeps them by id
    public View findCachedView(final int n) {
        final Map<Integer, View> viewCache = this.viewCache;
        View view;
        // A cache hit returns at once; on a miss the view is searched, and only a non-null result
        // is stored, so an absent id is searched again on every call.
        if ((view = viewCache.get(n)) == null) {
            final View view2 = this.getView();
            // getView() is null before the view is created and after it is destroyed; null is
            // returned and nothing is cached.
            if (view2 == null) {
                view = null;
            }
            else if ((view = view2.findViewById(n)) != null) {
                viewCache.put(n, view);
            }
        }
        return view;
    }
    
    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        // n is the request code and n2 the result code; -1 equals Activity.RESULT_OK.
        super.onActivityResult(n, n2, intent);
        // A successful result for request 2020 switches the screen to the PRO state
        if (n == 2020 && n2 == -1) {
            ((TextView)this.findCachedView(ViewIds.textView28)).setText((CharSequence)"You are a PRO user");
            ((ImageView)this.findCachedView(ViewIds.imageView27)).setVisibility(View.INVISIBLE);
            ((ConstraintLayout)this.findCachedView(ViewIds.clSubscription)).setEnabled(false);
            ((ImageView)this.findCachedView(ViewIds.ivAds)).setVisibility(View.GONE);
            ((ImageView)this.findCachedView(ViewIds.ivShare)).setVisibility(View.VISIBLE);
            ((ImageView)this.findCachedView(ViewIds.ivPrivacyPolicy)).setVisibility(View.VISIBLE);
            ((ImageView)this.findCachedView(ViewIds.ivHowToUsed)).setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Runs during onCreate, before initView, with the host activity rather than any view.
        new FragmentSetup().setUp(this.getHostActivity());
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super keeps views of the destroyed hierarchy from being returned once the
        // view is recreated.
        this.clearViewCache();
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    /**
     * Starts by hiding both status views, then either shows imageView23 or starts the coroutine;
     * the null checks let it run when the view or those ids are absent.
     */
    public final void refreshNetworkViews() {
        final LottieAnimationView lottieAnimationView = (LottieAnimationView)this.findCachedView(ViewIds.successAnimation);
        if (lottieAnimationView != null) {
            lottieAnimationView.setVisibility(View.GONE);
        }
        Object viewById = this.findCachedView(ViewIds.imageView23);
        if (viewById != null) {
            ((ImageView)viewById).setVisibility(View.GONE);
        }
        // When u.c0 returns false for the context, successAnimation stays hidden and imageView23
        // is shown.
        if (!u.c0(this.requireContext())) {
            final LottieAnimationView lottieAnimationView2 = (LottieAnimationView)this.findCachedView(ViewIds.successAnimation);
            if (lottieAnimationView2 != null) {
                lottieAnimationView2.setVisibility(View.GONE);
            }
            viewById = this.findCachedView(ViewIds.imageView23);
            if (viewById != null) {
                ((ImageView)viewById).setVisibility(View.VISIBLE);
            }
        }
        else {
            // Otherwise NetworkCheckCoroutine, built with this fragment, is started through
            // c.o.b.b.u.a.u together with s_2.a(this) and u0.b_3.
            c.o.b.b.u.a.u(s_2.a(this), u0.b_3, null, new NetworkCheckCoroutine(this, null), 2, null);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        try {
            final ConstraintLayout constraintLayout = (ConstraintLayout)this.findCachedView(ViewIds.clStoreInfo);
            // E0 is applied to the store-info row with false and 1; any exception, such as a
            // missing view, is ignored.
            c.o.b.f.h0.h_2.E0(constraintLayout, false, 1);
        }
        catch (Exception ex) {}
        try {
            // Unlike onStart, subscribers here also have the banner frame hidden, while the PRO
            // text and subscription row are left unchanged.
            if (this.isSubscribe()) {
                ((FrameLayout)this.findCachedView(ViewIds.frameAdsLayouts)).setVisibility(View.GONE);
                ((ImageView)this.findCachedView(ViewIds.ivAds)).setVisibility(View.GONE);
                ((ImageView)this.findCachedView(ViewIds.ivShare)).setVisibility(View.VISIBLE);
            }
            else if (SplashActivity.showAdsIcon) {
                ((ImageView)this.findCachedView(ViewIds.ivAds)).setVisibility(View.VISIBLE);
                ((ImageView)this.findCachedView(ViewIds.ivShare)).setVisibility(View.GONE);
            }
            else {
                ((ImageView)this.findCachedView(ViewIds.ivAds)).setVisibility(View.GONE);
                ((ImageView)this.findCachedView(ViewIds.ivShare)).setVisibility(View.VISIBLE);
            }
        }
        catch (Exception ex2) {}
        try {
            final TextView textView = (TextView)this.findCachedView(ViewIds.textView42);
            final SharedPreferences prefs = this.prefs;
            String string = "Kriadl";
            // Same title rule as in initView; if prefs is still null the branch runs and the title
            // becomes null.
            if (!"".equals(prefs != null ? prefs.getString("User_Title", "Kriadl") : null)) {
                final SharedPreferences prefs2 = this.prefs;
                string = prefs2 != null ? prefs2.getString("User_Title", "Kriadl") : null;
            }
            textView.setText((CharSequence)string);
        }
        catch (Exception ex3) {}
        // SettingsRefreshTask is posted to the main looper and runs 200 ms after each onResume.
        new Handler(Looper.getMainLooper()).postDelayed((Runnable)new SettingsRefreshTask(this), 200L);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Non-subscribers get the subscription row re-enabled here, so a row disabled in an
        // earlier state becomes clickable again.
        if (!isSubscribe()) {
            ((ConstraintLayout)this.findCachedView(ViewIds.clSubscription)).setEnabled(true);
            if (SplashActivity.showAdsIcon) {
                ((ImageView)this.findCachedView(ViewIds.ivAds)).setVisibility(View.VISIBLE);
                ((ImageView)this.findCachedView(ViewIds.ivShare)).setVisibility(View.GONE);
            }
            else {
                ((ImageView)this.findCachedView(ViewIds.ivAds)).setVisibility(View.GONE);
                ((ImageView)this.findCachedView(ViewIds.ivShare)).setVisibility(View.VISIBLE);
            }
        }
        else {
            ((TextView)this.findCachedView(ViewIds.textView28)).setText((CharSequence)"You are a PRO user");
            ((ImageView)this.findCachedView(ViewIds.imageView27)).setVisibility(View.INVISIBLE);
            ((ImageView)this.findCachedView(ViewIds.ivAds)).setVisibility(View.GONE);
            ((ImageView)this.findCachedView(ViewIds.ivShare)).setVisibility(View.VISIBLE);
            ((ImageView)this.findCachedView(ViewIds.ivPrivacyPolicy)).setVisibility(View.VISIBLE);
            ((ImageView)this.findCachedView(ViewIds.ivHowToUsed)).setVisibility(View.GONE);
        }
    }

    public final void openStoreListing() {
        try {
            // The market scheme targets an installed store app; if no activity handles it,
            // ActivityNotFoundException sends control to the web URL below.
            final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.requireContext().getPackageName()));
            this.startActivity(intent);
        }
        catch (ActivityNotFoundException ex) {
            // Same package name, opened as an https link so a browser can handle it.
            final Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.requireContext().getPackageName()));
            this.startActivity(intent2);
        }
    }

    public final void shareApp() {
        // ACTION_SEND with text/plain carries the subject and a store link; createChooser makes
        // the system show an app picker titled "Choose One".
        final Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "Go with Kriadl to Create post and banner with your own logo");
        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.requireContext().getPackageName());
        this.startActivity(Intent.createChooser(intent, "Choose One"));
    }
    
    static {
        // DEFAULT_CODE is assigned here, when the class is initialized.
        DEFAULT_CODE = 0x0;
    }
}
