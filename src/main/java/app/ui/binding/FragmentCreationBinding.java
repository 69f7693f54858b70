/*
 * Holds the views of the creations tab: a pager of saved designs, a tool row with custom, delete,
 * delete-all and settings icons, an animation view and two frames. The constructor stores what the
 * fragment looked up, and getActionView returns the same ivDelete object as the public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of fragment_cration (My creations tab), built by CreationFragment.onCreateView from the
 * views it looks up.
 */
public final class FragmentCreationBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout frameAdsLayouts;
    public final FrameLayout frameContainer;
    public final ImageView ivCustom;
    public final ImageView ivDelete;
    public final ImageView ivDeleteAll;
    /**
     * A LottieAnimationView rather than an ImageView, so animation calls such as playAnimation can
     * be made on it.
     */
    public final LottieAnimationView ivPreAds;
    public final ImageView ivSetting;
    public final ConstraintLayout mConstraintTool;
    public final View view13;
    public final ViewPager viewPagerCreation;

    public FragmentCreationBinding(ConstraintLayout rootView, FrameLayout frameAdsLayouts, FrameLayout frameContainer,
            ImageView ivCustom, ImageView ivDelete, ImageView ivDeleteAll, LottieAnimationView ivPreAds,
            ImageView ivSetting, ConstraintLayout mConstraintTool, View view13, ViewPager viewPagerCreation) {
        // Arguments are stored in order with no null checks, so a view the caller did not find
        // leaves its field null.
        this.rootView = rootView;
        this.frameAdsLayouts = frameAdsLayouts;
        this.frameContainer = frameContainer;
        this.ivCustom = ivCustom;
        this.ivDelete = ivDelete;
        this.ivDeleteAll = ivDeleteAll;
        this.ivPreAds = ivPreAds;
        this.ivSetting = ivSetting;
        this.mConstraintTool = mConstraintTool;
        this.view13 = view13;
        this.viewPagerCreation = viewPagerCreation;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The delete button, blocked while a delete runs. */
    public ImageView getActionView() {
        return ivDelete;
    }
}
