/*
 * Holds the four navigation arguments size, type, letterSpacing and lineSpacing as final public
 * fields. They come either from the constructor or from fromBundle, which fills absent keys with
 * 0, "Text Size", 0f and 0f. Every constructor path sets textSize from the same size value, so the
 * two never differ. equals, hashCode and toString cover only the four arguments and leave out the
 * derived textSize.
 */
package app.callbacks2;

import android.os.Bundle;

import app.util.HashCodes;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringBuilders;

public final class SpacingFragmentArgs implements NavArgs {
    public final int size;
    public final String type;
    public final float letterSpacing;
    public final float lineSpacing;
    /** The text size argument under the name the spacing observers read it by (= size). */
    public final int textSize;

    /**
     * Uses the same defaults that fromBundle applies to missing keys, so new SpacingFragmentArgs()
     * equals fromBundle of an empty Bundle.
     */
    public SpacingFragmentArgs() {
        this(0, "Text Size", 0.0f, 0.0f);
    }

    public static final SpacingFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SpacingFragmentArgs.class.getClassLoader());
        int size = bundle.containsKey("size") ? bundle.getInt("size") : 0;
        String type;
        if (bundle.containsKey("type")) {
            type = bundle.getString("type");
            // A key that is present but null is rejected rather than defaulted: a Bundle mapping
            // "type" to null throws, while one with no "type" key gets "Text Size".
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
        } else {
            type = "Text Size";
        }
        float letterSpacing = bundle.containsKey("letterSpacing") ? bundle.getFloat("letterSpacing") : 0.0f;
        float lineSpacing = bundle.containsKey("lineSpacing") ? bundle.getFloat("lineSpacing") : 0.0f;
        return new SpacingFragmentArgs(size, type, letterSpacing, lineSpacing);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpacingFragmentArgs)) {
            return false;
        }
        SpacingFragmentArgs spacingFragmentArgs = (SpacingFragmentArgs) obj;
        // Float.compare, unlike ==, counts NaN as equal to NaN and tells 0.0f from -0.0f, so args
        // with letterSpacing -0.0f and 0.0f are unequal.
        return this.size == spacingFragmentArgs.size && Intrinsics.areEqual(this.type, spacingFragmentArgs.type) && Float.compare(this.letterSpacing, spacingFragmentArgs.letterSpacing) == 0 && Float.compare(this.lineSpacing, spacingFragmentArgs.lineSpacing) == 0;
    }

    public int hashCode() {
        // floatToIntBits draws the same lines as Float.compare, so equal lineSpacing values always
        // give equal hash contributions.
        return Float.floatToIntBits(this.lineSpacing) + HashCodes.combineHash(this.letterSpacing, HashCodes.combineHash(this.type, this.size * 31, 31), 31);
    }

    public String toString() {
        return StringBuilders.newBuilder("SpacingFragmentArgs(size=").append(this.size).append(", type=").append(this.type)
                .append(", letterSpacing=").append(this.letterSpacing).append(", lineSpacing=").append(this.lineSpacing)
                .append(')').toString();
    }

    public SpacingFragmentArgs(int size, String type, float letterSpacing, float lineSpacing) {
        this.size = size;
        this.type = type;
        this.letterSpacing = letterSpacing;
        this.lineSpacing = lineSpacing;
        this.textSize = size;
    }
}
