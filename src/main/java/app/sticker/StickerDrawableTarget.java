/*
 * Glide target that turns a loaded drawable into an image sticker once the load completes.
 * onResourceReady derives the sticker size from the drawable's intrinsic size and the sticker
 * view's current size. It then wraps the drawable in a PaddedBlurImageView tagged with the load
 * path and category, hands that to the sticker, appends the sticker to the view and records its
 * child index. Finally it posts a SearchStickerTask. It relies on the view being measured and on
 * loadedPath holding a String.
 */
package app.sticker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.valrero.vision.stickerview.StickerView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import app.util.RatioCalculator;

import app.callbacks5.SearchStickerTask;

public final class StickerDrawableTarget extends CustomTarget<Drawable> {
    public final StickerView stickerView;
    public final StickerItem sticker;
    public final Object loadedPath;
    public final String categoryName;

    public StickerDrawableTarget(StickerView stickerView, StickerItem sticker, Object loadedPath, String categoryName) {
        this.stickerView = stickerView;
        this.sticker = sticker;
        this.loadedPath = loadedPath;
        this.categoryName = categoryName;
    }

    /**
     * Does nothing on clear; the drawable is left in the image view it was given to.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override // com.bumptech.glide.request.target.Target
    public void onResourceReady(Drawable obj, Transition transition) {
        int stickerWidth;
        int stickerHeight;
        Drawable resource = (Drawable) obj;
        double intrinsicWidth = resource.getIntrinsicWidth();
        StickerView stickerView = this.stickerView;
        double width = stickerView.getWidth();
        // Width and height share one test. The drawable counts as large when its width passes the
        // threshold RatioCalculator gives for the view width with 0.7, or else its height passes
        // the one for the view height. Only then are both sides taken from the drawable's own size
        // through RatioCalculator with 0.5.
        if (intrinsicWidth > RatioCalculator.calculate(width, width, width, width, 0.7d)) {
            double intrinsicWidth2 = resource.getIntrinsicWidth();
            stickerWidth = (int) RatioCalculator.calculate(intrinsicWidth2, intrinsicWidth2, intrinsicWidth2, intrinsicWidth2, 0.5d);
        } else {
            double intrinsicHeight = resource.getIntrinsicHeight();
            StickerView stickerView2 = this.stickerView;
            double height = stickerView2.getHeight();
            // A drawable under both thresholds gets width 0, and the matching test below gives
            // height 0, so either both sides are derived or both are 0.
            stickerWidth = intrinsicHeight > RatioCalculator.calculate(height, height, height, height, 0.7d) ? (int) RatioCalculator.calculate(resource.getIntrinsicWidth(), resource.getIntrinsicWidth(), resource.getIntrinsicWidth(), resource.getIntrinsicWidth(), 0.5d) : 0;
        }
        double intrinsicWidth3 = resource.getIntrinsicWidth();
        StickerView stickerView3 = this.stickerView;
        double width2 = stickerView3.getWidth();
        if (intrinsicWidth3 > RatioCalculator.calculate(width2, width2, width2, width2, 0.7d)) {
            double intrinsicHeight2 = resource.getIntrinsicHeight();
            stickerHeight = (int) RatioCalculator.calculate(intrinsicHeight2, intrinsicHeight2, intrinsicHeight2, intrinsicHeight2, 0.5d);
        } else {
            double intrinsicHeight3 = resource.getIntrinsicHeight();
            StickerView stickerView4 = this.stickerView;
            double height2 = stickerView4.getHeight();
            stickerHeight = intrinsicHeight3 > RatioCalculator.calculate(height2, height2, height2, height2, 0.7d) ? (int) RatioCalculator.calculate(resource.getIntrinsicHeight(), resource.getIntrinsicHeight(), resource.getIntrinsicHeight(), resource.getIntrinsicHeight(), 0.5d) : 0;
        }
        StickerItem stickerItem = this.sticker;
        Context context = this.stickerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        PaddedBlurImageView paddedBlurImageView = new PaddedBlurImageView(context);
        Object path = this.loadedPath;
        String category = this.categoryName;
        paddedBlurImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        paddedBlurImageView.setImageDrawable(resource);
        // loadedPath is held as an Object, but this cast throws unless it is a String.
        paddedBlurImageView.setLoadedPath((String) path);
        paddedBlurImageView.setCategoryName(category);
        stickerItem.setImageSticker(paddedBlurImageView, stickerWidth, stickerHeight, true, false, 150L, false, UnitLambda.instance);
        this.stickerView.addView(this.sticker);
        // addView appended the sticker last, so its index is the child count minus one; with three
        // children before it, the index is 3.
        this.sticker.setIndex(this.stickerView.getChildCount() - 1);
        StickerItem stickerItem2 = this.sticker;
        StickerView stickerView5 = this.stickerView;
        // post queues the task on the sticker's message queue, so it runs after this callback
        // returns.
        stickerItem2.post(new SearchStickerTask(stickerItem2, stickerView5, 1));
    }
}
