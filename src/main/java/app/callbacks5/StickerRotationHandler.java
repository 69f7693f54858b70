/*
 * Kotlin single-argument function that copies the rotation stored in an ImageStickerItem onto the
 * StickerItem it is given, then returns Unit.
 */
package app.callbacks5;

import app.graphics.model.ImageStickerItem;
import app.sticker.StickerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerRotationHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ImageStickerItem presenter;

    public StickerRotationHandler(ImageStickerItem presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(Object viewObj) {
        StickerItem sticker = (StickerItem) viewObj;
        Intrinsics.checkNotNullParameter(sticker, "it");
        Float rot = presenter.getRotate();
        // getRotate must return a value, because a null rotation throws here instead of changing
        // the sticker. The argument must be a StickerItem, or the cast above throws.
        Intrinsics.checkNotNull(rot);
        sticker.setRotation(rot);
        return Unit.INSTANCE;
    }
}
