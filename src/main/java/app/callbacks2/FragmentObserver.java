/*
 * A LiveData observer that sends each emitted value to one of three fragment handlers, chosen by
 * the type code fixed at construction. Code 0 treats the value as a Y rotation for the current
 * sticker in a RotationFragment. Code 1 treats it as a palette for a TextEffectFragment's color
 * adapter. Any other code treats it as a connection flag for a ShapeFragment. Each branch casts
 * the owner without checking it, so a wrong owner and code pair throws ClassCastException on the
 * first emission. Handlers read and write the owner's fields directly, so those fields must be set
 * before any value arrives.
 */
package app.callbacks2;

import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.RotationFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEffectFragment;
import com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeFragment;

import java.util.Iterator;
import java.util.List;

import ui.binding.ViewExtensionsKt;
import app.ui.helper.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.sticker.BlurImageView;
import app.sticker.StickerEventListener;
import app.sticker.StickerItem;
import app.textstyle.Panel3D;
import app.textstyle.TextEffectViewModel;

public final
class FragmentObserver implements Observer {
    /**
     * Selects the handler: 0 and 1 pick fixed branches, and every other value falls through to the
     * ShapeFragment handler.
     */
    public final int type;
    public final Fragment owner;

    /**
     * Neither argument is checked here; a mismatched owner only fails when onChanged first runs.
     */
    public FragmentObserver(Fragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0: {
                RotationFragment this$0 = (RotationFragment) owner;
                Float f = (Float) o;
                int zero = RotationFragment.ZERO;
                // A null owner survives the cast above but throws here, before any field is read.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                StickerEventListener stickerEventListener = this$0.mStickerCallback;
                // mStickerCallback is treated as a late-initialised property: null throws
                // UninitializedPropertyAccessException instead of skipping the update.
                if (stickerEventListener != null) {
                    StickerItem stickerItem = stickerEventListener.getCurrentSticker();
                    // A null Float fails here, before any sticker is changed.
                    Intrinsics.checkNotNullExpressionValue(f, "it");
                    stickerItem.setRotateY(f.floatValue());
                    StickerEventListener stickerEventListener2 = this$0.mStickerCallback;
                    if (stickerEventListener2 != null) {
                        BlurImageView blurImageView = stickerEventListener2.getCurrentSticker()
                                .getBaseImageStickerOrNull();
                        // The current sticker must have a base image sticker; if it has none this
                        // throws after the item's own rotateY has already been set.
                        Intrinsics.checkNotNull(blurImageView);
                        blurImageView.setRotateY(f.floatValue());
                        // Only on API 21 and higher is the item's rotationY also set; on older
                        // devices the two rotateY values above are the only change.
                        if (Build.VERSION.SDK_INT >= 21) {
                            StickerEventListener stickerEventListener3 = this$0.mStickerCallback;
                            if (stickerEventListener3 != null) {
                                StickerItem stickerItem2 = stickerEventListener3.getCurrentSticker();
                                stickerItem2.setRotationY(f.floatValue());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                                throw null;
                            }
                        }
                        Panel3D panel3D = this$0.viewModel;
                        if (panel3D != null) {
                            // Saves the view model's current rotationY value, not the emitted
                            // Float, under the key "3dY".
                            ViewExtensionsKt.setSavedStateValue(this$0, panel3D.rotationY.getValue(), "3dY");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                // Reached when the callback reads non-null first and null on the second read; it
                // throws the same error as the outer branch.
                Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                throw null;
            }
            case 1: {
                TextEffectFragment this$0 = (TextEffectFragment) owner;
                List<Integer> list = (List<Integer>) o;
                int classInit = TextEffectFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // colorList is refilled in place, so any holder of that list object sees the new
                // palette.
                this$0.colorList.clear();
                List<Integer> arrayList = this$0.colorList;
                arrayList.addAll(list);
                int defaultColor = Color.parseColor("#ffffff");
                // The emitted list must hold at least one color, because get(0) runs before any
                // white entry is inserted; an empty list throws IndexOutOfBoundsException.
                Integer firstColor = this$0.colorList.get(0);
                // If the first color is not white, white is inserted at the front.
                // remove(Integer.valueOf(0)) removes the first element whose value is 0, not the
                // element at index 0. Example: [red, blue] becomes [white, red, blue].
                if (firstColor == null || defaultColor != firstColor) {
                    this$0.colorList.remove(Integer.valueOf(0));
                    this$0.colorList.add(0, Color.parseColor("#ffffff"));
                }
                Integer secondColor = this$0.colorList.get(1);
                int defaultColor2 = Color.parseColor("#ffffff");
                // A second white is inserted at index 1 unless one is already there. Example:
                // [white, red, blue] becomes [white, white, red, blue], while a palette that
                // starts [white, white] is left as it is.
                if (secondColor == null || secondColor != defaultColor2) {
                    this$0.colorList.add(1, Color.parseColor("#ffffff"));
                }
                // Linear search for currentColor. The first match wins, and selectedColorIndex
                // stays -1 when the color is absent.
                Iterator<Integer> colorItr = this$0.colorList.iterator();
                int i = 0;
                int selectedColorIndex = -1;
                while (true) {
                    if (!colorItr.hasNext()) {
                        break;
                    }
                    int colorItem = colorItr.next().intValue();
                    if (colorItem == this$0.currentColor) {
                        selectedColorIndex = i;
                        break;
                    }
                    i += 1;
                }
                // Index 0 means the current color is white. The adapter moves to position 3 only
                // when the current sticker has a text sticker with a null paint; otherwise the
                // selection is not changed.
                if (selectedColorIndex == 0) {
                    StickerEventListener mStickerCallback = this$0.mStickerCallback;
                    if (mStickerCallback != null) {
                        if (mStickerCallback.getCurrentSticker()
                                .hasTextSticker()) {
                            StickerEventListener mStickerCallback2 = this$0.mStickerCallback;
                            if (mStickerCallback2 != null) {
                                if (mStickerCallback2.getCurrentSticker()
                                        .getMBaseTextSticker()
                                        .getPaint() == null) {
                                    TextEffectViewModel textEffectViewModel =
                                            this$0.viewModel;
                                    if (textEffectViewModel != null) {
                                        textEffectViewModel.getColorAdapter()
                                                .setSelectedPosition(3);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                "viewModel");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(
                                        "mStickerCallback");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                "mStickerCallback");
                        throw null;
                    }
                } else {
                    // Any other index, including -1 for a color not in the list, becomes the
                    // adapter's selected position.
                    TextEffectViewModel textEffectViewModel3 =
                            this$0.viewModel;
                    if (textEffectViewModel3 != null) {
                        textEffectViewModel3.getColorAdapter()
                                .setSelectedPosition(selectedColorIndex);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                "viewModel");
                        throw null;
                    }
                }
                TextEffectViewModel textEffectViewModel2 =
                        this$0.viewModel;
                if (textEffectViewModel2 != null) {
                    // The adapter gets the adjusted list after the selection is set, on both
                    // paths.
                    textEffectViewModel2.getColorAdapter()
                            .setColors(this$0.colorList);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(
                        "viewModel");
                throw null;
            }
            default: {
                ShapeFragment this$0 = (ShapeFragment) owner;
                Boolean bindState = (Boolean) o;
                ShapeFragment.Companion companion = ShapeFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null flag is ignored, and isConnected keeps its previous value.
                if (bindState != null) {
                    boolean isConnected = bindState.booleanValue();
                    this$0.isConnected = isConnected;
                    Log.d(this$0.className, "bindAction: " + isConnected);
                    if (isConnected) {
                        // The flag and checkInternetConnection must both be true before the error
                        // container is hidden and currentPage is loaded. If either is false, the
                        // error layout is shown.
                        if (this$0.checkInternetConnection()) {
                            this$0.getBinding().errorContainer.requestLayout();
                            FrameLayout errorContainerShape = this$0.getBinding().errorContainer;
                            Intrinsics.checkNotNullExpressionValue(errorContainerShape, "binding.errorContainer");
                            AppExtensionsKt.setGone(errorContainerShape);
                            this$0.observeAndLoad(this$0.currentPage);
                        } else {
                            this$0.showErrorLayout();
                        }
                    } else {
                        this$0.showErrorLayout();
                    }
                }
            }
        }
    }
}
