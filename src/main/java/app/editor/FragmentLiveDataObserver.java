/*
 * One LiveData observer serves three fragments, picked by $type: 0 for a color selection fragment,
 * 1 for a video fragment, and any other value for a rotation fragment. The fragment is cast on
 * each change, so a $type that does not match the fragment passed in fails with
 * ClassCastException. The color case forwards a picked color and the video case reacts to
 * connectivity. The rotation case applies an X rotation to the current sticker and stores the view
 * model's value in saved state.
 */
package app.editor;

import android.os.Build;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ui.binding.ViewExtensionsKt;
import app.sticker.StickerEventListener;
import app.textstyle.Panel3D;
import com.example.paintnavgraph.interfaces.ToolsListener;
import app.ui.helper.AppExtensionsKt;
import com.example.paintnavgraph.fragments.ColorSelectionFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.VideoFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.RotationFragment;
import com.valrero.vision.stickerview.CurvedTextSticker;

public final class FragmentLiveDataObserver implements Observer<Object> {
    public final Fragment $fragment;
    /**
     * Fixed at construction and read on every change to pick the branch in onChanged.
     */
    public final int $type;

    public FragmentLiveDataObserver(Fragment $fragment, int $type) {
        this.$type = $type;
        this.$fragment = $fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.$type) {
            case 0:
                ColorSelectionFragment colorSelectionFragment = (ColorSelectionFragment) this.$fragment;
                kotlin.Pair it = (kotlin.Pair) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorSelectionFragment, "this$0");
                // The value is a Pair of color and flag. Only a true flag applies the color; a
                // false flag is ignored.
                if (((Boolean) it.getSecond()).booleanValue()) {
                    ToolsListener toolsListener = colorSelectionFragment.getToolsListener();
                    Object obj = it.getFirst();
                    toolsListener.setBrushColor(((Number) obj).intValue());
                    return;
                }
                return;
            case 1:
                VideoFragment videoFragment = (VideoFragment) this.$fragment;
                Boolean hasInternet = (Boolean) value;
                VideoFragment.Companion companion = VideoFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                // The assignment inside the test stores the flag on the fragment before testing
                // it. A null value leaves the field unchanged and does nothing; false records no
                // internet and stops; true shows the tool layout and continues.
                if (hasInternet != null && (videoFragment.hasInternet = hasInternet.booleanValue())) {
                    ConstraintLayout constraintLayout = videoFragment.getBinding().mConstraintTool;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.mConstraintTool");
                    AppExtensionsKt.visibleView(constraintLayout);
                    // canLoadData decides between loading and the error state, and the tool layout
                    // stays visible in both cases.
                    if (videoFragment.canLoadData()) {
                        videoFragment.loadData(videoFragment.mediaType);
                        videoFragment.getBinding().getInclude7().errorContainer.requestLayout();
                        FrameLayout frameLayout = videoFragment.getBinding().getInclude7().errorContainer;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.include7.errorContainer");
                        AppExtensionsKt.setGone(frameLayout);
                        return;
                    }
                    videoFragment.showErrorState();
                    return;
                }
                return;
            default:
                RotationFragment rotationFragment = (RotationFragment) this.$fragment;
                Float it2 = (Float) value;
                int i2 = RotationFragment.ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rotationFragment, "this$0");
                StickerEventListener stickerEventListener = rotationFragment.mStickerCallback;
                if (stickerEventListener == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                // The incoming Float is applied to the base text sticker first.
                // checkNotNullExpressionValue throws if a null value is posted.
                CurvedTextSticker mBaseTextSticker = stickerEventListener.getCurrentSticker().getMBaseTextSticker();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it2, "it");
                mBaseTextSticker.setRotateX(it2);
                // On API 21 and above, the current sticker is also refreshed and gets the same
                // value as its view X rotation. Each read of mStickerCallback throws if it was
                // never set.
                if (Build.VERSION.SDK_INT >= 21) {
                    StickerEventListener stickerEventListener2 = rotationFragment.mStickerCallback;
                    if (stickerEventListener2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                        throw null;
                    }
                    stickerEventListener2.getCurrentSticker().refreshSticker();
                    StickerEventListener stickerEventListener3 = rotationFragment.mStickerCallback;
                    if (stickerEventListener3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                        throw null;
                    }
                    stickerEventListener3.getCurrentSticker().setRotationX(it2.floatValue());
                }
                // The value saved under 3dX comes from the view model's rotationX LiveData, not
                // from the posted value, so it matches the posted value only if that LiveData
                // already holds it.
                Panel3D panel3D = rotationFragment.viewModel;
                if (panel3D != null) {
                    ViewExtensionsKt.setSavedStateValue(rotationFragment, panel3D.rotationX.getValue(), "3dX");
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }
}
