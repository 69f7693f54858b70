/*
 * Runs delayed UI work for several screens, picking the cast target and the step from the int
 * given at construction. Action 0 is posted by SearchItemPaginationListener to fetch the next page
 * of search results. It wires the view-model observers, starts the search and resets the adapter
 * and paging flags. Actions 1 and 2 finish a shape selection and clear a search box. Every other
 * value enables a button on StoriesActivity, so the target must be that class.
 */
package app.callbacks4;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;

import app.category.adapter.ImageListAdapter;
import app.ui.binding.CanvasEditorBinding;
import app.ui.binding.SearchResultsBinding;
import app.viewmodel.GraphicsSearchViewModel;
import app.ui.binding.StoriesActivityBinding;
import com.brirevio.design.digital.businessadsmaker.fragments.SearchItemFragment;
import com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeFragment;
import com.brirevio.design.digital.businessadsmaker.ui.MoreCategoryActivity;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import frame.FrameAdapter;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedUiRunnable implements Runnable {
    /**
     * 0, 1 and 2 select named branches; any other number falls to the StoriesActivity branch.
     */
    public final int action;

    public final Object target;

    public DelayedUiRunnable(final Object o, final int n) {
        this.action = n;
        this.target = o;
    }

    @Override
    public final void run() {
        // The action index selects which captured target this runnable works on.
        switch (action) {
            case 0: {
                final SearchItemFragment fragment = (SearchItemFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // lastPage has already been advanced by the caller before this runs, so the search
                // fetches that new page.
                final int lastPage = fragment.lastPage;
                final GraphicsSearchViewModel viewModel = fragment.getViewModel();
                if (viewModel != null) {
                    // Each observer is tied to the fragment's lifecycle. The view model's search
                    // results, count, query and error streams each feed their own handler.
                    viewModel.searchResults.observe(fragment, new app.editor.ObserverCallback(fragment, 2));
                    final GraphicsSearchViewModel viewModel2 = fragment.getViewModel();
                    Intrinsics.checkNotNull(viewModel2);
                    viewModel2.resultCount.observe(fragment, new NavigationResultObserver(0, fragment));
                    final GraphicsSearchViewModel viewModel3 = fragment.getViewModel();
                    Intrinsics.checkNotNull(viewModel3);
                    final LiveData query = viewModel3.query;
                    final SearchItemQueryLambda queryLambda = new SearchItemQueryLambda(fragment);
                    // A change of query shows the fragment's empty state through
                    // SearchItemQueryLambda.
                    query.observe(fragment, new SearchResultObserver(queryLambda, 0));
                    final GraphicsSearchViewModel viewModel4 = fragment.getViewModel();
                    Intrinsics.checkNotNull(viewModel4);
                    viewModel4.isError.observe(fragment, new FragmentValueObserver(fragment, 0));
                    final GraphicsSearchViewModel viewModel5 = fragment.getViewModel();
                    Intrinsics.checkNotNull(viewModel5);
                    // The media type is lowercased before the search, so "Video" is passed as
                    // "video".
                    viewModel5.search(fragment.getSearchQuery(), fragment.getSubCategoryId(), fragment.getMediaType().toLowerCase(), lastPage);
                }
                final ImageListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    // These run even when the view model is null, resetting the adapter's
                    // initialized flag and turning hasNextPage off.
                    adapter.setInitialized(false);
                }
                fragment.setHasNextPage(false);
                return;
            }
            case 1: {
                final ShapeFragment fragment2 = (ShapeFragment) target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Reapplies the fragment's current selection, then clears the adapter's selected
                // flag.
                fragment2.updateSelection(fragment2.selected);
                final FrameAdapter adapter2 = fragment2.adapter;
                if (adapter2 != null) {
                    adapter2.selected = false;
                }
                // Releases the app-wide busy flag.
                AppConfig.isBusy = false;
                return;
            }
            case 2: {
                final MoreCategoryActivity activity = (MoreCategoryActivity) target;
                int DEFAULT_INDEX = MoreCategoryActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every exception in this block is swallowed, including the uninitialized-binding
                // throws, so a missing binding ends the step silently.
                try {
                    final SearchResultsBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The reset runs only for a non-empty query. An empty box leaves data, focus
                    // and keyboard as they are.
                    if (!Intrinsics.areEqual(binding.searchView.getQuery().toString(), "")) {
                        final SearchResultsBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final SearchView searchView = binding2.searchView;
                        if (searchView != null) {
                            // Passing false replaces the text without submitting the empty query.
                            searchView.setQuery((CharSequence)"", false);
                        }
                        final SearchResultsBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.searchView.clearFocus();
                        // Reloads the activity's data after the query is cleared, then hides the
                        // soft keyboard.
                        activity.initData();
                        keyboard.KeyboardExtKt.hideKeyboard(activity);
                    }
                }
                catch (Exception ex) {}
                return;
            }
            default: {
                final StoriesActivity activity2 = (StoriesActivity) target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                final StoriesActivityBinding binding4 = activity2.binding;
                if (binding4 != null) {
                    ((CanvasEditorBinding) binding4.content).buttonFourth.setEnabled(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
