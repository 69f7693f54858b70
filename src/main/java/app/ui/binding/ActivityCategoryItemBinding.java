/*
 * Holds fixed references to the category screen's views so the activity can reach them by field
 * instead of repeated lookups. The constructor only stores what it is given, with no lookups or
 * null checks, and getRoot returns the root view for the activity to show.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the screen CategoryItemActivity builds by hand (ActivityCategoryItemBinding), kept in constructor order.
 */
public final class ActivityCategoryItemBinding {
    /**
     * Private, unlike the other fields; callers reach it through getRoot.
     */
    private final View rootView;
    public final FrameLayout errorContainer;
    public final FrameLayout errorContainer1;
    public final ConstraintLayout flNoSearchResult;
    public final FrameLayout flProgressbarLayout;
    public final FrameLayout frameContainer;
    public final ImageButton ibBack;
    public final ImageView imageView91;
    public final NestedScrollView mCLSearchView;
    public final TextView noDataFound1;
    public final FrameLayout searchFrameContainer;
    public final RecyclerView searchImageRecyclerView;
    public final SearchView searchView;
    /**
     * view13 is typed as a plain View, so only View methods reach it without a cast.
     */
    public final View view13;
    public final ViewPager2 viewPagerSub;

    /**
     * Five parameters are FrameLayouts (errorContainer, errorContainer1, flProgressbarLayout,
     * frameContainer, searchFrameContainer), so passing two of them in swapped positions still
     * compiles but binds each field to the other view; callers must follow this exact order.
     */
    public ActivityCategoryItemBinding(View rootView, FrameLayout errorContainer, FrameLayout errorContainer1, ConstraintLayout flNoSearchResult, FrameLayout flProgressbarLayout, FrameLayout frameContainer, ImageButton ibBack, ImageView imageView91, NestedScrollView mCLSearchView, TextView noDataFound1, FrameLayout searchFrameContainer, RecyclerView searchImageRecyclerView, SearchView searchView, View view13, ViewPager2 viewPagerSub) {
        this.rootView = rootView;
        this.errorContainer = errorContainer;
        this.errorContainer1 = errorContainer1;
        this.flNoSearchResult = flNoSearchResult;
        this.flProgressbarLayout = flProgressbarLayout;
        this.frameContainer = frameContainer;
        this.ibBack = ibBack;
        this.imageView91 = imageView91;
        this.mCLSearchView = mCLSearchView;
        this.noDataFound1 = noDataFound1;
        this.searchFrameContainer = searchFrameContainer;
        this.searchImageRecyclerView = searchImageRecyclerView;
        this.searchView = searchView;
        this.view13 = view13;
        this.viewPagerSub = viewPagerSub;
    }

    public View getRoot() {
        return rootView;
    }
}
