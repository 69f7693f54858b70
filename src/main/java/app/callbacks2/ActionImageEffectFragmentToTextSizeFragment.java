/*
 * Describes the navigation from the image effect screen to the text size screen, carrying a size,
 * a type label, and letter and line spacing. getArguments packs them into a Bundle under the keys
 * size, type, letterSpacing and lineSpacing, which are the keys TextSizeFragmentArgs.fromBundle
 * reads back. The no-argument constructor supplies 0, "Text Size", 0 and 0, the same defaults
 * fromBundle uses when a key is absent. equals and hashCode compare all four values but not the
 * action id.
 */
package app.callbacks2;

import android.os.Bundle;

import com.brirevio.design.digital.businessadsmaker.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionImageEffectFragmentToTextSizeFragment implements androidx.navigation.NavDirections {
    public final int size;
    public final String type;
    public final float letterSpacing;
    public final float lineSpacing;
    public final int actionId;

    public ActionImageEffectFragmentToTextSizeFragment() {
        this(0, "Text Size", 0.0F, 0.0F);
    }

    public ActionImageEffectFragmentToTextSizeFragment(int size, String type, float letterSpacing, float lineSpacing) {
        // type must be non-null; a null fails here at once rather than later in hashCode, which
        // calls type.hashCode().
        Intrinsics.checkNotNullParameter(type, "type");
        this.size = size;
        this.type = type;
        this.letterSpacing = letterSpacing;
        this.lineSpacing = lineSpacing;
        // The action id is fixed for this class, so it plays no part in equals or hashCode.
        this.actionId = R.id.action_imageEffectFragment_to_textSizeFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("size", this.size);
        result.putString("type", this.type);
        result.putFloat("letterSpacing", this.letterSpacing);
        result.putFloat("lineSpacing", this.lineSpacing);
        return result;
    }

    public int hashCode() {
        // The size is multiplied by 31 before the type hash is added, so size 2 gives 62 +
        // type.hashCode(). Each spacing then folds in as hash*31 plus its raw float bits.
        var hashCode = this.size * 31;
        hashCode += this.type.hashCode();
        hashCode = hashCode * 31 + Float.floatToIntBits(this.letterSpacing);
        hashCode = hashCode * 31 + Float.floatToIntBits(this.lineSpacing);
        return hashCode;
    }

    public String toString() {
        return "ActionImageEffectFragmentToTextSizeFragment(size=" +
                this.size + ", type=" + this.type + ", letterSpacing=" +
                this.letterSpacing + ", lineSpacing=" + this.lineSpacing + ')';
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionImageEffectFragmentToTextSizeFragment)) {
            return false;
        }
        ActionImageEffectFragmentToTextSizeFragment p = (ActionImageEffectFragmentToTextSizeFragment) other;
        if (this.size != p.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, p.type)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which is the same
        // split that floatToIntBits gives hashCode.
        if (Float.compare(this.letterSpacing, p.letterSpacing) != 0) {
            return false;
        }
        if (Float.compare(this.lineSpacing, p.lineSpacing) != 0) {
            return false;
        }
        return true;
    }
}
