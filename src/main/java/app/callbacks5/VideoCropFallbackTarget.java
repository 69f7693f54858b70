/*
 * A Glide target that, once a Drawable has loaded, puts it into the base BlurImageView of
 * VideoStoryActivity's current sticker. It records the uri's path as the view's loaded path,
 * switches views other than DrawableMaskImageView to FIT_CENTER, and converts the drawable to a
 * bitmap sized to the view. In "Crop" mode the bitmap is shown as it is; otherwise it is masked
 * with the shape at Constant.mCropPosition, shown, and written as PNG over the file at the loaded
 * path. Finally it notifies the view's onPropertyChanged with the path, and every step looks the
 * current sticker up again through the activity.
 */
package app.callbacks5;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.view.DrawableMaskImageView;
import app.ads2.FileUtils;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.stateflow.CropSettings;
import app.sticker.BlurImageView;
import app.util.StringBuilders;
import com.bumptech.glide.request.target.CustomTarget;
import kotlin.text.StringsKt;
import com.bumptech.glide.request.transition.Transition;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import com.yalantis.ucrop.util.Constant;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Holds the activity and the uri the load was started for; each use of the uri's path is checked
 * for null.
 */
public final class VideoCropFallbackTarget extends CustomTarget<Drawable> {

    public final VideoStoryActivity activity;
    public final Uri uri;

    public VideoCropFallbackTarget(VideoStoryActivity activity2, Uri uri2) {
        this.activity = activity2;
        this.uri = uri2;
    }

    @Override
    public void onResourceReady(Drawable obj, Transition<? super Drawable> transition) {
        // Any Throwable, checked or not, is passed through rethrow and thrown unchanged out of
        // this Glide callback.
        try {
            Drawable drawable = (Drawable) obj;
            BlurImageView baseImageStickerOrNull = this.activity.getCurrentSticker().getBaseImageStickerOrNull();
            if (baseImageStickerOrNull != null) {
                // getPath must return non-null; checkNotNull throws otherwise.
                String path = this.uri.getPath();
                Intrinsics.checkNotNull(path);
                baseImageStickerOrNull.setLoadedPath(path);
            }
            // DrawableMaskImageView views keep their own scale type; only other views switch to
            // FIT_CENTER.
            if (this.activity.getCurrentSticker().getBaseImageStickerOrNull() != null && !((Object) this.activity.getCurrentSticker().getBaseImageStickerOrNull() instanceof DrawableMaskImageView)) {
                ImageView imageView = this.activity.getCurrentSticker().getBaseImageStickerOrNull();
                if (imageView != null) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }
            BlurImageView baseImageStickerOrNull2 = this.activity.getCurrentSticker().getBaseImageStickerOrNull();
            if (baseImageStickerOrNull2 != null) {
                String path = this.uri.getPath();
                Intrinsics.checkNotNull(path);
                baseImageStickerOrNull2.setLoadedPath(path);
            }
            View baseImageStickerOrNull3 = this.activity.getCurrentSticker().getBaseImageStickerOrNull();
            // The view's current width and height are passed as the bitmap size, each as null when
            // there is no base view.
            Integer valueOf = baseImageStickerOrNull3 != null ? Integer.valueOf(baseImageStickerOrNull3.getWidth()) : null;
            View baseImageStickerOrNull4 = this.activity.getCurrentSticker().getBaseImageStickerOrNull();
            Bitmap bitmapData = FileUtils.drawableToBitmap(drawable, valueOf, baseImageStickerOrNull4 != null ? Integer.valueOf(baseImageStickerOrNull4.getHeight()) : null);
            // cropMode is compared with "Crop" using equals, so null or any other value takes the
            // mask branch.
            if (Intrinsics.areEqual(CropSettings.cropMode, "Crop")) {
                BlurImageView baseImageStickerOrNull5 = this.activity.getCurrentSticker().getBaseImageStickerOrNull();
                if (baseImageStickerOrNull5 != null) {
                    baseImageStickerOrNull5.setImageBitmap(bitmapData);
                }
            } else {
                Intrinsics.checkNotNull(bitmapData);
                // The mask shape is taken from the activity's shape items at the shared index
                // Constant.mCropPosition.
                Bitmap newBitmap = com.theartofdev.edmodo.cropper.BitmapUtils.maskBitmap(bitmapData, this.activity.getShapeItems().get(Constant.mCropPosition).getImage());
                BlurImageView baseImageStickerOrNull6 = this.activity.getCurrentSticker().getBaseImageStickerOrNull();
                if (baseImageStickerOrNull6 != null) {
                    baseImageStickerOrNull6.setImageBitmap(newBitmap);
                }
                try {
                    BlurImageView baseImageStickerOrNull7 = this.activity.getCurrentSticker().getBaseImageStickerOrNull();
                    Intrinsics.checkNotNull(baseImageStickerOrNull7);
                    // The loaded path is split at its last '/': "/data/x/img.png" gives the
                    // directory "/data/x" and the name "img.png". A path without any '/' yields
                    // the whole path for both parts.
                    String parentDir = StringsKt.substringBeforeLast(baseImageStickerOrNull7.getLoadedPath(), "/", baseImageStickerOrNull7.getLoadedPath());
                    BlurImageView baseImageStickerOrNull8 = this.activity.getCurrentSticker().getBaseImageStickerOrNull();
                    Intrinsics.checkNotNull(baseImageStickerOrNull8);
                    // Overwrites that file with the masked bitmap as PNG. Quality 100 has no
                    // effect because PNG is lossless.
                    FileOutputStream fileOutputStream = new FileOutputStream(new File(parentDir, StringsKt.substringAfterLast(baseImageStickerOrNull8.getLoadedPath(), "/", baseImageStickerOrNull8.getLoadedPath())));
                    Intrinsics.checkNotNull(newBitmap);
                    newBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (FileNotFoundException e) {
                    // Only FileNotFoundException is logged and swallowed here; other I/O errors
                    // reach the outer catch and are rethrown.
                    Log.d("TAG", StringBuilders.newBuilder("onClickError: ").append(e.getMessage()).toString());
                }
            }
            BlurImageView baseImageStickerOrNull9 = this.activity.getCurrentSticker().getBaseImageStickerOrNull();
            if (baseImageStickerOrNull9 != null) {
                // Called after the bitmap has been set, with false, true and the uri's path.
                Function3<Boolean, Boolean, Object, Unit> onPropertyChanged = baseImageStickerOrNull9.getOnPropertyChanged();
                if (onPropertyChanged != null) {
                    String path = this.uri.getPath();
                    Intrinsics.checkNotNull(path);
                    onPropertyChanged.invoke(Boolean.FALSE, Boolean.TRUE, path);
                }
            }
            com.android.billingclient.api.s0_2.o = "";
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The target keeps no reference to the drawable, so there is nothing to release here.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to type variable T is unchecked, so any Throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(...), and the method never
        // actually returns.
        throw (T) thrown;
    }
}
