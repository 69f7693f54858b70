/*
 * Loads an image into a sticker's base image view, choosing the path by the type of resource. Any
 * string resource starts a Glide load of url: into a ShapeModelTarget when the string is empty and
 * a shape model is given, otherwise into a ShapePathTarget. A Drawable or Bitmap is shown at once
 * and then blurred. StickerShowTask schedules this task on the main thread one second after a
 * delayed show.
 */
package app.sticker;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrero.vision.stickerview.StickerView;

import kotlin.jvm.internal.Intrinsics;

import sticker.model.ShapeDetailModel2;

public final class StickerLoadTask implements Runnable {
    public final StickerItem sticker;
    public final Object resource;
    public final ShapeDetailModel2 shapeModel;
    public final String url;
    public final int blur;
    public final StickerView stickerView;
    public final int position;

    public StickerLoadTask(StickerItem sticker, Object resource, ShapeDetailModel2 shapeModel, String url, int blur, StickerView stickerView, int position) {
        this.sticker = sticker;
        this.resource = resource;
        this.shapeModel = shapeModel;
        this.url = url;
        this.blur = blur;
        this.stickerView = stickerView;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StickerItem sticker = this.sticker;
        Object resource = this.resource;
        ShapeDetailModel2 shapeDetailModel2 = this.shapeModel;
        String url = this.url;
        int blur = this.blur;
        StickerView this$0 = this.stickerView;
        int position = this.position;
        Intrinsics.checkNotNullParameter(sticker, "$sticker");
        Intrinsics.checkNotNullParameter(resource, "$resource");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BlurImageView baseImageStickerOrNull = sticker.getBaseImageStickerOrNull();
        // A sticker with no base image view gets nothing loaded.
        if (baseImageStickerOrNull != null) {
            // An empty string without a shape model takes the next branch instead and stores "" as
            // the path.
            if ((resource instanceof String) && Intrinsics.areEqual(resource, "") && shapeDetailModel2 != null) {
                // The disk cache is skipped, so url is fetched again rather than read from Glide's
                // disk cache.
                RequestBuilder<Drawable> requestBuilderB = Glide.with(baseImageStickerOrNull.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate();
                requestBuilderB.into(new ShapeModelTarget(baseImageStickerOrNull, url, shapeDetailModel2, blur, sticker));
            } else if (resource instanceof String) {
                sticker.setStrPath((String) resource);
                // Hides the sticker before the load starts; this task does not make it visible
                // again.
                sticker.setAlpha(0.0f);
                try {
                    RequestBuilder<Drawable> requestBuilderQ = Glide.with(baseImageStickerOrNull.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate();
                    requestBuilderQ.into(new ShapePathTarget(baseImageStickerOrNull, url, resource, this$0, position, blur, sticker));
                } catch (Exception e) {
                    // A failure while starting the request is only printed, and the sticker stays
                    // hidden.
                    e.printStackTrace();
                }
            } else if (resource instanceof Drawable) {
                // The image goes in before setBlur, which blurs from the drawable just recorded as
                // imageOnView.
                baseImageStickerOrNull.setImageDrawable((Drawable) resource);
                baseImageStickerOrNull.setBlur(blur);
            } else if (resource instanceof Bitmap) {
                // Bitmaps are shown the same way and then blurred. Resources of any other type
                // match no branch and change nothing.
                baseImageStickerOrNull.setImageBitmap((Bitmap) resource);
                baseImageStickerOrNull.setBlur(blur);
            }
        }
    }
}
