/*
 * Holds the text-formatting arguments handed to the alignment screen and rebuilds them from a
 * navigation Bundle. fromBundle reads the optional size and style flags with 0.0f or false
 * fallbacks. It requires "alignment" and "format" to be present and non-null, and only then builds
 * the object and sets letterSpacing, lineSpacing and shadow on it. equals, hashCode and toString
 * cover the eight constructor values; the three mutable fields take no part in them.
 */
package app.callbacks2;

import android.os.Bundle;

import app.util.HashCodes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.ToStringHelper2;

import app.util.StringBuilders;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AlignmentFragmentArgs implements NavArgs {
    /**
     * hashCode calls alignment.hashCode() directly, so this must be non-null; fromBundle
     * guarantees that by rejecting a missing or null value.
     */
    public final String alignment;
    public final String format;
    public final float size;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    /**
     * Filled from the all-lowercase bundle key "numberlist".
     */
    public final boolean numberList;
    public final boolean capital;
    // Read by fromBundle after construction; 0.0f / false when the key is absent.
    public float letterSpacing;
    /**
     * Like letterSpacing, set only after construction and left out of equals, hashCode and
     * toString.
     */
    public float lineSpacing;
    public boolean shadow;

    public AlignmentFragmentArgs(String alignment, String format, float size, boolean bold, boolean italic, boolean underline, boolean numberList, boolean capital) {
        this.alignment = alignment;
        this.format = format;
        this.size = size;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.numberList = numberList;
        this.capital = capital;
    }

    @NonNull
    public static AlignmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        String alignment;
        String format;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read so values unparcelled from the bundle resolve classes through this
        // app's loader.
        bundle.setClassLoader(AlignmentFragmentArgs.class.getClassLoader());
        // Optional keys: a missing key yields 0.0f or false instead of failing.
        float size = bundle.containsKey("size") ? bundle.getFloat("size") : 0.0f;
        boolean bold = bundle.containsKey("bold") ? bundle.getBoolean("bold") : false;
        boolean italic = bundle.containsKey("italic") ? bundle.getBoolean("italic") : false;
        boolean underline = bundle.containsKey("underline") ? bundle.getBoolean("underline") : false;
        boolean numberList = bundle.containsKey("numberlist") ? bundle.getBoolean("numberlist") : false;
        boolean capital = bundle.containsKey("capital") ? bundle.getBoolean("capital") : false;
        // A key that is present but mapped to null passes this check and is caught by the null
        // test below, which throws with a different message.
        if (!bundle.containsKey("alignment")) {
            throw new IllegalArgumentException("Required argument \"alignment\" is missing and does not have an android:defaultValue");
        }
        alignment = bundle.getString("alignment");
        if (alignment != null) {
            if (!bundle.containsKey("format")) {
                throw new IllegalArgumentException("Required argument \"format\" is missing and does not have an android:defaultValue");
            }
            format = bundle.getString("format");
            if (format != null) {
                // The spacing and shadow values are not constructor parameters, so they are
                // assigned on the new object before it is returned.
                AlignmentFragmentArgs args = new AlignmentFragmentArgs(alignment, format, size, bold, italic, underline, numberList, capital);
                args.letterSpacing = bundle.containsKey("letterSpacing") ? bundle.getFloat("letterSpacing") : 0.0f;
                args.lineSpacing = bundle.containsKey("lineSpacing") ? bundle.getFloat("lineSpacing") : 0.0f;
                args.shadow = bundle.containsKey("shadow") ? bundle.getBoolean("shadow") : false;
                return args;
            }
            throw new IllegalArgumentException("Argument \"format\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"alignment\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlignmentFragmentArgs)) {
            return false;
        }
        AlignmentFragmentArgs alignmentFragmentArgs = (AlignmentFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.alignment, alignmentFragmentArgs.alignment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, alignmentFragmentArgs.format)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.size, alignmentFragmentArgs.size) != 0) {
            return false;
        }
        if (this.bold != alignmentFragmentArgs.bold) {
            return false;
        }
        if (this.italic != alignmentFragmentArgs.italic) {
            return false;
        }
        if (this.underline != alignmentFragmentArgs.underline) {
            return false;
        }
        if (this.numberList != alignmentFragmentArgs.numberList) {
            return false;
        }
        return this.capital == alignmentFragmentArgs.capital;
    }

    public final int hashCode() {
        // Alignment, format and size are folded together through HashCodes.combineHash. Each
        // boolean below then adds 1 or 0 before the sum is multiplied by 31. With a starting value
        // h and only bold true, the result is (h + 1) * 31^4.
        int hash = HashCodes.combineHash(this.size, HashCodes.combineHash(this.format, this.alignment.hashCode() * 31, 31), 31);
        hash = (hash + (this.bold ? 1 : 0)) * 31;
        hash = (hash + (this.italic ? 1 : 0)) * 31;
        hash = (hash + (this.underline ? 1 : 0)) * 31;
        hash = (hash + (this.numberList ? 1 : 0)) * 31;
        return hash + (this.capital ? 1 : 0);
    }

    @NonNull
    public final String toString() {
        StringBuilder builder = StringBuilders.createBuilder("AlignmentFragmentArgs(alignment=");
        builder.append(this.alignment);
        builder.append(", format=");
        builder.append(this.format);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", bold=");
        builder.append(this.bold);
        builder.append(", italic=");
        builder.append(this.italic);
        builder.append(", underline=");
        builder.append(this.underline);
        // The label reads "numberlist", matching the bundle key rather than the field name.
        builder.append(", numberlist=");
        builder.append(this.numberList);
        builder.append(", capital=");
        return ToStringHelper2.finish(builder, this.capital, ')');
    }
}
