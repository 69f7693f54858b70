/*
 * Switches the editor card to sizing by ratio when this posted Runnable runs. A ConstraintSet
 * copies mainLayout's constraints, replaces the dimension ratio of cardViewFirst, and writes the
 * set back.
 */
package app.callbacks5;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import app.ui.binding.CanvasEditorBinding;
import app.ui.binding.StoriesActivityBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The hand-off of StoriesSizeCheckRunnable when the requested card size no longer fits inside
 * mainLayout: the card is sized by activity.ratio instead, the same fallback StoriesLayoutRunnable
 * takes, and the background image goes to CENTER_CROP.
 */
public final class StoriesCanvasRunnable implements Runnable {
    public final StoriesActivity activity;
    public final int calculatedWidth;
    public final int calculatedHeight;

    public StoriesCanvasRunnable(StoriesActivity activity, int calculatedWidth, int calculatedHeight) {
        this.activity = activity;
        this.calculatedWidth = calculatedWidth;
        this.calculatedHeight = calculatedHeight;
    }

    @Override
    public final void run() {
        StoriesActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        StoriesActivityBinding binding = activity.binding;
        // binding is a late-initialised property. Reading it before it is set throws
        // UninitializedPropertyAccessException with the property's name, instead of a bare
        // NullPointerException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CanvasEditorBinding content = binding.content;
        ConstraintSet constraintSet = new ConstraintSet();
        // clone copies every existing constraint, so applyTo changes only the ratio and leaves the
        // rest of the layout as it was.
        constraintSet.clone(content.mainLayout);
        // The ratio string is trimmed first, so a value such as " 9:16 " is set as "9:16".
        constraintSet.setDimensionRatio(content.cardViewFirst.getId(), kotlin.text.StringsKt.trim((CharSequence) activity.ratio).toString());
        constraintSet.applyTo(content.mainLayout);
        // CENTER_CROP fills the card and crops whatever overflows, keeping the image's
        // proportions.
        content.backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
