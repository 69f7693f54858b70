/*
 * A LiveData observer that serves two fragments, and the type given at construction chooses which
 * one. Type 0 takes an integer-and-flag pair for a gradient selection fragment: when the flag is
 * true it resets the adapter's selection to the first row, and it always logs the pair. Every
 * other type takes a list of images for a card item fragment and updates its empty-state, list and
 * progress views. It appends the list to the image adapter only while the fragment's
 * isLoadingFirstPage flag is false, then sets that flag.
 */
package app.editor;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.category.adapter.ImageListAdapter;

import com.example.paintnavgraph.fragments.GradientSelectionFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.CardItemFragment;

import java.util.List;

import kotlin.Pair;

public final class FragmentObserver implements androidx.lifecycle.Observer {
    /**
     * 0 selects the gradient branch; any other value casts the fragment to CardItemFragment, so
     * the fragment's class must match the type.
     */
    public final int type;
    public final Fragment fragment;

    public FragmentObserver(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                GradientSelectionFragment this$0 = (GradientSelectionFragment) this.fragment;
                Pair<Integer, Boolean> pair = (Pair<Integer, Boolean>) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The catch also takes UninitializedPropertyAccessException from an unset adapter
                // and NullPointerException from a null pair or null pair parts. It logs a fixed
                // message instead of rethrowing.
                try {
                    if (pair.getSecond().booleanValue()) {
                        GradientSelectionFragment.GradientAdapter gradientAdapter = this$0.gradientAdapter;
                        if (gradientAdapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gradientAdapter");
                            throw null;
                        }
                        // Position 0 is selected and the whole list redrawn only when the pair's
                        // flag is true; otherwise only the log line runs.
                        gradientAdapter.setSelectedPosition(0);
                        GradientSelectionFragment.GradientAdapter gradientAdapter2 = this$0.gradientAdapter;
                        if (gradientAdapter2 != null) {
                            gradientAdapter2.notifyDataSetChanged();
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gradientAdapter");
                            throw null;
                        }
                    }
                    Log.d("TAG", "onViewCreated: " + pair.getFirst().intValue() + " " + pair.getSecond().booleanValue());
                    return;
                } catch (Exception e) {
                    Log.d("TAG", "onViewCreated: else");
                    return;
                }
            default:
                CardItemFragment this$02 = (CardItemFragment) this.fragment;
                List it = (List) obj;
                CardItemFragment.Companion companion = CardItemFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                View progressBar = this$02.getBinding().progressBar4;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar4");
                // Visibility 0 is View.VISIBLE. The empty-state views are toggled only when the
                // progress bar is already hidden, so a delivery that arrives while the bar is
                // still showing leaves them in their previous state.
                boolean isVisible = progressBar.getVisibility() == 0;
                if (!isVisible) {
                    if (it.isEmpty()) {
                        ImageView imageView9 = this$02.getBinding().imageView9;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView9, "binding.imageView9");
                        app.ui.helper.AppExtensionsKt.visibleView(imageView9);
                        TextView noDataFound = this$02.getBinding().noDataFound;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noDataFound, "binding.noDataFound");
                        app.ui.helper.AppExtensionsKt.visibleView(noDataFound);
                    } else {
                        ImageView imageView92 = this$02.getBinding().imageView9;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView92, "binding.imageView9");
                        app.ui.helper.AppExtensionsKt.setGone(imageView92);
                        TextView noDataFound2 = this$02.getBinding().noDataFound;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noDataFound2, "binding.noDataFound");
                        app.ui.helper.AppExtensionsKt.setGone(noDataFound2);
                    }
                }
                // Both lists are shown and the progress bar is hidden on every delivery, whatever
                // the flag below holds.
                RecyclerView recyclerTag = this$02.getBinding().recyclerTag;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerTag, "binding.recyclerTag");
                app.ui.helper.AppExtensionsKt.visibleView(recyclerTag);
                androidx.recyclerview.widget.RecyclerView viewImageRecyclerView = (RecyclerView) this$02.getBinding().viewImageRecyclerView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewImageRecyclerView, "binding.viewImageRecyclerView");
                app.ui.helper.AppExtensionsKt.visibleView(viewImageRecyclerView);
                ProgressBar progressBar4 = this$02.getBinding().progressBar4;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar4, "binding.progressBar4");
                app.ui.helper.AppExtensionsKt.setGone(progressBar4);
                // Items are appended only while isLoadingFirstPage is false. Setting it to true at
                // the end means later deliveries update the views but add nothing unless the flag
                // is cleared again.
                if (!this$02.isLoadingFirstPage) {
                    ImageListAdapter imageListAdapter = this$02.adapter;
                    // The last adapter item is removed only when currentPage is above 1 and the
                    // adapter is not known to be empty. For example, page 3 with 10 items drops to
                    // 9 before the new list is appended, while page 1 removes nothing.
                    if ((imageListAdapter != null && imageListAdapter.getItemCount() == 0) || this$02.currentPage <= 1) {
                    } else {
                        ImageListAdapter imageListAdapter2 = this$02.adapter;
                        if (imageListAdapter2 != null) {
                            imageListAdapter2.removeLastItem();
                        }
                    }
                    ImageListAdapter imageListAdapter3 = this$02.adapter;
                    if (imageListAdapter3 != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                        // A null adapter skips the append, but the flag is still set to true.
                        imageListAdapter3.appendItemsOnce(it);
                    }
                    this$02.isLoadingFirstPage = true;
                    return;
                }
                return;
        }
    }
}
