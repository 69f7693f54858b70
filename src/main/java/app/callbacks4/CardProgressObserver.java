/*
 * Mirrors a Boolean loading flag from CardItemFragment onto its views. While loading, the progress
 * bar is shown and both the tag list and the image list are hidden; when loading ends, both lists
 * come back. The selectedTag captured at construction decides whether the progress bar is hidden
 * again. Each emission is also copied to the fragment's isLoadingMore field.
 */
package app.callbacks4;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import app.ui.helper.AppExtensionsKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.brirevio.design.digital.businessadsmaker.fragments.CardItemFragment;

/**
 * Observes CardItemFragment's loading state and toggles the progress bar and
 * the two recycler views accordingly.
 */
public final class CardProgressObserver implements Observer {

    public CardProgressObserver(CardItemFragment fragment, Integer selectedTag) {
        this.fragment = fragment;
        this.selectedTag = selectedTag;
    }

    @Override
    public final void onChanged(Object obj) {
        CardItemFragment cardItemFragment = fragment;
        Integer num = selectedTag;
        // A null emission fails the non-null check below and throws, so the observed data must
        // carry true or false.
        Boolean isLoading = (Boolean) obj;
        Intrinsics.checkNotNullParameter(cardItemFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(isLoading, "it");
        // Written on every emission before either branch runs, so the fragment's field matches the
        // latest value.
        cardItemFragment.isLoadingMore = isLoading.booleanValue();
        if (isLoading.booleanValue()) {
            ProgressBar progressBar2 = cardItemFragment.getBinding().progressBar4;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar4");
            AppExtensionsKt.visibleView(progressBar2);
            RecyclerView recyclerView = cardItemFragment.getBinding().recyclerTag;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerTag");
            AppExtensionsKt.setGone(recyclerView);
            RecyclerView recyclerView2 = (RecyclerView) cardItemFragment.getBinding().viewImageRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.viewImageRecyclerView");
            AppExtensionsKt.setGone(recyclerView2);
        } else {
            // The progress bar stays up after loading when a tag was captured and categoryId is
            // not 5. For example, selectedTag 7 with categoryId 3 leaves it shown, while a null
            // tag, or categoryId 5, hides it.
            if (num == null || cardItemFragment.categoryId == 5) {
                ProgressBar progressBar3 = cardItemFragment.getBinding().progressBar4;
                Intrinsics.checkNotNullExpressionValue(progressBar3, "binding.progressBar4");
                AppExtensionsKt.setGone(progressBar3);
            }
            // Both lists become visible whatever selectedTag holds.
            RecyclerView recyclerView3 = cardItemFragment.getBinding().recyclerTag;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.recyclerTag");
            AppExtensionsKt.visibleView(recyclerView3);
            RecyclerView recyclerView4 = (RecyclerView) cardItemFragment.getBinding().viewImageRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView4, "binding.viewImageRecyclerView");
            AppExtensionsKt.visibleView(recyclerView4);
        }
    }

    public final CardItemFragment fragment;

    public final Integer selectedTag;
}
