/*
 * Three-argument callback that pushes an undo state for the sticker once its base image sticker is
 * past its first time. It passes the two Boolean arguments and the raw third argument into
 * pushUndoState.
 */
package app.sticker;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddImageStickerCallback extends Lambda implements Function3 {
    public final StickerItem sticker;

    public AddImageStickerCallback(StickerItem sticker) {
        super(3);
        this.sticker = sticker;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The first two arguments must be Booleans: another type throws ClassCastException and
        // null throws NullPointerException on unboxing.
        boolean firstFlag = ((Boolean) first).booleanValue();
        boolean secondFlag = ((Boolean) second).booleanValue();
        BlurImageView blurImageView = sticker.getBaseImageStickerOrNull();
        if (blurImageView != null) {
            if (!blurImageView.firstTime) {
                Log.d("FATZ", "addImageSticker: done");
                // The flags go in swapped, with the second argument before the first.
                sticker.pushUndoState(false, false, false, secondFlag, firstFlag, third);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // A null base image sticker throws here.
        Intrinsics.throwUninitializedPropertyAccessException("mBaseImageSticker");
        throw null;
    }
}
