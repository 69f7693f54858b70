/*
 * A Function0 that asks NativeAdHelper to show an interstitial for the StoriesActivity, handing
 * over a StoriesViewLauncher for the same placement string as the follow-up action.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import android.app.Activity;

import app.ads.NativeAdHelper;
import app.base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoriesAdLoader extends Lambda<Unit> implements Function0<Unit> {
    public final StoriesActivity activity;
    public final String placement;

    @Override
    public final Unit invoke() {
        BaseActivity baseActivity = this.activity;
        int initialTab = StoriesActivity.INITIAL_TAB;
        Activity activity = baseActivity.getActivity();
        boolean fullAdShowing = NativeAdHelper.fullAdShowing;
        // The launcher is only passed along here; showInterstitial decides whether and when it
        // runs.
        NativeAdHelper.showInterstitial(activity, "YOUR_AD_UNIT_ID", new StoriesViewLauncher(this.activity, this.placement));
        return Unit.INSTANCE;
    }

    public StoriesAdLoader(StoriesActivity activity, String placement) {
        super(0);
        this.activity = activity;
        this.placement = placement;
    }
}
