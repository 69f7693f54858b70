/*
 * LiveData observer that routes each new value by its integer type. 0 stores a card fragment's
 * page number, 1 copies a picked colour into the image editing panel and reports a sticker lock, 2
 * appends loaded fonts to the text style repository, and any other type switches a category
 * activity's progress bar and search input. Each branch casts the host directly, so the host must
 * be the matching class.
 */
package app.callbacks4;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.ui.binding.SearchResultsBinding;
import app.ui.helper.AppExtensionsKt;
import app.sticker.StickerEventListener;
import app.textstyle.MediaEditPanel;
import app.textstyle.TextStyleViewModel;

import com.brirevio.design.digital.businessadsmaker.fragments.CardItemFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.ImageEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextStyleFragment;
import com.brirevio.design.digital.businessadsmaker.ui.MoreCategoryActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// One observer class shared by several hosts; the type picks the behaviour.
public final class ViewObserver implements Observer {
    /**
     * Every value other than 0, 1 and 2 falls to the MoreCategoryActivity branch.
     */
    public final int type;
    public final Object host;

    public ViewObserver(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                CardItemFragment cardItemFragment = (CardItemFragment) this.host;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(cardItemFragment, "this$0");
                // Stores the page number without logging it; a null value throws before
                // currentPage is touched.
                Intrinsics.checkNotNullExpressionValue(num, "mIsLast");
                cardItemFragment.currentPage = num;
                return;
            case 1:
                ImageEditOptionFragment imageEditOptionFragment = (ImageEditOptionFragment) this.host;
                Integer num2 = (Integer) obj;
                Intrinsics.checkNotNullParameter(imageEditOptionFragment, "this$0");
                MediaEditPanel mediaEditPanel = imageEditOptionFragment.viewModel;
                if (mediaEditPanel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The colour reaches the view model before onLockChanged(true) is sent, and a null
                // viewModel or mStickerCallback throws instead.
                mediaEditPanel.colorValue.setValue(num2);
                StickerEventListener stickerEventListener = imageEditOptionFragment.mStickerCallback;
                if (stickerEventListener != null) {
                    stickerEventListener.onLockChanged(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
            case 2:
                TextStyleFragment textStyleFragment = (TextStyleFragment) this.host;
                List list = (List) obj;
                int unsetValue = TextStyleFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
                // A null list throws and an empty list is ignored.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                if (!list.isEmpty()) {
                    TextStyleViewModel textStyleViewModel = textStyleFragment.viewModel;
                    if (textStyleViewModel != null) {
                        // Fonts are appended, not replaced, so each non-empty emission adds to the
                        // items already held; for example, two emissions of 5 fonts add 10 items.
                        textStyleViewModel.getFontRepository().items.addAll(list);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                return;
            default:
                MoreCategoryActivity moreCategoryActivity = (MoreCategoryActivity) this.host;
                Boolean bool = (Boolean) obj;
                int categoryDefault = MoreCategoryActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(moreCategoryActivity, "this$0");
                // A null flag throws here.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true shows the progress bar, removes focus from the search view and sets input
                // type 0 (TYPE_NULL), so the view takes no typed input while loading.
                if (bool.booleanValue()) {
                    SearchResultsBinding searchResultsBinding = moreCategoryActivity.binding;
                    if (searchResultsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar progressBar = searchResultsBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar3");
                    AppExtensionsKt.visibleView(progressBar);
                    SearchResultsBinding searchResultsBinding2 = moreCategoryActivity.binding;
                    if (searchResultsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    searchResultsBinding2.searchView.clearFocus();
                    SearchResultsBinding searchResultsBinding3 = moreCategoryActivity.binding;
                    if (searchResultsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    searchResultsBinding3.searchView.setInputType(0);
                    return;
                }
                // false hides the progress bar and restores input type 1 (TYPE_CLASS_TEXT) so the
                // search view accepts text again; focus is not requested back.
                SearchResultsBinding searchResultsBinding4 = moreCategoryActivity.binding;
                if (searchResultsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar2 = searchResultsBinding4.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar3");
                AppExtensionsKt.setGone(progressBar2);
                SearchResultsBinding searchResultsBinding5 = moreCategoryActivity.binding;
                if (searchResultsBinding5 != null) {
                    searchResultsBinding5.searchView.setInputType(1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
