/*
 * Holds the arguments of the text effect screen (a glow color, a glow width and an effect name)
 * and rebuilds them from a navigation Bundle in fromBundle. effect falls back to NORMAL when its
 * key is absent, while glowColor and glowWidth have no default and must be present. equals,
 * hashCode and toString cover all three values.
 */
package app.callbacks2;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class TextEffectFragmentArgs implements androidx.navigation.NavArgs {

    public final int glowColor;
    public final int glowWidth;
    public final String effect;

    public TextEffectFragmentArgs(int glowColor, int glowWidth, String effect) {
        this.glowColor = glowColor;
        this.glowWidth = glowWidth;
        this.effect = effect;
    }

    public static final TextEffectFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the Bundle unparcel with this class's loader before
        // any key is read.
        bundle.setClassLoader(TextEffectFragmentArgs.class.getClassLoader());
        String string;
        // A missing effect key yields NORMAL, but a key that is present with a null value is
        // rejected, so null never reaches the constructor by this path.
        if (!bundle.containsKey("effect")) {
            string = "NORMAL";
        } else {
            String efect = bundle.getString("effect");
            if (efect == null) {
                throw new IllegalArgumentException("Argument \"effect\" is marked as non-null but was passed a null value.");
            }
            string = efect;
        }
        // Checks run in the order effect, glowColor, glowWidth, so a Bundle with several problems
        // reports the first of these. A missing int key throws IllegalArgumentException instead of
        // silently reading getInt's default of 0.
        if (!bundle.containsKey("glowColor")) {
            throw new IllegalArgumentException("Required argument \"glowColor\" is missing and does not have an android:defaultValue");
        }
        int glowColor = bundle.getInt("glowColor");
        if (!bundle.containsKey("glowWidth")) {
            throw new IllegalArgumentException("Required argument \"glowWidth\" is missing and does not have an android:defaultValue");
        }
        int glowWidth = bundle.getInt("glowWidth");
        return new TextEffectFragmentArgs(glowColor, glowWidth, string);
    }

    public int hashCode() {
        // Folds the ints as (glowColor*31 + glowWidth)*31, then adds the effect hash. For
        // glowColor 2 and glowWidth 3, that is 65*31 = 2015 plus effect.hashCode().
        int color = ((this.glowColor * 31) + this.glowWidth) * 31;
        int effect = this.effect.hashCode();
        int result = color + effect;
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextEffectFragmentArgs(glowColor=");
        sb.append(this.glowColor);
        sb.append(", glowWidth=");
        sb.append(this.glowWidth);
        sb.append(", effect=");
        sb.append(this.effect);
        sb.append(')');
        String result = sb.toString();
        return result;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextEffectFragmentArgs)) {
            return false;
        }
        TextEffectFragmentArgs p = (TextEffectFragmentArgs) other;
        if (this.glowColor != p.glowColor) {
            return false;
        }
        if (this.glowWidth != p.glowWidth) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effect, p.effect)) {
            return false;
        }
        return true;
    }
}
