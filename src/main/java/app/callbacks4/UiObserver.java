/*
 * Reacts to observed value changes for four different screens through one Observer. The integer
 * type chosen at construction decides both how the host is cast and how the emitted value is read.
 * Types 0 to 2 update a paging or loading field on a fragment, and types 1 and 2 also swap
 * visibility between a progress bar and a result list. Every other type handles a connectivity
 * flag on the category activity. The host is kept for the observer's lifetime and cast again on
 * each change, so the type and host must match when the observer is built.
 */
package app.callbacks4;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SearchResultsBinding;
import app.ui.helper.AppExtensionsKt;

import com.brirevio.design.digital.businessadsmaker.fragments.CardItemFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.SearchItemFragment;
import com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeFragment;
import com.brirevio.design.digital.businessadsmaker.ui.MoreCategoryActivity;
import com.brirevio.design.digital.businessadsmaker.widgets.AnimationGridRecyclerView;

import app.ui.binding.FragmentSearchItemBinding;

import kotlin.jvm.internal.Intrinsics;

// One observer class shared by several hosts; the type picks the behaviour.
public final class UiObserver implements Observer {
    /**
     * Fixed selector: 0, 1 and 2 map to specific fragments, and any other value falls through to
     * the activity branch.
     */
    public final int type;
    /**
     * Must be an instance of the class that the type expects; a mismatch shows up only on the
     * first onChanged call, as a ClassCastException.
     */
    public final Object host;

    public UiObserver(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every branch ends in its own return, so no case runs into the next.
        switch (this.type) {
            case 0:
                CardItemFragment cardItemFragment = (CardItemFragment) this.host;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(cardItemFragment, "this$0");
                String className = cardItemFragment.className;
                // The value is logged before the null check below, so a null emission logs
                // "loadCategory: null" and then throws without storing anything.
                Log.d(className, "loadCategory: " + num);
                Intrinsics.checkNotNullExpressionValue(num, "mIsLast");
                // Stores the received number as the fragment's current page; for example, an
                // emission of 3 sets currentPage to 3.
                cardItemFragment.currentPage = num;
                return;
            case 1:
                SearchItemFragment searchItemFragment = (SearchItemFragment) this.host;
                Boolean bool = (Boolean) obj;
                SearchItemFragment.Companion companion = SearchItemFragment.Companion;
                Intrinsics.checkNotNullParameter(searchItemFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // isLoaded takes the emitted flag before any view work, so it is already updated
                // if a binding check below throws.
                searchItemFragment.isLoaded = bool.booleanValue();
                // True means loading, so the spinner is shown and the image list hidden; false
                // reverses both.
                if (bool.booleanValue()) {
                    FragmentSearchItemBinding qrColorBinding = searchItemFragment.binding;
                    // The binding is read again for each view, and any null read throws, so this
                    // branch must only run while the fragment's views exist.
                    if (qrColorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar progressBar = (ProgressBar) qrColorBinding.progressBar4;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar4");
                    AppExtensionsKt.visibleView(progressBar);
                    FragmentSearchItemBinding qrColorBinding2 = searchItemFragment.binding;
                    if (qrColorBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = qrColorBinding2.viewImageRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.viewImageRecyclerView");
                    AppExtensionsKt.setGone(recyclerView);
                    String className2 = searchItemFragment.className;
                    Log.d(className2, "loadCategory: if " + bool);
                    return;
                }
                // Loading finished: the spinner is hidden and the result list made visible again.
                String className3 = searchItemFragment.className;
                Log.d(className3, "loadCategory: else " + bool);
                FragmentSearchItemBinding qrColorBinding3 = searchItemFragment.binding;
                if (qrColorBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar2 = (ProgressBar) qrColorBinding3.progressBar4;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar4");
                AppExtensionsKt.setGone(progressBar2);
                FragmentSearchItemBinding qrColorBinding4 = searchItemFragment.binding;
                if (qrColorBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = qrColorBinding4.viewImageRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.viewImageRecyclerView");
                AppExtensionsKt.visibleView(recyclerView2);
                return;
            case 2:
                ShapeFragment shapeFragment = (ShapeFragment) this.host;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(shapeFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // Same pattern as type 1, but the binding is reached through getBinding() with no
                // null check here.
                shapeFragment.isLoading = bool2.booleanValue();
                // True shows the progress view and hides the shape list, so the two are never
                // visible together.
                if (bool2.booleanValue()) {
                    View frameLayout = shapeFragment.getBinding().progressBar4;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.progressBar4");
                    AppExtensionsKt.visibleView(frameLayout);
                    View animationGridRecyclerView = shapeFragment.getBinding().mOnlineShapeRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(animationGridRecyclerView, "binding.mOnlineShapeRecyclerView");
                    AppExtensionsKt.setGone(animationGridRecyclerView);
                    return;
                }
                // False undoes the loading state: the progress view is hidden and the shape list
                // shown.
                View frameLayout2 = shapeFragment.getBinding().progressBar4;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.progressBar4");
                AppExtensionsKt.setGone(frameLayout2);
                View animationGridRecyclerView2 = shapeFragment.getBinding().mOnlineShapeRecyclerView;
                Intrinsics.checkNotNullExpressionValue(animationGridRecyclerView2, "binding.mOnlineShapeRecyclerView");
                AppExtensionsKt.visibleView(animationGridRecyclerView2);
                return;
            default:
                MoreCategoryActivity moreCategoryActivity = (MoreCategoryActivity) this.host;
                Boolean bool3 = (Boolean) obj;
                int categoryDefault = MoreCategoryActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(moreCategoryActivity, "this$0");
                // A null emission is ignored here, while the other branches throw on null.
                if (bool3 != null) {
                    // The activity's connectivity flag follows every non-null emission, including
                    // false.
                    moreCategoryActivity.isConnected = bool3.booleanValue();
                    if (moreCategoryActivity.isConnected) {
                        // Only a connected activity that reports an error touches the error
                        // container: it is laid out again and hidden before categories reload.
                        if (moreCategoryActivity.hasError()) {
                            SearchResultsBinding searchResultsBinding = moreCategoryActivity.binding;
                            if (searchResultsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            searchResultsBinding.frameLayout.requestLayout();
                            SearchResultsBinding searchResultsBinding2 = moreCategoryActivity.binding;
                            if (searchResultsBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            FrameLayout frameLayout3 = searchResultsBinding2.frameLayout;
                            Intrinsics.checkNotNullExpressionValue(frameLayout3, "binding.errorContainer");
                            AppExtensionsKt.setGone(frameLayout3);
                            moreCategoryActivity.loadCategories();
                            return;
                        }
                        // loadCategories is reached on all three non-null paths, so every non-null
                        // emission, true or false, triggers a reload.
                        moreCategoryActivity.loadCategories();
                        return;
                    }
                    // When disconnected, the categories still reload but the error container is
                    // left as it is.
                    moreCategoryActivity.loadCategories();
                    return;
                }
                return;
        }
    }
}
