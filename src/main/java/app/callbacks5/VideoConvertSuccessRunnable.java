/*
 * Runnable that finishes a video download. When the screen check passes, it starts converting the
 * file at the shared path. It then releases the activity's wake lock if held, broadcasts progress
 * 100, stops the video service and sets the activity result. The ObjectRef fields are shared
 * mutable holders, so the path is read when run executes, not when the runnable is built.
 * Conversion output goes to a frames handler that gets the extension, the second holder and the
 * failure callback.
 */
package app.callbacks5;

import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import convert.VideoConverter;
import app.media.VideoService;

public final class VideoConvertSuccessRunnable implements Runnable
{
    public final GraphicSearchActivity activity;
    public final ObjectRef filePath;
    public final String extension;
    public final ObjectRef fileUnzip;
    public final Function1 onDownloadFailed;

    public VideoConvertSuccessRunnable(GraphicSearchActivity graphicsViewModel, ObjectRef objectRef, String str, ObjectRef objectRef2, Function1 function1)
    {
        this.activity = graphicsViewModel;
        this.filePath = objectRef;
        this.extension = str;
        this.fileUnzip = objectRef2;
        this.onDownloadFailed = function1;
    }


    @Override // java.lang.Runnable
    public final void run() {
        GraphicSearchActivity this$0 = this.activity;
        ObjectRef filePath = this.filePath;
        String extension = this.extension;
        ObjectRef fileUnzip = this.fileUnzip;
        Function1 onDownloadFailed = this.onDownloadFailed;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(filePath, "$string");
        Intrinsics.checkNotNullParameter(extension, "$url");
        Intrinsics.checkNotNullParameter(fileUnzip, "$name");
        Intrinsics.checkNotNullParameter(onDownloadFailed, "$onDownload");
        // When this check fails, conversion is skipped but the cleanup below still runs, so
        // progress 100 is sent and the service stops either way.
        if (this$0.isScreenOn3(this$0)) {
            new VideoConverter(this$0.getContext(), null).convert((String) filePath.element, new StickerGifCropper.ConvertedFramesHandler(this$0, extension, fileUnzip, onDownloadFailed));
        }
        try {
            PowerManager.WakeLock wakeLock = this$0.wakeLock;
            // Release is guarded by isHeld because releasing a wake lock that is not held throws;
            // any other exception is printed and ignored.
            if (wakeLock != null && wakeLock.isHeld()) {
                PowerManager.WakeLock wakeLock2 = this$0.wakeLock;
                Intrinsics.checkNotNull(wakeLock2);
                wakeLock2.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Report completion and stop the conversion service
        Intent intent = new Intent("com.crop.photo.image.resize.cut.tools");
        intent.putExtra("progress", 100);
        this$0.getActivity().sendBroadcast(intent);
        // The intent only names the service class to stop; the text extra is not needed to
        // identify it.
        Intent intent2 = new Intent(this$0.getActivity(), VideoService.class);
        intent2.putExtra("text", "Video convert Successfully");
        this$0.getActivity().stopService(intent2);
        // -1 is Activity.RESULT_OK.
        this$0.getActivity().setResult(-1);
        Log.e("qwerty", "onSuccess");
    }

}
