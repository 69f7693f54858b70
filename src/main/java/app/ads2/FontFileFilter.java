/*
 * Accepts files whose names end in .ttf or .otf, for any API that takes a FileFilter, such as
 * File.listFiles; INSTANCE is one shared filter.
 */
package app.ads2;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

public final class FontFileFilter implements FileFilter {

    public static final FontFileFilter INSTANCE = new FontFileFilter();

    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "it.name");
        boolean isTtf = name.endsWith(".ttf");
        String name2 = file.getName();
        Intrinsics.checkNotNullExpressionValue(name2, "it.name");
        // The match is case-sensitive, so a name ending in .TTF is rejected.
        return isTtf | name2.endsWith(".otf");
    }
}
