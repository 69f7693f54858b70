/*
 * Prepares a new story once the canvas card has been laid out. It records the card's size as the
 * logo size and asks the activity whether the encoder supports the target size. It then creates a
 * white image the size of the card, saved once as temp.png under the "color" folder, and inserts
 * it into the video editor as the first clip. Finally it resets the sticker list, enables the top
 * button, shows the sticker view and navigation host, and applies the background colour. Each
 * binding access throws UninitializedPropertyAccessException if the activity's binding is not set.
 */
package app.callbacks5;

import android.view.View;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.fragment.app.FragmentContainerView;

import com.android.billingclient.api.s0_2;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.ui.SetBackgroundColorLambda;
import com.trinity.editor.MediaClip;
import com.trinity.editor.TimeRange;

import app.ui.binding.CanvasEditorBinding;
import app.ui.helper.AppExtensionsKt;

import app.ui.binding.StoriesActivityBinding;

import gj.VideoEditor2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs posted after layout, so the card view's getWidth and getHeight have real values.
 */
public final class StoriesInitRunnable implements Runnable {
    public final StoriesActivity activity;
    public final int width;
    public final int height;

    public StoriesInitRunnable(StoriesActivity activity, int width, int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        StoriesActivity activity = this.activity;
        int width = this.width;
        int height = this.height;
        int i = StoriesActivity.INITIAL_TAB;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        StoriesActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activity.logoWidth = ((CanvasEditorBinding) binding.storyContent).cardViewFirst.getWidth();
        StoriesActivityBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activity.logoHeight = ((CanvasEditorBinding) binding2.storyContent).cardViewFirst.getHeight();
        // The result is not used here; only the call itself is needed at this point.
        activity.isEncoderSupported(width, height);
        try {
            StoriesActivityBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // createBitmap throws IllegalArgumentException when the card has zero width or height.
            // The outer catch takes it, and categoryName keeps its previous value.
            Bitmap bitmap = Bitmap.createBitmap(((CanvasEditorBinding) binding3.storyContent).cardViewFirst.getWidth(), ((CanvasEditorBinding) binding3.storyContent).cardViewFirst.getHeight(), Bitmap.Config.ARGB_8888);
            // The colour -1 is 0xFFFFFFFF, opaque white, so the blank clip is a white frame.
            new Canvas(bitmap).drawColor(-1);
            if (bitmap != null) {
                // If temp.png already exists it is reused as-is, and this bitmap is neither
                // written nor recycled.
                if (new File(s0_2.f + "/color/temp.png").exists()) {
                    activity.categoryName = s0_2.f + "/color/temp.png";
                } else {
                    File file = new File(s0_2.f + "/color");
                    // mkdirs creates the "color" folder if it is missing.
                    file.mkdirs();
                    File imageFile = new File(file, "temp.png");
                    // Clears any earlier temp.png before the new one is written.
                    if (imageFile.exists()) {
                        imageFile.delete();
                    }
                    // The path starts empty, so if writing the PNG fails categoryName becomes ""
                    // and not a file path.
                    String path = "";
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                        // Quality 100 is ignored for PNG, which is lossless.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        path = imageFile.getAbsolutePath();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    bitmap.recycle();
                    Intrinsics.checkNotNullExpressionValue(path, "p");
                    activity.categoryName = path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new list replaces any earlier ranges, so this clip's range is the only entry.
        activity.timeRanges = new ArrayList();
        String clipPath = activity.categoryName;
        // A single range from 0 to 5000 covers the whole white clip and is shared by the list
        // entry and the MediaClip.
        TimeRange timeRange = new TimeRange(0, 5000);
        ArrayList<TimeRange> rangeList = activity.timeRanges;
        if (rangeList != null) {
            rangeList.add(timeRange);
            MediaClip mediaClip = new MediaClip(clipPath, timeRange);
            com.trinity.editor.VideoEditor videoEditor = activity.videoEditor;
            if (videoEditor != null) {
                // clipIndex is updated only when a video editor exists; otherwise it keeps its
                // earlier value.
                activity.clipIndex = videoEditor.insertClip(mediaClip);
            }
            // A new empty list drops any stickers from an earlier setup.
            activity.stickerList = new ArrayList<>();
            StoriesActivityBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CanvasEditorBinding) binding4.storyContent).buttonTop.setEnabled(true);
            StoriesActivityBinding binding5 = activity.binding;
            if (binding5 != null) {
                ((CanvasEditorBinding) binding5.storyContent).stickerView.setVisibility(View.VISIBLE);
                StoriesActivityBinding binding6 = activity.binding;
                if (binding6 != null) {
                    FragmentContainerView fragmentContainerView = ((CanvasEditorBinding) binding6.storyContent).navHostFragment;
                    Intrinsics.checkNotNullExpressionValue(fragmentContainerView, "binding.storyContent.navHostFragment");
                    AppExtensionsKt.visibleView(fragmentContainerView);
                    // Runs last, after the sticker view and navigation host have been made
                    // visible.
                    new SetBackgroundColorLambda(activity).invoke();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTimeRange");
        throw null;
    }
}
