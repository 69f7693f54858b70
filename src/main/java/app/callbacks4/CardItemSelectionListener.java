/*
 * Reacts to a tag pick in CardItemFragment's tag list. A pick equal to the current
 * selectedCategoryId is ignored; any other pick hides the image list, shows the progress bar and
 * starts a reload. A null id reloads at once from page 1 and rebuilds the recycler view. A
 * non-null id hands the reload to a runnable posted on the main thread 500 ms later. The listener
 * reads and writes selectedCategoryId, requestedPage and categoryId on the shared fragment.
 */
package app.callbacks4;

import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.fragments.CardItemFragment;

import app.ui.helper.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import listeners.ColorPickListener;

/**
 * Handles a category tag selection in CardItemFragment: scrolls the tag list,
 * shows the progress bar and reloads the items for the chosen category.
 */
public final class CardItemSelectionListener implements ColorPickListener {

    public CardItemSelectionListener(CardItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(Object id, int position) {
        // The id arrives untyped and stays nullable; null stands for no concrete category, and a
        // non-Integer value throws ClassCastException here.
        Integer num = (Integer) id;
        // areEqual is null-safe, so repeating the current selection, null against null included,
        // changes nothing.
        if (!Intrinsics.areEqual(fragment.selectedCategoryId, num)) {
            RecyclerView recyclerView = fragment.getBinding().recyclerTag;
            recyclerView.k0(position);
            RecyclerView recyclerView2 = (RecyclerView) fragment.getBinding().viewImageRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.viewImageRecyclerView");
            AppExtensionsKt.setGone(recyclerView2);
            ProgressBar progressBar = fragment.getBinding().progressBar4;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar4");
            AppExtensionsKt.visibleView(progressBar);
            RecyclerView recyclerView3 = (RecyclerView) fragment.getBinding().viewImageRecyclerView;
            RecyclerView.LayoutManager layoutManager = recyclerView3.getLayoutManager();
            Intrinsics.checkNotNull(layoutManager);
            layoutManager.G0(0);
            // With categoryId 5 the existing selectedCategoryId is kept and reloaded; any other
            // categoryId clears it and loads with null.
            if (num == null) {
                fragment.requestedPage = 1;
                if (fragment.categoryId == 5) {
                    fragment.loadCategoryItems(fragment.selectedCategoryId);
                } else {
                    fragment.selectedCategoryId = null;
                    fragment.loadCategoryItems(null);
                }
                fragment.setupRecyclerView();
            } else {
                // A concrete id is not written to selectedCategoryId here; the runnable receives
                // the fragment and num and runs on the main looper after 500 ms.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new androidx.window.layout.r_2(fragment, num, 2), 500L);
            }
        }
    }

    public final CardItemFragment fragment;
}
