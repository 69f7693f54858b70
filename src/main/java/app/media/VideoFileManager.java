/*
 * Holds one shared instance and the relative path of the video trim folder, which the static
 * initialiser sets once. getCacheTrimPath joins that path onto the app cache directory, and
 * deleteRecursively removes a file or a whole directory tree.
 */
package app.media;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class VideoFileManager {
    public static File trimDir;
    public static final VideoFileManager instance = new VideoFileManager();
    /** The same instance under the Kotlin object name some callers use. */
    public static final VideoFileManager INSTANCE = instance;

    /**
     * Deletes depth first, since a directory can only be removed once it is empty. It stops at the
     * first child that fails and returns false, leaving the rest in place. A missing file also
     * yields false, as File.delete does.
     */
    public final boolean deleteRecursively(File directory) {
        if (directory.isDirectory()) {
            String[] strArr = directory.list();
            // list() returns null on an I/O error; the children are then skipped, and deleting a
            // non-empty directory fails.
            if (strArr != null) {
                for (String str : strArr) {
                    if (!deleteRecursively(new File(directory, str))) {
                        return false;
                    }
                }
            }
        }
        return directory.delete();
    }

    public final String getCacheTrimPath(Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        // trimDir is relative, so getAbsolutePath resolves it against the process working
        // directory before it is appended to the cache path.
        return context.getCacheDir().getAbsolutePath() + File.separator + trimDir.getAbsolutePath();
    }

    static {
        StringBuilder sb= new StringBuilder();
        sb.append("kriadlVideo");
        sb.append(File.separator);
        sb.append("video");
        sb.append(File.separator);
        sb.append("VideoTrim");
        trimDir = new File(sb.toString());

        StringBuilder sb2= new StringBuilder();
        sb2.append("kriadlVideo");
        sb2.append(File.separator);
        sb2.append("video");
        sb2.append(File.separator);
        sb2.append("VideoSplit");
        new File(sb2.toString());

        StringBuilder sb3= new StringBuilder();
        sb3.append("kriadlVideo");
        sb3.append(File.separator);
        sb3.append("video");
        sb3.append(File.separator);
        sb3.append("temp");
        sb3.append(File.separator);
        sb3.append("VideoPartsReverse");
        new File(sb3.toString());

        StringBuilder sb4= new StringBuilder();
        sb4.append("kriadlVideo");
        sb4.append(File.separator);
        sb4.append("video");
        sb4.append(File.separator);
        sb4.append("temp");
        sb4.append(File.separator);
        sb4.append("VideoConcat");
        new File(sb4.toString());
    }
}
