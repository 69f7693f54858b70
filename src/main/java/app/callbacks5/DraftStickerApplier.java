/*
 * Copies a saved image sticker's transform and look onto a live sticker item: rotations, blur,
 * opacity and an optional tint. The callback holds the model and the activity, and casts the model
 * to ImageStickerModel on each read. It returns Unit so it can act as a Kotlin one-argument
 * function.
 */
package app.callbacks5;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.brirevio.design.digital.businessadsmaker.model.ImageStickerModel;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import kotlin.Unit;
import androidx.core.graphics.ColorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.sticker.BlurImageView;
import app.sticker.StickerItem;

public final class DraftStickerApplier extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Object model;
    public final StoriesActivity activity;

    public DraftStickerApplier(Object obj, StoriesActivity storiesActivity) {
        super(1);
        this.model = obj;
        this.activity = storiesActivity;
    }


    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        StickerItem s = (StickerItem) obj;
        Intrinsics.checkNotNullParameter(s, "s");
        s.setRotation(((ImageStickerModel) this.model).getRotation());
        s.setRotationX(((ImageStickerModel) this.model).getRotateX());
        s.setRotationY(((ImageStickerModel) this.model).getRotateY());
        s.setRotateX(((ImageStickerModel) this.model).getRotateX());
        s.setRotateY(((ImageStickerModel) this.model).getRotateY());
        BlurImageView blurImage = s.getBaseImageStickerOrNull();
        // The base image view must exist here; checkNotNull throws before the blur is set if the
        // sticker has none.
        Intrinsics.checkNotNull(blurImage);
        blurImage.setBlurImage(((ImageStickerModel) this.model).getBlur());
        // Opacity is a 0..1 float scaled to an int alpha. Multiplying by 255.999 lets 1.0 reach
        // 255 after truncation, and 0.5 gives 127.
        s.setNewAlpha((int) (((ImageStickerModel) this.model).getOpacity() * 255.999d));
        View baseImageStickerOrNull = s.getBaseImageStickerOrNull();
        if (baseImageStickerOrNull != null) {
            baseImageStickerOrNull.setAlpha(((ImageStickerModel) this.model).getOpacity());
        }
        Log.d(this.activity.screenName, "addDraftSticker: " + ((ImageStickerModel) this.model).getOpacity());
        // An image colour of 0 means no tint. Any other colour is stored and used as a colour
        // filter with its alpha set to 70 of 255, so the tint stays translucent.
        if (((ImageStickerModel) this.model).getImageColor() != 0) {
            s.setMColor(((ImageStickerModel) this.model).getImageColor());
            ImageView baseImageStickerOrNull2 = s.getBaseImageStickerOrNull();
            Intrinsics.checkNotNull(baseImageStickerOrNull2);
            baseImageStickerOrNull2.setColorFilter(ColorUtils.setAlphaComponent(((ImageStickerModel) this.model).getImageColor(), 70));
        }
        return Unit.INSTANCE;
    }

}
