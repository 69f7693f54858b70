/*
 * Inflates or wraps the trending home layout and, in one constructor pass, looks up twenty-one
 * child views by id: tool shortcuts, search and settings entries, a floating button, the scroll
 * container, the category and hashtag lists, and the progress, error, empty-state and ad slots.
 * Each field is set once, and a missing id leaves it null. The inflate overloads all reach the
 * three-argument one, and bind wraps a layout that is already inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding for fragment_trending.xml: each field is the view with the same id (null when the layout lacks it).
 */
public final class FragmentTrendingBinding {
    private final ConstraintLayout rootView;
    /**
     * Several fields are typed as plain View, so code that needs a specific widget must cast, and
     * that cast fails at runtime if the layout uses another type.
     */
    public final View mConstraintTool;
    public final FrameLayout errorContainer;
    public final FrameLayout frameAdsLayouts;
    public final TextView txtNameGen;
    public final TextView txtQrGen;
    public final View llBgCut;
    public final View llPaint;
    public final View llNameGen;
    public final View llQrGen;
    public final ImageView ivSetting;
    public final ImageView ivCustom;
    public final View clSearchView;
    public final View fab;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView categoryRecyclerView;
    public final RecyclerView rvHashTags;
    public final ProgressBar progressBar5;
    public final ImageView imageView9;
    public final TextView noDataFound;
    public final View constraintLayout12;
    public final View ivAds;

    /**
     * Lookups run in declaration order over root's whole subtree. findViewById's generic result is
     * cast to each field's type, so a view with a matching id but another type throws
     * ClassCastException here.
     */
    public FragmentTrendingBinding(ConstraintLayout root) {
        this.rootView = root;
        this.mConstraintTool = root.findViewById(R.id.mConstraintTool);
        this.errorContainer = root.findViewById(R.id.errorContainer);
        this.frameAdsLayouts = root.findViewById(R.id.frameAdsLayouts);
        this.txtNameGen = root.findViewById(R.id.txtNameGen);
        this.txtQrGen = root.findViewById(R.id.txtQrGen);
        this.llBgCut = root.findViewById(R.id.llBgCut);
        this.llPaint = root.findViewById(R.id.llPaint);
        this.llNameGen = root.findViewById(R.id.llNameGen);
        this.llQrGen = root.findViewById(R.id.llQrGen);
        this.ivSetting = root.findViewById(R.id.ivSetting);
        this.ivCustom = root.findViewById(R.id.ivCustom);
        this.clSearchView = root.findViewById(R.id.clSearchView);
        this.fab = root.findViewById(R.id.fab);
        this.nestedScrollView = root.findViewById(R.id.nestedScrollView);
        this.categoryRecyclerView = root.findViewById(R.id.categoryRecyclerView);
        this.rvHashTags = root.findViewById(R.id.rvHashTags);
        this.progressBar5 = root.findViewById(R.id.progressBar5);
        this.imageView9 = root.findViewById(R.id.imageView9);
        this.noDataFound = root.findViewById(R.id.no_data_found);
        this.constraintLayout12 = root.findViewById(R.id.constraintLayout12);
        this.ivAds = root.findViewById(R.id.ivAds);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTrendingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTrendingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FragmentTrendingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the returned view the layout root, which the cast relies on.
        // The view is added to the parent only when asked, and parent must then be non-null.
        View view = inflater.inflate(R.layout.fragment_trending, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentTrendingBinding((ConstraintLayout) view);
    }

    /**
     * The view must already be this layout's ConstraintLayout root, or the cast throws
     * ClassCastException.
     */
    public static FragmentTrendingBinding bind(View view) {
        return new FragmentTrendingBinding((ConstraintLayout) view);
    }
}
