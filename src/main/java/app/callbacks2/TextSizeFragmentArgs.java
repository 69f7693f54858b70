/*
 * Holds the arguments of the text size screen and rebuilds them from a Bundle written under the
 * keys size, type, letterSpacing and lineSpacing. Each key is optional: a missing one leaves 0,
 * "Text Size", 0 or 0, the same values the no-argument constructor uses, so an empty Bundle and
 * new TextSizeFragmentArgs() compare equal. Only a type key holding null is rejected.
 */
package app.callbacks2;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class TextSizeFragmentArgs implements androidx.navigation.NavArgs {

    public final int size;
    public final String type;
    public final float letterSpacing;
    public final float lineSpacing;

    public TextSizeFragmentArgs() {
        this(0, "Text Size", 0.0F, 0.0F);
    }

    public TextSizeFragmentArgs(int size, String type, float letterSpacing, float lineSpacing) {
        // This constructor does not check type, yet hashCode calls type.hashCode(), so callers
        // must pass a non-null type.
        this.size = size;
        this.type = type;
        this.letterSpacing = letterSpacing;
        this.lineSpacing = lineSpacing;
    }

    public static final TextSizeFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(TextSizeFragmentArgs.class.getClassLoader());
        int size = 0;
        if (bundle.containsKey("size")) {
            size = bundle.getInt("size");
        }
        String type = "Text Size";
        // A type key that is present with a null value throws IllegalArgumentException instead of
        // falling back to "Text Size".
        if (bundle.containsKey("type")) {
            String customType = bundle.getString("type");
            if (customType == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            type = customType;
        }
        var letterSpacing = 0.0f;
        if (bundle.containsKey("letterSpacing")) {
            letterSpacing = bundle.getFloat("letterSpacing");
        }
        var lineSpacing = 0.0f;
        if (bundle.containsKey("lineSpacing")) {
            lineSpacing = bundle.getFloat("lineSpacing");
        }
        return new TextSizeFragmentArgs(size, type, letterSpacing, lineSpacing);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts from size*31 and adds the type hash, then folds each spacing in as hash*31 plus
        // its float bits. For size 1 and both spacings 0.0, the result is (31 +
        // type.hashCode())*961, since the bits of 0.0 are 0.
        var hashCode = this.size * 31;
        hashCode += this.type.hashCode();
        hashCode = hashCode * 31 + Float.floatToIntBits(this.letterSpacing);
        hashCode = hashCode * 31 + Float.floatToIntBits(this.lineSpacing);
        return hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        return "TextSizeFragmentArgs(size=" +
                this.size + ", type=" + this.type +
                ", letterSpacing=" + this.letterSpacing + ", lineSpacing=" + this.lineSpacing + ')';
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSizeFragmentArgs)) {
            return false;
        }
        TextSizeFragmentArgs p = (TextSizeFragmentArgs) other;
        if (this.size != p.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, p.type)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
        // in step with the floatToIntBits terms of hashCode.
        if (Float.compare(this.letterSpacing, p.letterSpacing) != 0) {
            return false;
        }
        if (Float.compare(this.lineSpacing, p.lineSpacing) != 0) {
            return false;
        }
        return true;
    }
}
