/*
 * Holds the solid and gradient color ints passed to the text color screen and rebuilds them from a
 * navigation Bundle. Both keys are required: fromBundle checks "textColor" first, then
 * "gradientColor". It throws IllegalArgumentException naming the first key that is missing. equals
 * and hashCode both use the two ints.
 */
package app.callbacks2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringBuilders;

import app.util.ToStringHelper2;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class TextColorFragmentArgs implements NavArgs {
    public final int textColor;
    public final int gradientColor;

    public TextColorFragmentArgs(int textColor, int gradientColor) {
        this.textColor = textColor;
        this.gradientColor = gradientColor;
    }

    @NonNull
    public static TextColorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        int textColor;
        int gradientColor;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading so any parcelled values resolve through this app's class loader.
        bundle.setClassLoader(TextColorFragmentArgs.class.getClassLoader());
        // The check order only affects the message: a bundle lacking both keys reports textColor.
        if (bundle.containsKey("textColor")) {
            textColor = bundle.getInt("textColor");
            if (bundle.containsKey("gradientColor")) {
                gradientColor = bundle.getInt("gradientColor");
                return new TextColorFragmentArgs(textColor, gradientColor);
            }
            throw new IllegalArgumentException("Required argument \"gradientColor\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"textColor\" is missing and does not have an android:defaultValue");
    }

    /**
     * Two instances are equal only when both colors match.
     */
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextColorFragmentArgs)) {
            return false;
        }
        TextColorFragmentArgs textColorFragmentArgs = (TextColorFragmentArgs) obj;
        if (this.textColor != textColorFragmentArgs.textColor) {
            return false;
        }
        return this.gradientColor == textColorFragmentArgs.gradientColor;
    }

    public final int hashCode() {
        // Multiplies by 31 and adds: textColor 2 and gradientColor 5 give 2 * 31 + 5 = 67. Large
        // color ints overflow and wrap, which is harmless for hashing.
        return (this.textColor * 31) + this.gradientColor;
    }

    @NonNull
    public final String toString() {
        StringBuilder builder = StringBuilders.createBuilder("TextColorFragmentArgs(textColor=");
        builder.append(this.textColor);
        builder.append(", gradientColor=");
        return ToStringHelper2.finish(builder, this.gradientColor, ')');
    }
}
