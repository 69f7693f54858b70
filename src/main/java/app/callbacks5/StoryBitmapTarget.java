/*
 * Receives a Glide-loaded bitmap for StoriesActivity and turns it into a clip in the video editor.
 * It saves the bitmap as temp.png under a color folder unless that file already exists, and stores
 * the path in categoryName. It then resets mTimeRange to a single 0–5000 range, inserts the clip
 * and starts playback. Finally it enables the top button, shows the sticker view and nav host, and
 * runs SetBackgroundColorLambda 500 ms later.
 */
package app.callbacks5;

import android.view.View;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentContainerView;

import app.ui.binding.CanvasEditorBinding;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.trinity.editor.MediaClip;
import com.trinity.editor.TimeRange;
import app.ui.binding.StoriesActivityBinding;
import com.brirevio.design.digital.businessadsmaker.ui.SetBackgroundColorLambda;
import app.ui.helper.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import gj.VideoEditor2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public final class StoryBitmapTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final StoriesActivity activity;

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        StoriesActivity activity = this.activity;

        // An existing temp.png is reused as it is, so a new bitmap is not written while that file
        // remains.
        if (!new File(com.android.billingclient.api.s0_2.f + "/color/" + "temp.png").exists()) {
            File dir = new File(com.android.billingclient.api.s0_2.f + "/color");
            dir.mkdirs();
            File temp = new File(dir, "temp.png");
            if (temp.exists()) {
                temp.delete();
            }
            String p;
            try {
                FileOutputStream fos = new FileOutputStream(temp);
                // The quality value 100 has no effect for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                p = temp.getAbsolutePath();
            } catch (Exception e) {
                // On a write failure the path falls back to an empty string, and the steps below
                // continue with it.
                p = "";
                e.printStackTrace();
            }
            Intrinsics.checkNotNullExpressionValue(p, "p");
            activity.categoryName = p;
        } else {
            activity.categoryName = com.android.billingclient.api.s0_2.f + "/color/" + "temp.png";
        }
        // mTimeRange is replaced rather than appended to, so it holds only this one range
        // afterward.
        activity.mTimeRange = new ArrayList<>();
        String path = activity.categoryName;
        TimeRange timeRange = new TimeRange(0L, 5000L);
        ArrayList<TimeRange> mTimeRange = activity.mTimeRange;
        if (mTimeRange == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTimeRange");
            throw null;
        }
        mTimeRange.add(timeRange);
        MediaClip mVideoClip = new MediaClip(path, timeRange);
        StoriesActivity storiesActivity = activity;
        com.trinity.editor.VideoEditor clipEditor = storiesActivity.mVideoEditor;
        if (clipEditor != null) {
            // clipIndex stores the index returned by insertClip. Without an editor, no clip is
            // inserted and clipIndex keeps its previous value.
            storiesActivity.clipIndex = clipEditor.insertClip(mVideoClip);
        }
        storiesActivity.stickerList = new ArrayList<>();

        com.trinity.editor.VideoEditor playEditor = storiesActivity.mVideoEditor;
        if (playEditor != null) {
            // Any non-zero result from play is treated as failure. The views are still made
            // visible first, then a toast shows the code and the activity finishes.
            int mPlayResult = playEditor.play(false);
            StoriesActivityBinding binding = storiesActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CanvasEditorBinding) binding.storyContent).buttonTop.setEnabled(true);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CanvasEditorBinding) binding.storyContent).stickerView.setVisibility(View.VISIBLE);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FragmentContainerView navHostFragment = ((CanvasEditorBinding) binding.storyContent).navHostFragment;
            Intrinsics.checkNotNullExpressionValue(navHostFragment, "binding.storyContent.navHostFragment");
            AppExtensionsKt.visibleView(navHostFragment);
            if (mPlayResult != 0) {
                Toast.makeText(activity.getContext(), "Playback failed: " + mPlayResult, Toast.LENGTH_SHORT).show();
                Log.d(activity.screenName, "onActivityResult: 3");
                activity.finish();
            }
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // The delayed call runs on the main looper no matter whether an editor existed or playback
        // succeeded.
        handler.postDelayed(() -> new SetBackgroundColorLambda(activity).invoke(), 500L);
    }

    /**
     * No bitmap is kept by this target after onResourceReady, so there is nothing to release when
     * the load is cleared.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    public StoryBitmapTarget(StoriesActivity activity) {
        super();
        this.activity = activity;
    }
}
