/*
 * Accepts files whose names end in .png, through a shared INSTANCE; the test is case-sensitive, so
 * .PNG names are rejected.
 */
package app.ads2;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

public final class PngFileFilter implements FileFilter {

    public static final PngFileFilter INSTANCE = new PngFileFilter();

    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "it.name");
        return name.endsWith(".png");
    }
}
