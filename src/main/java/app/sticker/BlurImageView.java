/*
 * An image view for sticker images that can blur its picture on the device through RenderScript.
 * It also stores per-sticker settings such as flips, rotation, shape, colors, path, category and
 * scale, mostly through plain getters and setters. setBlur treats imageOnView as the unblurred
 * source: it scales that bitmap by bitmapScale, blurs it, shows the result, then writes the source
 * back into imageOnView. That write must come after the display call, because setImageDrawable
 * replaces imageOnView with whatever drawable is shown. onSizeChanged turns the new size into
 * scaleValue by comparing it with the reference size ww by hh.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.math.MathKt;

import app.util.StringBuilders;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public class BlurImageView extends AppCompatImageView {

    public boolean firstTime;
    /**
     * Starts at 1 and is only read and written through its accessors here; setBlur takes its
     * radius as an argument instead.
     */
    public int blurImage = 1;
    /**
     * Fraction of the source bitmap's size used as the blur input. The constructor sets 0.8, so a
     * 1000 by 800 bitmap is blurred at 800 by 640.
     */
    public float bitmapScale;
    public boolean video;
    /**
     * mWidth and mHeight hold the scaled size rounded by the last blur.
     */
    public int mWidth;
    public int mHeight;
    /**
     * ww and hh are the reference width and height that onSizeChanged divides the new size by.
     * They need non-zero values before the view is measured, or the ratio comes out infinite or
     * NaN.
     */
    public int ww;
    public float flipHorizontal;
    public float flipVertical;
    public int hh;
    /**
     * Source drawable that setBlur blurs from and that radius 0 shows again.
     */
    public Drawable imageOnView;
    public float rotateX;
    public float rotateY;
    public int shapePosition;
    public float mTempTextSize;
    public Uri loadUri;
    public String shapeColor;
    /**
     * Callback taking two booleans and an object; this class only stores and returns it.
     */
    public Function3<? super Boolean, ? super Boolean, Object, Unit> onPropertyChanged;
    public String loadedPath = "";
    /** Whether the image came from a premium item (the editor reads it into its premium flag). */
    public boolean isPremium;
    public int mImageColor = -16777216;
    public String shapeType = "";
    public Float[] cororner = new Float[0];
    public String portShape = "";
    public String categoryName;
    /**
     * scaleValue and scaleValueX start at 1, and onSizeChanged always gives both the same ratio.
     */
    public float scaleValue;
    public float scaleValueX;

    public BlurImageView(Context context) {
        super(context);
        this.shapeColor = "";
        this.bitmapScale = 0.8f;
        this.categoryName = "";
        this.scaleValue = 1.0f;
        this.scaleValueX = 1.0f;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // When the view is narrower than the reference width, it scales by height instead. With ww
        // 500 and hh 400, a 250 by 300 view gives 0.5 here, so both scales become 300 / 400 =
        // 0.75. A 1000-wide view gives 2.0 from the width.
        if ((float) w / this.ww < 1.0f) {
            this.scaleValue = (float) h / this.hh;
            this.scaleValueX = (float) h / this.hh;
        } else {
            this.scaleValue = (float) w / this.ww;
            this.scaleValueX = (float) w / this.ww;
        }
    }

    public final Drawable getImageOnView() {
        return this.imageOnView;
    }

    public final void setImageOnView(Drawable imageOnView) {
        this.imageOnView = imageOnView;
    }

    public final void setBlur(int value) {
        // Falls back to the drawable currently shown when no source has been recorded yet.
        if (this.imageOnView == null) {
            this.imageOnView = getDrawable();
        }
        boolean z = true;
        // Only radii 2 through 15 are blurred, which stays inside the radius range
        // ScriptIntrinsicBlur accepts. 0 and every other value fall through below.
        if (2 > value || value >= 16) {
            z = false;
        }
        if (z) {
            Drawable drawable = this.imageOnView;
            Intrinsics.checkNotNull(drawable);
            // The source has to be a BitmapDrawable; any other drawable type stored in imageOnView
            // makes this cast throw.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmap, "imageOnView as BitmapDrawable?)!!.bitmap");
            this.mWidth = MathKt.roundToInt(bitmap.getWidth() * this.bitmapScale);
            this.mHeight = MathKt.roundToInt(bitmap.getHeight() * this.bitmapScale);
            androidx.activity.h_2.c(StringBuilders.create("blurRenderScript: ").append(this.mWidth).append(' '), this.mHeight, "TAG");
            Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmap, this.mWidth, this.mHeight, false);
            // Output bitmap of the same size that receives the blurred pixels.
            Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(bitmapScaled);
            RenderScript rsX = RenderScript.create(getContext());
            // The blur works on 8-bit, four-channel pixels, matching the allocations made from the
            // bitmaps.
            ScriptIntrinsicBlur scriptIntrinsicBlurCreate = ScriptIntrinsicBlur.create(rsX, Element.U8_4(rsX));
            Allocation allocationCreateFromBitmap = Allocation.createFromBitmap(rsX, bitmapScaled);
            Allocation allocationCreateFromBitmap2 = Allocation.createFromBitmap(rsX, bitmapCreateBitmap2);
            scriptIntrinsicBlurCreate.setRadius(value);
            scriptIntrinsicBlurCreate.setInput(allocationCreateFromBitmap);
            // Runs the blur from the input allocation into the output allocation. copyTo then
            // moves the result into the output bitmap, which has to happen before the allocations
            // are destroyed.
            scriptIntrinsicBlurCreate.forEach(allocationCreateFromBitmap2);
            allocationCreateFromBitmap2.copyTo(bitmapCreateBitmap2);
            // Releases both allocations, the script and the RenderScript context; every blur
            // creates a fresh context.
            allocationCreateFromBitmap.destroy();
            allocationCreateFromBitmap2.destroy();
            scriptIntrinsicBlurCreate.destroy();
            rsX.destroy();
            Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap2, "outputBitmap");
            setImageBitmap(bitmapCreateBitmap2);
            // Keep the unblurred source so later radii and radius 0 start from it.
            this.imageOnView = drawable;
            invalidate();
            return;
        }
        // Radius 0 redisplays imageOnView, which stays the unblurred source after a blur.
        if (value == 0) {
            setImageDrawable(this.imageOnView);
            invalidate();
            return;
        }
        // Radius 1, negative radii and radii of 16 or more only log, and the image stays as it is.
        Log.e("BLUR", "actualRadius invalid: " + value);
    }

    @Override // android.widget.ImageView
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Wraps the bitmap with the view's resources and routes it through setImageDrawable, so
        // imageOnView follows the shown image.
        setImageDrawable(new BitmapDrawable(getResources(), bm));
    }

    @Override // android.widget.ImageView
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Every drawable shown becomes the new imageOnView; setBlur restores its source afterwards.
        this.imageOnView = drawable;
    }

    public final Function3<Boolean, Boolean, Object, Unit> getOnPropertyChanged() {
        // Unchecked cast from the wildcard type; returns the stored callback, possibly null.
        return (Function3<Boolean, Boolean, Object, Unit>) this.onPropertyChanged;
    }

    public final void setOnPropertyChanged(Function3<? super Boolean, ? super Boolean, Object, Unit> function3) {
        this.onPropertyChanged = function3;
    }

    public final float getFlipHorizontal() {
        return this.flipHorizontal;
    }

    public final void setFlipHorizontal(float flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
    }

    public final float getFlipVertical() {
        return this.flipVertical;
    }

    public final void setFlipVertical(float flipVertical) {
        this.flipVertical = flipVertical;
    }

    public final String getShapeColor() {
        return this.shapeColor;
    }

    public final void setShapeColor(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.shapeColor = str;
    }

    public final Uri getLoadUri() {
        return this.loadUri;
    }

    public final void setLoadUri(Uri uri) {
        this.loadUri = uri;
    }

    public final void setVideo(boolean video) {
        this.video = video;
    }

    public final void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }

    public final float getRotateX() {
        return this.rotateX;
    }

    public final void setRotateX(float rotateX) {
        this.rotateX = rotateX;
    }

    public final float getRotateY() {
        return this.rotateY;
    }

    public final void setRotateY(float rotateY) {
        this.rotateY = rotateY;
    }

    public final int getShapePosition() {
        return this.shapePosition;
    }

    public final void setShapePosition(int shapePosition) {
        this.shapePosition = shapePosition;
    }

    public final String getLoadedPath() {
        return this.loadedPath;
    }

    public final void setLoadedPath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.loadedPath = str;
    }

    public final int getMWidth() {
        return this.mWidth;
    }

    public final void setMWidth(int mWidth) {
        this.mWidth = mWidth;
    }

    public final int getMHeight() {
        return this.mHeight;
    }

    public final void setMHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    public final int getWw() {
        return this.ww;
    }

    public final void setWw(int ww) {
        this.ww = ww;
    }

    public final int getHh() {
        return this.hh;
    }

    public final void setHh(int hh) {
        this.hh = hh;
    }

    public final float getMTempTextSize() {
        return this.mTempTextSize;
    }

    public final void setMTempTextSize(float mTempTextSize) {
        this.mTempTextSize = mTempTextSize;
    }

    public final int getMImageColor() {
        return this.mImageColor;
    }

    public final void setMImageColor(int mImageColor) {
        this.mImageColor = mImageColor;
    }

    public final String getShapeType() {
        return this.shapeType;
    }

    public final void setShapeType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.shapeType = str;
    }

    public final Float[] getCororner() {
        return this.cororner;
    }

    public final void setCororner(Float[] fArr) {
        Intrinsics.checkNotNullParameter(fArr, "<set-?>");
        this.cororner = fArr;
    }

    public final String getPortShape() {
        return this.portShape;
    }

    /**
     * Unlike the other string setters, this one accepts null.
     */
    public final void setPortShape(String str) {
        this.portShape = str;
    }

    public final int getBlurImage() {
        return this.blurImage;
    }

    public final void setBlurImage(int blurImage) {
        this.blurImage = blurImage;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setCategoryName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.categoryName = str;
    }

    /**
     * Takes effect on the next setBlur call, which reads it to size the blur input.
     */
    public final void setBitmapScale(float bitmapScale) {
        this.bitmapScale = bitmapScale;
    }

    public final float getScaleValue() {
        return this.scaleValue;
    }

    public final void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
    }

    public final float getScaleValueX() {
        return this.scaleValueX;
    }

    public final void setScaleValueX(float scaleValueX) {
        this.scaleValueX = scaleValueX;
    }
}
