/*
 * Receives a loaded drawable from a Glide request and turns it into a sticker on a sticker view.
 * onResourceReady picks a size and wraps the drawable in a PaddedBlurImageView carrying its source
 * path and category. It hands that view to the sticker item, appends the item to the sticker view
 * and records its child index. It then posts an ImageStickerAddTask to run later on the item's
 * message queue.
 */
package app.sticker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrero.vision.stickerview.StickerView;

import app.util.RatioCalculator;

public final class StickerImageTarget2 extends CustomTarget<Drawable> {
    public final StickerItem stickerItem;
    public final StickerView stickerView;
    public final Object loadedPath;
    public final String categoryName;

    /**
     * Nothing is released on clear; the drawable given to the sticker stays set on its image view.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    public StickerImageTarget2(StickerView stickerView, StickerItem stickerItem, Object loadedPath, String categoryName) {
        this.stickerView = stickerView;
        this.stickerItem = stickerItem;
        this.loadedPath = loadedPath;
        this.categoryName = categoryName;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition transition) {
        // Both sizes stay 0 unless the size test below passes; the two tests are identical, so
        // width and height are set together or left at 0 together.
        int stickerImWidth = 0;
        int stickerImHeight = 0;

        // halve the sticker when the drawable is larger than 70% of the sticker view in either direction
        if (((double) ((Drawable) resource).getIntrinsicWidth()) > RatioCalculator.scaled(
                stickerView.getWidth(), stickerView.getWidth(), stickerView.getWidth(), stickerView.getWidth(), 0.7d)
                || ((double) ((Drawable) resource).getIntrinsicHeight()) > RatioCalculator.scaled(
                stickerView.getHeight(), stickerView.getHeight(), stickerView.getHeight(), stickerView.getHeight(), 0.7d))
            stickerImWidth = (int) RatioCalculator.scaled(
                    ((Drawable) resource).getIntrinsicWidth(), ((Drawable) resource).getIntrinsicWidth(), ((Drawable) resource).getIntrinsicWidth(),
                    ((Drawable) resource).getIntrinsicWidth(), 0.5d);
        if (((double) ((Drawable) resource).getIntrinsicWidth()) > RatioCalculator.scaled(
                stickerView.getWidth(), stickerView.getWidth(), stickerView.getWidth(), stickerView.getWidth(), 0.7d)
                || ((double) ((Drawable) resource).getIntrinsicHeight()) > RatioCalculator.scaled(
                stickerView.getHeight(), stickerView.getHeight(), stickerView.getHeight(), stickerView.getHeight(), 0.7d))
            stickerImHeight = (int) RatioCalculator.scaled(
                    ((Drawable) resource).getIntrinsicHeight(), ((Drawable) resource).getIntrinsicHeight(),
                    ((Drawable) resource).getIntrinsicHeight(), ((Drawable) resource).getIntrinsicHeight(), 0.5d);
        Context context = stickerView.getContext();
        PaddedBlurImageView imageView = new PaddedBlurImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageDrawable((Drawable) resource);
        // loadedPath must be a String or null here, or the cast throws ClassCastException.
        imageView.setLoadedPath((String) loadedPath);
        imageView.setCategoryName(categoryName);
        stickerItem.setImageSticker(imageView, stickerImWidth, stickerImHeight, true, false, 150L, false, UnitLambda.instance);
        stickerView.addView(stickerItem);
        // addView appended the item last, so childCount minus one is its position; this line must
        // run after addView.
        stickerItem.setIndex(stickerView.getChildCount()-1);
        StickerItem param1 = stickerItem;
        // post defers the task until after this callback returns, when the item is already
        // attached to the sticker view.
        stickerItem.post(new ImageStickerAddTask(param1, stickerView));
    }
}
