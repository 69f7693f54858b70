/*
 * Keeps fixed references to the search screen's views, which the constructor fills from the views
 * the activity finds. Five views also get a second field name, assigned at the end of the
 * constructor from the same parameters. Both names therefore point at one object, and a change
 * made through either, such as hiding the progress overlay, shows under the other. getRoot returns
 * the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the screen SearchDataActivity builds by hand (ActivityGraphicSearchBinding), kept in constructor order.
 */
public final class ActivityGraphicSearchBinding {
    /**
     * rootView is private and typed ConstraintLayout, and callers reach it only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout clRecommendation;
    public final FrameLayout errorContainer;
    public final ConstraintLayout flNoSearchResult;
    public final FrameLayout flProgressbarLayout;
    public final TextView hinttv;
    public final ImageView imageView91;
    public final NestedScrollView mCLSearchView;
    public final NestedScrollView nestedScrollView;
    public final TextView noDataFound1;
    public final RecyclerView queryItemRecyclerView;
    public final RecyclerView searchItemRecyclerView;
    public final RecyclerView searchRecyclerView;
    public final SearchView searchView;
    public final Toolbar toolbar;
    public final TextView tvRecommendation;
    public final View view13;
    /** Names the search callbacks use: suggestions list, most-searched grid, its scroll view, results panel, progress overlay. */
    public final RecyclerView recyclerView;
    public final RecyclerView mostSearchRecyclerView;
    public final NestedScrollView scrollView;
    public final NestedScrollView resultContainer;
    public final FrameLayout loadingView;

    /**
     * Three RecyclerViews sit side by side (queryItem, searchItem, search), and so do two
     * NestedScrollViews. Swapping any of them still compiles but also moves the alias that reads
     * that parameter; passing the suggestions list second, for example, would make
     * mostSearchRecyclerView the suggestions list.
     */
    public ActivityGraphicSearchBinding(ConstraintLayout rootView, ConstraintLayout clRecommendation, FrameLayout errorContainer, ConstraintLayout flNoSearchResult, FrameLayout flProgressbarLayout, TextView hinttv, ImageView imageView91, NestedScrollView mCLSearchView, NestedScrollView nestedScrollView, TextView noDataFound1, RecyclerView queryItemRecyclerView, RecyclerView searchItemRecyclerView, RecyclerView searchRecyclerView, SearchView searchView, Toolbar toolbar, TextView tvRecommendation, View view13) {
        this.rootView = rootView;
        this.clRecommendation = clRecommendation;
        this.errorContainer = errorContainer;
        this.flNoSearchResult = flNoSearchResult;
        this.flProgressbarLayout = flProgressbarLayout;
        this.hinttv = hinttv;
        this.imageView91 = imageView91;
        this.mCLSearchView = mCLSearchView;
        this.nestedScrollView = nestedScrollView;
        this.noDataFound1 = noDataFound1;
        this.queryItemRecyclerView = queryItemRecyclerView;
        this.searchItemRecyclerView = searchItemRecyclerView;
        this.searchRecyclerView = searchRecyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.tvRecommendation = tvRecommendation;
        this.view13 = view13;
        // The pairs are recyclerView to searchRecyclerView, mostSearchRecyclerView to
        // searchItemRecyclerView, scrollView to nestedScrollView, resultContainer to mCLSearchView
        // and loadingView to flProgressbarLayout; queryItemRecyclerView has no second name.
        this.recyclerView = searchRecyclerView;
        this.mostSearchRecyclerView = searchItemRecyclerView;
        this.scrollView = nestedScrollView;
        this.resultContainer = mCLSearchView;
        this.loadingView = flProgressbarLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
