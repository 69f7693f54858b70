/*
 * Stores the setting screen's views, handed in by the caller, as public fields. No lookups or null
 * checks are done. The constructor takes seventeen views and adds two more names, shareButton and
 * actionButton, which refer to the same objects as ivShare and clShareApp. A listener or enabled
 * state set through either name therefore affects the one view behind it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_setting that SettingActivity keeps, in the order its onCreate passes them.
 * shareButton is the share icon and actionButton the "share app" row, the two taps that are
 * disabled while a share is pending.
 */
public final class SettingBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clHeader;
    public final ConstraintLayout clMoreApp;
    public final ConstraintLayout clRateApp;
    public final ConstraintLayout clShareApp;
    public final ConstraintLayout clStoreInfo;
    public final ConstraintLayout clSubscription;
    public final ConstraintLayout clUpdate;
    public final FrameLayout frameAdsLayouts;
    public final ImageView imageView27;
    public final ImageView ivAds;
    public final ImageView ivHowToUsed;
    public final ImageView ivPrivacyPolicy;
    public final ImageView ivShare;
    public final TextView textView28;
    public final TextView textView42;
    public final View view13;
    public final ImageView shareButton;
    public final View actionButton;

    /**
     * Neighbouring parameters often share a type: seven ConstraintLayouts, then five ImageViews in
     * a row. A caller that swaps two of them compiles silently and wires the wrong view, so the
     * argument order must match the declaration order exactly.
     */
    public SettingBinding(ConstraintLayout rootView, ConstraintLayout clHeader, ConstraintLayout clMoreApp,
                          ConstraintLayout clRateApp, ConstraintLayout clShareApp, ConstraintLayout clStoreInfo,
                          ConstraintLayout clSubscription, ConstraintLayout clUpdate, FrameLayout frameAdsLayouts,
                          ImageView imageView27, ImageView ivAds, ImageView ivHowToUsed, ImageView ivPrivacyPolicy,
                          ImageView ivShare, TextView textView28, TextView textView42, View view13) {
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.clMoreApp = clMoreApp;
        this.clRateApp = clRateApp;
        this.clShareApp = clShareApp;
        this.clStoreInfo = clStoreInfo;
        this.clSubscription = clSubscription;
        this.clUpdate = clUpdate;
        this.frameAdsLayouts = frameAdsLayouts;
        this.imageView27 = imageView27;
        this.ivAds = ivAds;
        this.ivHowToUsed = ivHowToUsed;
        this.ivPrivacyPolicy = ivPrivacyPolicy;
        this.ivShare = ivShare;
        this.textView28 = textView28;
        this.textView42 = textView42;
        this.view13 = view13;
        // These two lines add references, not new lookups. shareButton is null whenever ivShare is
        // null, and disabling shareButton disables ivShare, because they are the same view.
        this.shareButton = ivShare;
        this.actionButton = clShareApp;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
