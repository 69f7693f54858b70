// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper, not served by the registry).
// CropImageView: shows an image fitted in the view and hands out its crop: the largest centred
// rectangle of the set aspect ratio when the ratio is fixed, else the whole image. (The
// interactive crop window of the library is not rebuilt.)
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends FrameLayout {
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    private final ImageView imageView;
    private Bitmap bitmap;
    private Uri imageUri;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private boolean fixAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Decodes at once on the calling thread, unlike the library, which loads the image in a
     * background task and tells a listener. A failed decode leaves a null image.
     */
    public void setImageUriAsync(Uri uri) {
        imageUri = uri;
        Bitmap decoded = null;
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
            return;
        }
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            decoded = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // nothing shown
        }
        setImageBitmap(decoded);
    }

    public Uri getImageUri() {
        return imageUri;
    }

    /**
     * Only stored in this stub, and no guidelines are drawn.
     */
    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
    }

    public Guidelines getGuidelines() {
        return guidelines;
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixAspectRatio = true;
    }

    /** The crop rectangle in image pixels. */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (!fixAspectRatio || aspectRatioX <= 0 || aspectRatioY <= 0) {
            return new Rect(0, 0, w, h);
        }
        float ratio = aspectRatioX / (float) aspectRatioY;
        int cw = w;
        int ch = Math.round(w / ratio);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * ratio);
        }
        int left = (w - cw) / 2;
        int top = (h - ch) / 2;
        return new Rect(left, top, left + cw, top + ch);
    }

    public Bitmap getCroppedImage() {
        Rect r = getCropRect();
        if (r == null) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, r.left, r.top, Math.max(1, r.width()), Math.max(1, r.height()));
    }
}
