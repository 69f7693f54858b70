/*
 * Runs once the mask arrives. The mask is set only when the view is a DrawableMaskImageView, and
 * the view's shape settings are copied from shapeModel. A GradientDrawable built from the same
 * model becomes both the sticker's stored shape and the view's image, and then blur and full
 * opacity are applied.
 */
package app.sticker;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.view.DrawableMaskImageView;
import sticker.model.ShapeDetailModel2;

/**
 * Glide target of a mask sticker whose content is a static shape (StickerLoadTask, empty path with
 * a shape model): the loaded drawable (from url) becomes the mask, and the content is the shape
 * drawn from the model, as StickerView draws a static shape sticker.
 */
public final class ShapeModelTarget extends CustomTarget<Drawable> {
    public final BlurImageView imageView;
    public final String url;
    public final ShapeDetailModel2 shapeModel;
    public final int blur;
    public final StickerItem sticker;

    public ShapeModelTarget(BlurImageView imageView, String url, ShapeDetailModel2 shapeModel, int blur, StickerItem sticker) {
        this.imageView = imageView;
        this.url = url;
        this.shapeModel = shapeModel;
        this.blur = blur;
        this.sticker = sticker;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        if (imageView instanceof DrawableMaskImageView) {
            ((DrawableMaskImageView) imageView).setSiShape(resource);
        }
        ShapeDetailModel2 model = this.shapeModel;
        imageView.setShapeColor(model.color);
        imageView.setShapeType(model.type);
        // Corner order is top-left, top-right, bottom-right, bottom-left, the same as the radii
        // below.
        imageView.setCororner(new Float[]{model.leftTop, model.rightTop, model.rightBottom, model.leftBottom});
        GradientDrawable shape = new GradientDrawable();
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, which ends
        // this callback before the sticker is shown.
        shape.setColor(Color.parseColor(model.color));
        // The check is exact and case-sensitive: any other type, null included, draws a rectangle.
        // With leftTop 10 and the rest 0, only the top-left corner is rounded.
        if ("oval".equals(model.type)) {
            shape.setShape(GradientDrawable.OVAL);
        } else {
            shape.setShape(GradientDrawable.RECTANGLE);
            // Eight radii, an x and y pair per corner: top-left, top-right, bottom-right, bottom-left.
            shape.setCornerRadii(new float[]{model.leftTop, model.leftTop, model.rightTop, model.rightTop,
                    model.rightBottom, model.rightBottom, model.leftBottom, model.leftBottom});
        }
        // A colors list, when present, replaces the solid color with a gradient.
        if (model.colors != null) {
            int[] colors = new int[model.colors.size()];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = model.colors.get(i);
            }
            shape.setColors(colors);
        }
        // The sticker and the view are given the same drawable instance.
        sticker.setStrPath(shape);
        imageView.setImageDrawable(shape);
        imageView.setBlur(blur);
        sticker.setAlpha(1.0f);
    }

    /**
     * Nothing is released here; the mask and the shape stay on the view.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
