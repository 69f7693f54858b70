/*
 * Accepts only files whose path ends with lowercase ".mp4", so "clip.MP4" is rejected.
 */
package app.callbacks4;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

public final class PathMp4Filter implements FileFilter {
    /**
     * Stateless shared instance.
     */
    public static final PathMp4Filter INSTANCE = new PathMp4Filter();

    @Override
    public final boolean accept(File pathname) {
        String path = pathname.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "pathname.path");
        return path.endsWith(".mp4");
    }
}
