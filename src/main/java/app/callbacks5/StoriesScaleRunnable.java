/*
 * Fits the story canvas card inside the zoom layout by scaling it. Each ratio is the zoom layout's
 * width or height, less a _5sdp margin, divided by the target width or height. The card is scaled
 * by the larger ratio when it is smaller than the target on both axes, and by the smaller ratio
 * otherwise. The chosen scale is stored in s0_2.l and applied to both axes, so the aspect ratio is
 * kept.
 */
package app.callbacks5;

import com.android.billingclient.api.s0_2;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.binding.CanvasEditorBinding;

import app.ui.binding.StoriesActivityBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StoriesScaleRunnable implements Runnable {
    public final StoriesActivity activity;
    public final int width;
    public final int height;

    public StoriesScaleRunnable(StoriesActivity activity, int width, int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        StoriesActivity activity = this.activity;
        int width = this.width;
        int height = this.height;
        int i = StoriesActivity.INITIAL_TAB;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The margin in pixels, subtracted from both zoom layout sides before dividing.
        float dimension = activity.getResources().getDimension(R.dimen._5sdp);
        StoriesActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The margin is a float, so the division is a float division. A zero width gives Infinity
        // rather than an exception.
        float widthRatio = ((((CanvasEditorBinding) binding.storyContent).zoomLayout.getWidth() - dimension) * 1.0f) / width;
        StoriesActivityBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // For example, a zoom layout of 1000 by 1500 with a margin of 10 and a target of 1080 by
        // 1920 gives 990/1080 ≈ 0.917 here and 1490/1920 ≈ 0.776.
        float heightRatio = ((((CanvasEditorBinding) binding2.storyContent).zoomLayout.getHeight() - dimension) * 1.0f) / height;
        StoriesActivityBinding binding3 = activity.binding;
        float min;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The card must be smaller than the target on both axes for the larger ratio to be used.
        // If only one side is smaller, the smaller ratio below is used.
        if (((CanvasEditorBinding) binding3.storyContent).cardViewFirst.getWidth() < width) {
            StoriesActivityBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (((CanvasEditorBinding) binding4.storyContent).cardViewFirst.getHeight() < height) {
                // With the example numbers, this picks 0.917 and fills the width.
                min = Math.max(widthRatio, heightRatio);
                s0_2.l = min;
                StoriesActivityBinding binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CanvasEditorBinding) binding5.storyContent).cardViewFirst.setScaleX(min);
                StoriesActivityBinding binding6 = activity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CanvasEditorBinding) binding6.storyContent).cardViewFirst.setScaleY(s0_2.l);
                return;
            }
        }
        // With the example numbers, this picks 0.776, so both sides fit inside the zoom layout.
        min = Math.min(widthRatio, heightRatio);
        s0_2.l = min;
        StoriesActivityBinding binding5 = activity.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CanvasEditorBinding) binding5.storyContent).cardViewFirst.setScaleX(min);
        StoriesActivityBinding binding6 = activity.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CanvasEditorBinding) binding6.storyContent).cardViewFirst.setScaleY(s0_2.l);
    }
}
