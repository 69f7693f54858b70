/*
 * Abstract data binding base that holds the views of a main content screen: app bar, tabs and
 * pager, list, empty-state, loading and ad containers, previews and text labels. Its single
 * constructor only stores the views it is given; a generated subclass finds them in the inflated
 * layout and implements the binding logic. It passes 0 observed fields to ViewDataBinding, so
 * nothing here reacts to observable changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainContentBinding extends ViewDataBinding {

    /**
     * Set once to 0 in the static block below.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final FrameLayout flAdContainer;

    @NonNull
    public final FrameLayout flBanner;

    @NonNull
    public final FrameLayout flTop;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivClose;

    /**
     * A Lottie animation view, used together with viewLoadingBg as the loading indicator.
     */
    @NonNull
    public final LottieAnimationView animLoading;

    @NonNull
    public final View viewLoadingBg;

    @NonNull
    public final ConstraintLayout layoutEmpty;

    /**
     * List of items; layoutEmpty and viewEmpty cover the case when it has nothing to show.
     */
    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final View viewEmpty;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FrameLayout flPreview;

    @NonNull
    public final ProgressBar progressMain;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ImageView ivTabIcon;

    @NonNull
    public final ImageView ivTabIcon2;

    @NonNull
    public final ProgressBar progressSecondary;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvCaption;

    @NonNull
    public final View viewOverlay;

    /**
     * ViewPager2 paired with tabLayout in the same layout.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final View viewFooter;


    /**
     * Parameters are assigned strictly in declaration order, so a subclass passing views
     * positionally must keep the same order or views end up in the wrong fields.
     */
    public MainContentBinding(Object _bindingComponent, View _root,
            ImageView ivLogo, AppBarLayout appBar, ConstraintLayout layoutMain, ConstraintLayout layoutContent, View viewDivider, FrameLayout flAdContainer, FrameLayout flBanner, FrameLayout flTop, FrameLayout flBottom, ImageView ivBack, ImageView ivAdd, ImageView ivMenu, ImageView ivClose, LottieAnimationView animLoading, View viewLoadingBg, ConstraintLayout layoutEmpty, RecyclerView rvItems, View viewEmpty, TextView tvTitle, FrameLayout flPreview, ProgressBar progressMain, TabLayout tabLayout, ImageView ivTabIcon, ImageView ivTabIcon2, ProgressBar progressSecondary, TextView tvDescription, TextView tvCaption, View viewOverlay, ViewPager2 pager,
            View viewFooter) {
        // The third argument is the local field count; 0 means no observable fields are tracked
        // and onFieldChange is never needed.
        super(_bindingComponent, _root, 0);
        this.ivLogo = ivLogo;
        this.appBar = appBar;
        this.layoutMain = layoutMain;
        this.layoutContent = layoutContent;
        this.viewDivider = viewDivider;
        this.flAdContainer = flAdContainer;
        this.flBanner = flBanner;
        this.flTop = flTop;
        this.flBottom = flBottom;
        this.ivBack = ivBack;
        this.ivAdd = ivAdd;
        this.ivMenu = ivMenu;
        this.ivClose = ivClose;
        this.animLoading = animLoading;
        this.viewLoadingBg = viewLoadingBg;
        this.layoutEmpty = layoutEmpty;
        this.rvItems = rvItems;
        this.viewEmpty = viewEmpty;
        this.tvTitle = tvTitle;
        this.flPreview = flPreview;
        this.progressMain = progressMain;
        this.tabLayout = tabLayout;
        this.ivTabIcon = ivTabIcon;
        this.ivTabIcon2 = ivTabIcon2;
        this.progressSecondary = progressSecondary;
        this.tvDescription = tvDescription;
        this.tvCaption = tvCaption;
        this.viewOverlay = viewOverlay;
        this.pager = pager;
        this.viewFooter = viewFooter;
    }
}
