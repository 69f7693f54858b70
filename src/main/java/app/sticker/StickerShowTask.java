/*
 * Finishes showing a sticker. With delayLoad set, it hides the sticker and schedules a
 * StickerLoadTask with the same arguments on the main looper one second later. In every case it
 * refreshes the sticker's controls and requests focus right away.
 */
package app.sticker;

import android.os.Handler;
import android.os.Looper;

import com.valrero.vision.stickerview.StickerView;

import kotlin.jvm.internal.Intrinsics;

import sticker.model.ShapeDetailModel2;

public final class StickerShowTask implements Runnable {
    public final int blur;
    public final StickerView stickerView;
    public final String url;
    public final StickerItem sticker;
    public final Object resource;
    public final boolean delayLoad;
    public final ShapeDetailModel2 shapeModel;
    public final int position;

    public StickerShowTask(boolean delayLoad, StickerItem sticker, Object resource, ShapeDetailModel2 shapeModel, String url, int blur, StickerView stickerView, int position) {
        this.delayLoad = delayLoad;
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
        boolean delayLoad = this.delayLoad;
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
        // Without delayLoad, no image load is scheduled from here and the sticker's alpha is left
        // as it is.
        if (delayLoad) {
            sticker.setAlpha(0.0f);
            // A handler on the main looper keeps the delayed load on the UI thread, where the
            // views it changes live.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new StickerLoadTask(sticker, resource, shapeDetailModel2, url, blur, this$0, position), 1000L);
        }
        // Runs immediately and does not wait for the delayed load.
        sticker.refreshControls();
        sticker.requestFocus();
    }
}
