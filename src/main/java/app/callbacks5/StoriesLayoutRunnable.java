/*
 * Sizes the story canvas card against the main layout. If the calculated width and height both fit
 * strictly inside the layout, the card gets exactly that size and a size check is posted to run
 * afterwards. Otherwise the card is sized by the activity's dimension ratio through a
 * ConstraintSet cloned from the main layout. On both paths the background image is center-cropped.
 * Each binding access re-reads the activity's binding and throws if it was never set.
 */
package app.callbacks5;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import app.ui.binding.StoriesActivityBinding;
import app.ui.binding.CanvasEditorBinding;
import kotlin.jvm.internal.Intrinsics;

public final class StoriesLayoutRunnable implements Runnable {
    /**
     * The target card width in pixels, compared with the main layout's current width.
     */
    public final int calculatedWidth;
    public final StoriesActivity activity;
    public final int calculatedHeight;

    public StoriesLayoutRunnable(int calculatedWidth, StoriesActivity activity, int calculatedHeight) {
        this.calculatedWidth = calculatedWidth;
        this.activity = activity;
        this.calculatedHeight = calculatedHeight;
    }

    @Override
    public final void run() {
        int calculatedWidth = this.calculatedWidth;
        StoriesActivity activity = this.activity;
        int calculatedHeight = this.calculatedHeight;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        StoriesActivityBinding storiesActivityBinding = activity.binding;
        if (storiesActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both tests are strict. With a layout 1080 wide, a width of 1080 takes the ratio path,
        // while 1079 goes on to the height test.
        if (calculatedWidth < ((CanvasEditorBinding) storiesActivityBinding.content).mainLayout.getWidth()) {
            StoriesActivityBinding storiesActivityBinding2 = activity.binding;
            if (storiesActivityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (calculatedHeight < ((CanvasEditorBinding) storiesActivityBinding2.content).mainLayout.getHeight()) {
                // Only the layout params change here, and the new size takes effect with the
                // requestLayout call below.
                StoriesActivityBinding storiesActivityBinding3 = activity.binding;
                if (storiesActivityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CanvasEditorBinding) storiesActivityBinding3.content).cardViewFirst.getLayoutParams().width = calculatedWidth;
                StoriesActivityBinding storiesActivityBinding4 = activity.binding;
                if (storiesActivityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CanvasEditorBinding) storiesActivityBinding4.content).cardViewFirst.getLayoutParams().height = calculatedHeight;
                StoriesActivityBinding storiesActivityBinding5 = activity.binding;
                if (storiesActivityBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CanvasEditorBinding) storiesActivityBinding5.content).cardViewFirst.requestLayout();
                // The check is posted to the main layout, so it runs after the tasks already
                // queued there and tests the same size against the layout again.
                StoriesActivityBinding storiesActivityBinding6 = activity.binding;
                if (storiesActivityBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CanvasEditorBinding) storiesActivityBinding6.content).mainLayout.post(
                        new StoriesSizeCheckRunnable(calculatedWidth, activity, calculatedHeight));
                // CENTER_CROP scales the image evenly until it fills the card, whatever the card's
                // shape.
                StoriesActivityBinding storiesActivityBinding7 = activity.binding;
                if (storiesActivityBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CanvasEditorBinding) storiesActivityBinding7.content).backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return;
            }
        }
        // The size does not fit inside the layout: size the card by its dimension ratio instead.
        ConstraintSet constraintSet = new ConstraintSet();
        StoriesActivityBinding storiesActivityBinding8 = activity.binding;
        if (storiesActivityBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // clone copies the current constraints of the main layout's children, so applying the set
        // back changes only what is set below.
        constraintSet.clone(((CanvasEditorBinding) storiesActivityBinding8.content).mainLayout);
        StoriesActivityBinding storiesActivityBinding9 = activity.binding;
        if (storiesActivityBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The activity's ratio string is trimmed before use. A value such as 9:16 keeps the card
        // at that width-to-height proportion.
        constraintSet.setDimensionRatio(((CanvasEditorBinding) storiesActivityBinding9.content).cardViewFirst.getId(),
                kotlin.text.StringsKt.trim((CharSequence) activity.ratio).toString());
        StoriesActivityBinding storiesActivityBinding10 = activity.binding;
        if (storiesActivityBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The card's new ratio takes effect from this call.
        constraintSet.applyTo(((CanvasEditorBinding) storiesActivityBinding10.content).mainLayout);
        StoriesActivityBinding storiesActivityBinding11 = activity.binding;
        if (storiesActivityBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CanvasEditorBinding) storiesActivityBinding11.content).backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
