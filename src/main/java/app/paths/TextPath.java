/*
 * Holds a text together with an optional Path and TextPaint as a value. equals compares all three
 * null-safely, and hashCode mixes them in that order with factor 31. The constructor rejects a
 * null text; path and textPaint may be null.
 */
package app.paths;

import android.graphics.Path;
import android.text.TextPaint;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public final class TextPath {

    public String text;
    public Path path;
    public TextPaint textPaint;


    @Override
    public final boolean equals(Object object) {

        if (this == object) return true;
        if (!(object instanceof TextPath)) return false;
        TextPath drawingPath = (TextPath) object;
        if (!Intrinsics.areEqual(this.text, drawingPath.text)) return false;
        if (!Intrinsics.areEqual(this.path, drawingPath.path)) return false;
        if (!Intrinsics.areEqual(this.textPaint, drawingPath.textPaint)) return false;
        return true;

    }

    @Override
    public final String toString() {

        return StringBuilders.createBuilder("DrawingPath(text=").append(this.text).append(", path=")
                .append(this.path).append(", textPaint=").append(this.textPaint).append(')')
                .toString();

    }

    @Override
    public final int hashCode() {

        // Text is hashed without a null check, which relies on the constructor rejecting null.
        int n = this.text.hashCode() * 31;
        int n2 = this.path == null ? 0 : this.path.hashCode();
        // The result is ((hash(text)*31)+hash(path))*31 + hash(textPaint), with null counting as
        // 0.
        return (n + n2) * 31 + (this.textPaint != null ? this.textPaint.hashCode() : 0);

    }

    public TextPath(String text, Path path, TextPaint textPaint) {

        super();
        // This throws when text is null, before any field is set.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.path = path;
        this.textPaint = textPaint;

    }
}
