/*
 * Value object pairing a display name with an Android Typeface, with equality, hashing and text
 * form built from both fields; the no-argument constructor gives the platform default typeface
 * under the name "DEFAULT".
 */
package app.datamodel;

import android.graphics.Typeface;

import app.util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class FontModel {
    public String fontName;
    public Typeface font;

    /**
     * Intrinsics throws on a null argument, so each instance starts with both fields non-null.
     */
    public FontModel(String fontName, Typeface font) {
        Intrinsics.checkNotNullParameter(fontName, "fontName");
        Intrinsics.checkNotNullParameter(font, "font");
        this.fontName = fontName;
        this.font = font;
    }

    @Override
    public final String toString() {
        return StringBuilders.createBuilder("FontsModel(fontName=").append(this.fontName).append(", font=").append(this.font).append(')').toString();
    }

    public FontModel() {
        this("DEFAULT", Typeface.DEFAULT);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontModel)) {
            return false;
        }
        FontModel other = (FontModel) obj;
        if (!Intrinsics.areEqual((Object) this.fontName, (Object) other.fontName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.font, other.font)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as fontName hash times 31 plus font hash, using the same two fields that equals
        // compares.
        return this.font.hashCode() + (this.fontName.hashCode() * 31);
    }
}
