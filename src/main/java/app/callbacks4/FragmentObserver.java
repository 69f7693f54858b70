/*
 * One Observer class serves two screens, chosen by the kind passed at construction. Kind 0 handles
 * a Boolean connectivity value for SearchItemFragment; every other kind applies a Float line
 * spacing to SpacingFragment's current text sticker. The fragment is cast inside onChanged, so
 * pairing a kind with the wrong fragment type fails with ClassCastException at the first emission,
 * not at construction. Each branch reads late-initialized fields on its fragment and throws if
 * they are still unset.
 */
package app.callbacks4;

import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ui.binding.ViewExtensionsKt;
import app.ui.helper.AppExtensionsKt;
import app.ui.binding.FragmentSearchItemBinding;
import app.sticker.StickerEventListener;
import app.textstyle.SpacingPanel;
import com.valrero.vision.stickerview.CurvedTextSticker;
import com.brirevio.design.digital.businessadsmaker.fragments.SearchItemFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.SpacingFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData observer shared by two fragments:
 *  - 0: SearchItemFragment connectivity state
 *  - any other: SpacingFragment line spacing
 *
 * The fragment is stored as a Fragment and cast back to its type in onChanged.
 */
public final class FragmentObserver implements Observer {

    /**
     * kind and fragment must match: 0 needs a SearchItemFragment, any other value a
     * SpacingFragment.
     */
    public FragmentObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object arg) {
        switch (kind) {
            case 0: {
                SearchItemFragment searchItemFragment = (SearchItemFragment) this.fragment;
                Boolean bool = (Boolean) arg;

                Intrinsics.checkNotNullParameter(searchItemFragment, "this$0");

                // A null Boolean returns at once, leaving isConnected and the error view as they
                // were.
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    // Stored before any view work, so isConnected holds the latest value even if
                    // the binding check below throws.
                    searchItemFragment.isConnected = booleanValue;
                    Log.d(searchItemFragment.className, "bindAction: " + booleanValue);

                    // The error container is hidden only when the emitted value is true and
                    // checkInternetConnection also returns true; either one false leads to
                    // showErrorState.
                    if (booleanValue) {
                        if (searchItemFragment.checkInternetConnection()) {

                            FragmentSearchItemBinding qrColorBinding = searchItemFragment.binding;
                            if (qrColorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // requestLayout runs before setGone on the same container, and each
                            // access re-checks that binding is initialized.
                            qrColorBinding.errorContainer.requestLayout();

                            FragmentSearchItemBinding qrColorBinding2 = searchItemFragment.binding;
                            if (qrColorBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            FrameLayout frameLayout = qrColorBinding2.errorContainer;
                            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.errorContainer");
                            AppExtensionsKt.setGone(frameLayout);
                        } else {
                            searchItemFragment.showErrorState();
                        }
                    } else {
                        searchItemFragment.showErrorState();
                    }
                    return;
                }
                return;
            }
            default: {
                SpacingFragment spacingFragment = (SpacingFragment) this.fragment;
                // A null Float passes the cast but fails the non-null check before the first
                // spacing call.
                Float f = (Float) arg;

                Intrinsics.checkNotNullParameter(spacingFragment, "this$0");

                StickerEventListener stickerEventListener = spacingFragment.stickerCallback;
                if (stickerEventListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                CurvedTextSticker mBaseTextSticker = stickerEventListener.getCurrentSticker().getMBaseTextSticker();
                Intrinsics.checkNotNullExpressionValue(f, "it");
                // Spacing is applied twice. The first call uses the single-argument form with the
                // raw value. The second uses the two-argument form with the value times 10 and
                // 1.0. For example, an emitted 1.5 gives 1.5, then 15.0 with 1.0.
                mBaseTextSticker.setLineSpacing(f.floatValue());

                StickerEventListener stickerEventListener2 = spacingFragment.stickerCallback;
                if (stickerEventListener2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                stickerEventListener2.getCurrentSticker().getMBaseTextSticker().setLineSpacing(f.floatValue() * 10, 1.0f);

                StickerEventListener stickerEventListener3 = spacingFragment.stickerCallback;
                if (stickerEventListener3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                // After spacing, the size from getSettings is set on the sticker and then passed
                // to onTextSizeChanged, so the listener gets the same value the sticker holds.
                stickerEventListener3.getCurrentSticker().getMBaseTextSticker().setTextSize(spacingFragment.getSettings().textSize);

                StickerEventListener stickerEventListener4 = spacingFragment.stickerCallback;
                if (stickerEventListener4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                stickerEventListener4.onTextSizeChanged(spacingFragment.getSettings().textSize);

                SpacingPanel spacingPanel = spacingFragment.viewModel;
                if (spacingPanel != null) {
                    // What gets saved under "lineSpacing" is the view model's current lineSpacing
                    // value, not the emitted f.
                    ViewExtensionsKt.setSavedStateValue(spacingFragment, spacingPanel.lineSpacing.getValue(), "lineSpacing");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        }
    }

    // Selects which fragment's handler onChanged runs:
    // - 0: SearchItemFragment connectivity observer
    // - any other: SpacingFragment line spacing observer
    public final int kind;

    // Fragment the handler works on; cast back to its specific type in onChanged per kind.
    public final Fragment fragment;
}
