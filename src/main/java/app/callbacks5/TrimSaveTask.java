package app.callbacks5;

import android.widget.ImageView;

import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import gn.VideoTrimmer;
import app.util.StringConcat;
import kotlin.jvm.internal.Intrinsics;
import app.ui.helper.AppExtensionsKt;
import io.reactivex.functions.Action;

/**
 * Trims the activity's video into a new MP4 in the given directory, then re-enables the next
 * button and stores the output path in tempPath (VideoTrimTask makes the GIF from it).
 */
public final class TrimSaveTask implements Action {
    public final TrimActivity activity;
    public final String directory;

    public TrimSaveTask(TrimActivity trimActivity, String str) {
        this.activity = trimActivity;
        this.directory = str;
    }

    @Override // io.reactivex.functions.Action
    public final void run() throws IOException {
        TrimActivity trimActivity = this.activity;
        String directory = this.directory;
        Intrinsics.checkNotNullParameter(trimActivity, "this$0");
        File sourceFile = trimActivity.videoFile;
        Intrinsics.checkNotNull(sourceFile);
        File outputDir = new File(directory);
        // Millisecond positions are narrowed to int, so values above Integer.MAX_VALUE wrap
        // around.
        int startMs = (int) trimActivity.getStartTime();
        int endMs = (int) trimActivity.getEndTime();
        // Locale.US keeps the digits ASCII on every device. The name has one-second resolution, so
        // two saves in the same second share a file name and the existing file is reused.
        String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File outputFile = new File(outputDir, StringConcat.concat("TRIM_", format, ".mp4"));
        if (!outputFile.exists()) {
            outputFile.createNewFile();
        }
        // If trim throws, the button and tempPath below are left untouched.
        VideoTrimmer.trim(sourceFile, outputFile, startMs, endMs);
        // Any exception while enabling the button is swallowed, so the path is still recorded.
        try {
            ImageView imageView = trimActivity.nextButton;
            Intrinsics.checkNotNull(imageView);
            AppExtensionsKt.enableView(imageView, true);
        } catch (Exception ignored) {
        }
        String absolutePath = outputFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "result.absolutePath");
        trimActivity.setTempPath(absolutePath);
    }
}
