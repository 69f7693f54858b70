/*
 * Glide delivers a bitmap here, and it becomes the editor's only background. The bitmap is shown
 * on the canvas preview, written out as a PNG, and its path becomes a single time range and clip
 * in the video editor. The StoriesActivity fields backgroundPath, mTimeRange, clipIndex and
 * mediaItems are all replaced, so later readers see only the new background. Glide calls
 * onResourceReady on the main thread, which the view updates need.
 */
package app.callbacks5;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.s0_2;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.trinity.editor.MediaClip;
import com.trinity.editor.TimeRange;

import app.ui.binding.CanvasEditorBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Receives an image template background (ARMv7 load in HandleQueueCoroutine). Like the colour
 * branch there, the bitmap is shown on the canvas, written to the s0_2.f/color/temp.png file and
 * inserted into the video editor as one 5-second clip (0 to 5000 ms).
 */
public final class BackgroundImageTarget extends CustomTarget<Bitmap> {
    public final StoriesActivity activity;

    public BackgroundImageTarget(StoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        StoriesActivity storiesActivity = this.activity;
        try {
            ((CanvasEditorBinding) storiesActivity.binding.storyContent).ivShow.setImageBitmap(bitmap);
            // mkdirs does nothing when the folder already exists. Any earlier temp.png is removed,
            // so every background reuses one fixed file name and only the latest one is kept.
            File dir = new File(s0_2.f + "/color");
            dir.mkdirs();
            File file = new File(dir, "temp.png");
            if (file.exists()) {
                file.delete();
            }
            // path is set only after the PNG has been written, flushed and closed.
            String path = "";
            try {
                FileOutputStream stream = new FileOutputStream(file);
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();
                path = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            storiesActivity.backgroundPath = path;
            // A fresh list holding one range from 0 to 5000 ms replaces any earlier ranges, so the
            // still image lasts five seconds.
            storiesActivity.mTimeRange = new ArrayList<>();
            TimeRange range = new TimeRange(0L, 5000L);
            storiesActivity.mTimeRange.add(range);
            // A clip is inserted only when the editor exists; otherwise clipIndex keeps whatever
            // value it had.
            if (storiesActivity.videoEditor != null) {
                storiesActivity.clipIndex = storiesActivity.videoEditor.insertClip(new MediaClip(path, range));
            }
            storiesActivity.mediaItems = new ArrayList<>();
            ((CanvasEditorBinding) storiesActivity.binding.storyContent).btnExport.setEnabled(true);
        } catch (Exception e) {
            // Any failure in the steps above is printed and logged under the activity's
            // screenName, and the export button is then not enabled by this call.
            e.printStackTrace();
            Log.d(storiesActivity.screenName, "onResourceReady: background");
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
