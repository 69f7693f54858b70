package app.textstyle;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * Adds every visited absolute path to the shared holder list, whether or not the file is then
 * accepted.
 */
public final class FontFileFilter implements FileFilter {
    public final Ref.ObjectRef holder;

    // Records every visited path; accepts .ttf files not starting with "." and any .otf file
    @Override
    public final boolean accept(File file) {
        ((ArrayList) this.holder.element).add(file.getAbsolutePath());
        return file.getAbsolutePath().startsWith(".") ^ true && file.getAbsolutePath().toLowerCase().endsWith(".ttf") || file.getAbsolutePath().toLowerCase().endsWith(".otf");
    }

    /**
     * holder.element must already hold an ArrayList, or accept throws ClassCastException on the
     * first file.
     */
    public FontFileFilter(Ref.ObjectRef objectRef) {
        this.holder = objectRef;
    }
}
