/*
 * Two chained Glide loads. This target receives the mask, sets it when the view is a
 * DrawableMaskImageView and records path on the view. It then starts a second load of path, whose
 * own target shows the image, applies blur, restores full opacity and redraws the sticker view.
 */
package app.sticker;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrero.vision.stickerview.StickerView;

import app.view.DrawableMaskImageView;

/**
 * Glide target of a mask sticker whose content is an image file (StickerLoadTask): the loaded
 * drawable (from url) becomes the mask, then the image at path is loaded into the sticker's image
 * view with its blur, and the sticker (hidden while loading) is shown again.
 */
public final class ShapePathTarget extends CustomTarget<Drawable> {
    public final BlurImageView imageView;
    public final String url;
    public final Object path;
    public final StickerView stickerView;
    /** The mask mode (porter) the sticker was added with. */
    public final int position;
    public final int blur;
    public final StickerItem sticker;

    public ShapePathTarget(BlurImageView imageView, String url, Object path, StickerView stickerView, int position, int blur, StickerItem sticker) {
        this.imageView = imageView;
        this.url = url;
        this.path = path;
        this.stickerView = stickerView;
        this.position = position;
        this.blur = blur;
        this.sticker = sticker;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        if (imageView instanceof DrawableMaskImageView) {
            ((DrawableMaskImageView) imageView).setSiShape(resource);
        }
        // path is declared Object but must hold a String here, or this cast throws
        // ClassCastException.
        imageView.setLoadedPath((String) path);
        // Skipping the disk cache means each load reads the file at path again; dontAnimate shows
        // it without a transition.
        Glide.with(imageView.getContext()).load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable image, Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(image);
                        imageView.setBlur(blur);
                        sticker.setAlpha(1.0f);
                        stickerView.invalidate();
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On failure only a log line is written; the sticker keeps the opacity it
                        // had while loading.
                        Log.d("StickerView", "mask sticker image failed: " + path);
                    }
                });
    }

    /**
     * Nothing to release; the mask stays set.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
