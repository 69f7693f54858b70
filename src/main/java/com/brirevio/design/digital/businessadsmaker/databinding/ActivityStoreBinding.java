/*
 * Binds the store screen's layout to typed fields. inflate builds the view tree, and the private
 * constructor then looks up each child once by id and keeps it for the binding's lifetime. Callers
 * use getRoot() as the screen's content view and reach the toolbar, tabs, pager, gallery grid,
 * crop panel and error container through the fields. Fields typed as plain View give access only
 * to general View methods.
 */
package com.brirevio.design.digital.businessadsmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.brirevio.design.digital.businessadsmaker.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the asset store (layout activity_store): toolbar, category tabs and pager, the gallery grid, the in-place crop panel and the error container.
 */
public final class ActivityStoreBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View toolbarLayout;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView adsFreeIcon;
    public final ImageView imgSearch;
    public final ImageView imgGallery;
    public final ImageView ivPreAds;
    public final View constraintLayout6;
    public final TabLayout tabs;
    public final ViewPager2 viewPager;
    public final View frameContainer;
    public final RecyclerView mRVGallery;
    public final ImageView imageView9;
    public final View noDataFound;
    public final View progressBar12;
    public final FrameLayout cropLayout;
    public final TextView tvCropTitle;
    public final View toolbarClose;
    public final View toolbarDone;
    public final View toolbarLoader;
    public final FrameLayout errorContainer;

    /**
     * findViewById returns null for an id that isn't in the layout. A field whose id is missing is
     * therefore null rather than causing an error here.
     */
    private ActivityStoreBinding(ConstraintLayout root) {
        this.root = root;
        this.toolbarLayout = root.findViewById(R.id.toolbarLayout);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.adsFreeIcon = root.findViewById(R.id.adsFreeIcon);
        this.imgSearch = root.findViewById(R.id.imgSearch);
        this.imgGallery = root.findViewById(R.id.imgGallery);
        this.ivPreAds = root.findViewById(R.id.ivPreAds);
        this.constraintLayout6 = root.findViewById(R.id.constraintLayout6);
        this.tabs = root.findViewById(R.id.tabs);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.frameContainer = root.findViewById(R.id.frameContainer);
        this.mRVGallery = root.findViewById(R.id.mRVGallery);
        this.imageView9 = root.findViewById(R.id.imageView9);
        this.noDataFound = root.findViewById(R.id.noDataFound);
        this.progressBar12 = root.findViewById(R.id.progressBar12);
        this.cropLayout = root.findViewById(R.id.cropLayout);
        this.tvCropTitle = root.findViewById(R.id.tvCropTitle);
        this.toolbarClose = root.findViewById(R.id.toolbarClose);
        this.toolbarDone = root.findViewById(R.id.toolbarDone);
        this.toolbarLoader = root.findViewById(R.id.toolbarLoader);
        this.errorContainer = root.findViewById(R.id.errorContainer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityStoreBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_* attributes are ignored, and the caller's
        // container decides the size.
        return inflate(inflater, null, false);
    }

    public static ActivityStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build the root's layout params from it, while the
        // view itself is added separately. attachToParent set to true needs a non-null parent, or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ActivityStoreBinding((ConstraintLayout) root);
    }
}
