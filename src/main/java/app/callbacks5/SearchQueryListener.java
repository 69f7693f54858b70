/*
 * Handles search submissions on the category screen; typing alone does nothing. On submit it has
 * three outcomes. Offline, it clears the field. A repeat of the query whose results are already
 * showing is dropped. Otherwise it resets paging, shows the results area and progress overlay,
 * builds a fresh two-column adapter and loads page 1. Along the way it writes shared state on the
 * activity, namely searchQuery, page, viewMode, loading, isInitialState, isSearchFocusable and
 * adapter.
 */
package app.callbacks5;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity;
import com.brirevio.design.digital.businessadsmaker.utility.WrapContentStaggeredGridLayoutManager;

import app.search.QuerySearchAdapter;
import app.ui.binding.ActivityCategoryItemBinding;
import app.ui.helper.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final CategoryItemActivity activity;

    public SearchQueryListener(CategoryItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // Returning true marks each text change as handled; no search starts here.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        Log.d(this.activity.screenName, "onQueryTextSubmit: " + str);
        // Offline, the query is wiped and the field loses focus, with no other state changed.
        // Returning true tells the SearchView that the submit was handled.
        if (!this.activity.isConnected) {
            ActivityCategoryItemBinding categoryItemBinding = this.activity.binding;
            // Each binding read is checked because the binding field is set late. Reading it
            // before the activity sets it throws UninitializedPropertyAccessException at once
            // instead of failing on null later.
            if (categoryItemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            categoryItemBinding.searchView.setQuery("", false);
            ActivityCategoryItemBinding categoryItemBinding2 = this.activity.binding;
            if (categoryItemBinding2 != null) {
                categoryItemBinding2.searchView.clearFocus();
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same query with its results already shown needs no new search.
        if (Intrinsics.areEqual(this.activity.searchQuery, str)) {
            ActivityCategoryItemBinding categoryItemBinding1 = this.activity.binding;
            if (categoryItemBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A visibility of 0 is View.VISIBLE. If the results area is already shown for this
            // query, the submit is dropped; if it is hidden, the same query runs again.
            if (categoryItemBinding1.mCLSearchView.getVisibility() == 0) {
                return true;
            }
        }
        ActivityCategoryItemBinding categoryItemBinding3 = this.activity.binding;
        if (categoryItemBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = categoryItemBinding3.flNoSearchResult;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.flNoSearchResult");
        AppExtensionsKt.setGone(constraintLayout);
        ActivityCategoryItemBinding categoryItemBinding4 = this.activity.binding;
        if (categoryItemBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = categoryItemBinding4.flProgressbarLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flProgressbarLayout");
        AppExtensionsKt.visibleView(frameLayout);
        CategoryItemActivity categoryItemActivity = this.activity;
        // A null query throws here, after the no-results view and the progress overlay have
        // already been changed.
        Intrinsics.checkNotNull(str);
        categoryItemActivity.searchQuery = str;
        this.activity.page = 1;
        ActivityCategoryItemBinding categoryItemBinding5 = this.activity.binding;
        if (categoryItemBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A visibility of 8 is View.GONE. viewMode is 2 when the results area was gone before this
        // submit and 0 when it was already shown. This test must run before the area is made
        // visible below, or it would always give 0.
        if (categoryItemBinding5.mCLSearchView.getVisibility() == 8) {
            this.activity.viewMode = 2;
        } else {
            this.activity.viewMode = 0;
        }
        ActivityCategoryItemBinding categoryItemBinding6 = this.activity.binding;
        if (categoryItemBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout2 = categoryItemBinding6.flProgressbarLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.flProgressbarLayout");
        AppExtensionsKt.visibleView(frameLayout2);
        ActivityCategoryItemBinding categoryItemBinding7 = this.activity.binding;
        if (categoryItemBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = categoryItemBinding7.view13;
        Intrinsics.checkNotNullExpressionValue(view, "binding.view13");
        AppExtensionsKt.visibleView(view);
        ActivityCategoryItemBinding categoryItemBinding8 = this.activity.binding;
        if (categoryItemBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NestedScrollView nestedScrollView = categoryItemBinding8.mCLSearchView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.mCLSearchView");
        AppExtensionsKt.visibleView(nestedScrollView);
        ActivityCategoryItemBinding categoryItemBinding9 = this.activity.binding;
        if (categoryItemBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The results scroll back to the top along with the reset to page 1, so the new first page
        // is not shown partway down.
        categoryItemBinding9.mCLSearchView.setScrollY(0);
        Log.d(this.activity.screenName, "flProgressbarLayout: show(1)");
        this.activity.page = 1;
        // loading is set before the suggestion check, so both paths below pass through it, and the
        // No Suggestions path clears it again.
        this.activity.loading = true;
        ActivityCategoryItemBinding categoryItemBinding10 = this.activity.binding;
        if (categoryItemBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SearchView searchView = categoryItemBinding10.searchView;
        if (searchView != null) {
            searchView.clearFocus();
        }
        CategoryItemActivity categoryItemActivity2 = this.activity;
        categoryItemActivity2.isInitialState = false;
        // The "No Suggestions" entry stops here. The progress overlay is hidden again and loading
        // is cleared. The results views set above stay as they are, but no adapter is built and
        // nothing loads.
        if (Intrinsics.areEqual(str, "No Suggestions")) {
            AppExtensionsKt.setGone(categoryItemBinding10.flProgressbarLayout);
            categoryItemActivity2.loading = false;
            return true;
        }
        ActivityCategoryItemBinding categoryItemBinding11 = categoryItemActivity2.binding;
        if (categoryItemBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The search field is disabled and made unfocusable for the load, and isSearchFocusable
        // records this on the activity.
        categoryItemBinding11.searchView.setEnabled(false);
        ActivityCategoryItemBinding categoryItemBinding12 = categoryItemActivity2.binding;
        if (categoryItemBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        categoryItemBinding12.searchView.setFocusable(false);
        categoryItemActivity2.isSearchFocusable = false;
        // A staggered grid with two spans. A new layout manager and adapter are set on each
        // submit, replacing the results of any earlier query.
        WrapContentStaggeredGridLayoutManager wrapContentStaggeredGridLayoutManager = new WrapContentStaggeredGridLayoutManager(2);
        ActivityCategoryItemBinding categoryItemBinding13 = categoryItemActivity2.binding;
        if (categoryItemBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        categoryItemBinding13.searchImageRecyclerView.setLayoutManager(wrapContentStaggeredGridLayoutManager);
        // The adapter starts with an empty list. Item taps go to the shared no-op action, and
        // CategoryAdLauncher is given the activity.
        QuerySearchAdapter querySearchAdapter = new QuerySearchAdapter(categoryItemActivity2.getContext(), new ArrayList<>(), (kotlin.jvm.functions.Function3) NoOpListAction.INSTANCE, new CategoryAdLauncher(categoryItemActivity2));
        categoryItemActivity2.adapter = querySearchAdapter;
        ActivityCategoryItemBinding categoryItemBinding14 = categoryItemActivity2.binding;
        if (categoryItemBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        categoryItemBinding14.searchImageRecyclerView.setAdapter(querySearchAdapter);
        ActivityCategoryItemBinding categoryItemBinding15 = categoryItemActivity2.binding;
        if (categoryItemBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A view holds a single scroll change listener, so a new ScrollBillingListener replaces
        // the previous one on each submit.
        categoryItemBinding15.mCLSearchView.setOnScrollChangeListener(new ScrollBillingListener(categoryItemActivity2));
        String str2 = categoryItemActivity2.searchQuery;
        Intrinsics.checkNotNull(str2);
        // This is the query stored above, and page 1 matches the page reset earlier in this
        // method.
        categoryItemActivity2.loadQueryPage(str2, 1);
        return true;
    }
}
