/*
 * One LiveData observer class serves three fragments, and kind picks the branch. Kind 0 switches
 * SearchItemFragment between its progress bar and its image list on a Boolean. Kind 1 applies a
 * Float letter spacing to a SpacingFragment's current text sticker. Any other kind applies a Float
 * stroke width to a TextEffectFragment's sticker. The fragment must match the kind, or the cast
 * throws ClassCastException. Each branch reads binding, callback or view-model fields when the
 * value changes, so these must be set before the first emission; an unset one throws
 * UninitializedPropertyAccessException naming it.
 */
package app.callbacks4;

import android.os.Build;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.StickerEventListener;
import app.textstyle.SpacingPanel;
import app.ui.helper.AppExtensionsKt;
import com.brirevio.design.digital.businessadsmaker.fragments.SearchItemFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.SpacingFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEffectFragment;
import app.ui.binding.FragmentSearchItemBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.ViewExtensionsKt;

public final class FragmentValueObserver implements Observer {
    /**
     * 0 selects SearchItemFragment, 1 selects SpacingFragment, and any other value, negative
     * included, selects TextEffectFragment.
     */
    public final int kind;
    /**
     * Typed as Fragment so one field can hold all three fragment types; each branch casts it.
     */
    public final Fragment fragment;

    public FragmentValueObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                SearchItemFragment fragment = (SearchItemFragment) this.fragment;
                Boolean it = (Boolean) value;
                SearchItemFragment.Companion companion = SearchItemFragment.Companion;
                // Kotlin null checks throw if the fragment is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null emission fails this check before the Boolean is unboxed, so the source
                // must emit non-null values.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Stored before any view work, so isLoaded reflects the emission even if a binding
                // check below throws.
                fragment.isLoaded = it;
                // true shows progressBar4 and hides the image list; false hides the progress bar
                // and shows the list.
                if (it) {
                    FragmentSearchItemBinding binding = fragment.binding;
                    // binding is a late-set property; reading it unset throws with the name
                    // "binding", and the throw null that follows is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar progressBar4 = (ProgressBar) binding.progressBar4;
                    Intrinsics.checkNotNullExpressionValue(progressBar4, "binding.progressBar4");
                    AppExtensionsKt.visibleView(progressBar4);
                    FragmentSearchItemBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView viewImageRecyclerView = binding2.viewImageRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(viewImageRecyclerView, "binding.viewImageRecyclerView");
                    AppExtensionsKt.setGone(viewImageRecyclerView);
                    Log.d(fragment.className, "loadCategory: if " + it);
                } else {
                    Log.d(fragment.className, "loadCategory: else " + it);
                    // loadingState must already hold a value; checkNotNull throws on null before
                    // the Boolean cast.
                    Object value2 = fragment.loadingState.getValue();
                    Intrinsics.checkNotNull(value2);
                    // errorContainer is hidden only when loadingState is false; when it is true
                    // the container keeps its current visibility.
                    if (!((Boolean) value2).booleanValue()) {
                        FragmentSearchItemBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FrameLayout errorContainer = binding.errorContainer;
                        Intrinsics.checkNotNullExpressionValue(errorContainer, "binding.errorContainer");
                        AppExtensionsKt.setGone(errorContainer);
                    }
                    FragmentSearchItemBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Unlike the error container, the progress bar is hidden and the list shown
                    // whatever loadingState holds.
                    ProgressBar progressBar42 = (ProgressBar) binding3.progressBar4;
                    Intrinsics.checkNotNullExpressionValue(progressBar42, "binding.progressBar4");
                    AppExtensionsKt.setGone(progressBar42);
                    FragmentSearchItemBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView viewImageRecyclerView2 = binding4.viewImageRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(viewImageRecyclerView2, "binding.viewImageRecyclerView");
                    AppExtensionsKt.visibleView(viewImageRecyclerView2);
                }
                return;
            }
            case 1: {
                SpacingFragment fragment = (SpacingFragment) this.fragment;
                Float spacing = (Float) value;
                int i = SpacingFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // stickerCallback must be set before spacing changes arrive; otherwise this throws
                // naming "mStickerCallback".
                StickerEventListener stickerEventListener = fragment.stickerCallback;
                if (stickerEventListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(spacing, "it");
                // setLettersSpacing runs on every API level, while setLetterSpacing below runs
                // only on API 21 and above.
                stickerEventListener.getCurrentSticker().getMBaseTextSticker().setLettersSpacing(spacing.floatValue());
                if (Build.VERSION.SDK_INT >= 21) {
                    StickerEventListener stickerEventListener2 = fragment.stickerCallback;
                    if (stickerEventListener2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                        throw null;
                    }
                    stickerEventListener2.getCurrentSticker().getMBaseTextSticker().setLetterSpacing(spacing.floatValue());
                }
                StickerEventListener stickerEventListener3 = fragment.stickerCallback;
                if (stickerEventListener3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                // After the spacing, the text size from getSettings() is set again, and the same
                // size is reported through onTextSizeChanged.
                stickerEventListener3.getCurrentSticker().getMBaseTextSticker().setTextSize(fragment.getSettings().textSize);
                StickerEventListener stickerEventListener4 = fragment.stickerCallback;
                if (stickerEventListener4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                stickerEventListener4.onTextSizeChanged(fragment.getSettings().textSize);
                SpacingPanel spacingPanel = fragment.viewModel;
                if (spacingPanel != null) {
                    // The saved value is read from viewModel.letterSpacing at this moment, not
                    // taken from the emitted Float, and is stored under "letterSpacing".
                    ViewExtensionsKt.setSavedStateValue(fragment, spacingPanel.letterSpacing.getValue(), "letterSpacing");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            default: {
                TextEffectFragment fragment = (TextEffectFragment) this.fragment;
                Float width = (Float) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(width, "it");
                float floatValue = width.floatValue();
                // Widths at or below 5 are raised to 5: 3.2 gives 5.0, 5.0 gives 5.0, and 7.5
                // stays 7.5.
                if (floatValue <= 5.0f) {
                    StickerEventListener stickerEventListener5 = fragment.mStickerCallback;
                    if (stickerEventListener5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                        throw null;
                    }
                    stickerEventListener5.getCurrentSticker().getMBaseTextSticker().setMStokeWidth(5.0f);
                } else {
                    StickerEventListener stickerEventListener6 = fragment.mStickerCallback;
                    if (stickerEventListener6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                        throw null;
                    }
                    stickerEventListener6.getCurrentSticker().getMBaseTextSticker().setMStokeWidth(width.floatValue());
                }
                StickerEventListener stickerEventListener7 = fragment.mStickerCallback;
                if (stickerEventListener7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                // Invalidates after the width is set, so the sticker redraws with the new stroke.
                stickerEventListener7.getCurrentSticker().getMBaseTextSticker().invalidate();
                return;
            }
        }
    }
}
