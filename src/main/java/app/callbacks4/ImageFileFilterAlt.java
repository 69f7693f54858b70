/*
 * Applies the same rule as ImageFileFilter, accepting only paths ending exactly in ".jpg", ".jpeg"
 * or ".png". The match is case-sensitive, so "a.PNG" is rejected.
 */
package app.callbacks4;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFileFilterAlt implements FileFilter {
    /**
     * Stateless, so this single instance is shared.
     */
    public static final ImageFileFilterAlt INSTANCE = new ImageFileFilterAlt();

    @Override
    public final boolean accept(File pathname) {
        String path = pathname.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "pathname.path");
        // Only when all three suffixes fail does the method return false.
        if (!path.endsWith(".jpg")) {
            String path2 = pathname.getPath();
            Intrinsics.checkNotNullExpressionValue(path2, "pathname.path");
            if (!path2.endsWith(".jpeg")) {
                String path3 = pathname.getPath();
                Intrinsics.checkNotNullExpressionValue(path3, "pathname.path");
                if (!path3.endsWith(".png")) {
                    return false;
                }
            }
        }
        return true;
    }
}
