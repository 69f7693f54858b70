/*
 * Layout listener that, on each layout of the watched view, resizes the sticker and repositions
 * its edge icons. The sticker height becomes the new bottom plus one icon size. The top-right,
 * bottom-right and right-centre icons are then pinned one iconSize in from the right edge, and the
 * bottom-left and bottom-right icons one iconSize up from the bottom, all read from the
 * just-updated layout params. onResizeRotateView runs last so dependent views follow the final
 * positions.
 */
package app.sticker;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final StickerItem sticker;

    public LayoutChangeListener(StickerItem sticker) {
        this.sticker = sticker;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        StickerItem sticker = this.sticker;
        Intrinsics.checkNotNullParameter(sticker, "this$0");
        ViewGroup.LayoutParams layoutParams = sticker.getLayoutParams();
        // Only the height changes; for bottom 200 and iconSize 40 it becomes 240. The params
        // object is changed in place, and no requestLayout is made here.
        layoutParams.height = bottom + ((int) sticker.iconSize);
        View topRight = sticker.mTopRightIv;
        // Each icon is checked before use; an uninitialised one throws, and the icons after it are
        // not moved.
        if (topRight == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTopRightIv");
            throw null;
        }
        // For width 300 and iconSize 40, x becomes 260.
        topRight.setX(sticker.getLayoutParams().width - sticker.iconSize);
        View bottomLeft = sticker.mBottomLeftIv;
        if (bottomLeft == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomLeftIv");
            throw null;
        }
        // With height 240 and iconSize 40, y becomes 200.
        bottomLeft.setY(sticker.getLayoutParams().height - sticker.iconSize);
        View bottomRightForX = sticker.mBottomRightIv;
        if (bottomRightForX == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomRightIv");
            throw null;
        }
        bottomRightForX.setX(sticker.getLayoutParams().width - sticker.iconSize);
        View bottomRightForY = sticker.mBottomRightIv;
        if (bottomRightForY == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomRightIv");
            throw null;
        }
        bottomRightForY.setY(sticker.getLayoutParams().height - sticker.iconSize);
        View rightCenterForX = sticker.mRightCenterIv;
        if (rightCenterForX == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRightCenterIv");
            throw null;
        }
        rightCenterForX.setX(sticker.getLayoutParams().width - sticker.iconSize);
        View rightCenterForY = sticker.mRightCenterIv;
        if (rightCenterForY == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRightCenterIv");
            throw null;
        }
        // height / 2 is integer division before half an icon is subtracted: height 241 and
        // iconSize 40 give 120 - 20.0 = 100.
        rightCenterForY.setY((sticker.getLayoutParams().height / 2) - (sticker.iconSize / 2.0f));
        sticker.onResizeRotateView.invoke();
    }
}
