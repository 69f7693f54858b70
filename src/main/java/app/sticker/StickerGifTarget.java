/*
 * Glide target for animated GIF stickers. When the GifDrawable arrives, it sizes the sticker
 * against the sticker view and places the drawable in a PaddedBlurImageView labelled with path and
 * category. It then starts the animation, gives the view to the sticker and adds the sticker as
 * the view's last child. An ImageStickerAddTask is posted afterwards to center, focus and select
 * the new sticker once it sits in the view.
 */
package app.sticker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.valrero.vision.stickerview.StickerView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import app.util.RatioCalculator;

public final class StickerGifTarget extends CustomTarget<GifDrawable> {
    public final StickerView stickerView;
    public final StickerItem sticker;
    public final Object loadedPath;
    public final String categoryName;

    public StickerGifTarget(StickerView stickerView, StickerItem sticker, Object loadedPath, String categoryName) {
        this.stickerView = stickerView;
        this.sticker = sticker;
        this.loadedPath = loadedPath;
        this.categoryName = categoryName;
    }

    /**
     * Empty; the GIF stays in its image view after the request is cleared.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override // com.bumptech.glide.request.target.Target
    public void onResourceReady(GifDrawable obj, Transition transition) {
        int stickerWidth;
        int stickerHeight;
        GifDrawable resource = (GifDrawable) obj;
        double intrinsicWidth = resource.getIntrinsicWidth();
        StickerView stickerView = this.stickerView;
        double width = stickerView.getWidth();
        // The sticker gets a size from RatioCalculator with 0.5 on the GIF's own sides only in two
        // cases. Either the GIF's width passes the 0.7 threshold of the view width, or, failing
        // that, its height passes the 0.7 threshold of the view height.
        if (intrinsicWidth > RatioCalculator.calculate(width, width, width, width, 0.7d)) {
            double intrinsicWidth2 = resource.getIntrinsicWidth();
            stickerWidth = (int) RatioCalculator.calculate(intrinsicWidth2, intrinsicWidth2, intrinsicWidth2, intrinsicWidth2, 0.5d);
        } else {
            double intrinsicHeight = resource.getIntrinsicHeight();
            StickerView stickerView2 = this.stickerView;
            double height = stickerView2.getHeight();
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
            // When neither threshold is passed, stickerWidth and stickerHeight both end up 0.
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
        // start begins the GIF animation; it follows setImageDrawable so the frames play in the
        // view that holds the drawable.
        resource.start();
        // Throws unless loadedPath is a String.
        paddedBlurImageView.setLoadedPath((String) path);
        paddedBlurImageView.setCategoryName(category);
        stickerItem.setImageSticker(paddedBlurImageView, stickerWidth, stickerHeight, true, false, 150L, false, UnitLambda.instance);
        this.stickerView.addView(this.sticker);
        // The sticker was just appended as the last child, so its index is the child count minus
        // one.
        this.sticker.setIndex(this.stickerView.getChildCount() - 1);
        StickerItem stickerItem2 = this.sticker;
        StickerView stickerView5 = this.stickerView;
        // Queued so that centering in ImageStickerAddTask happens after this callback, using the
        // sizes the views have at that time.
        stickerItem2.post(new ImageStickerAddTask(stickerItem2, stickerView5));
    }
}
