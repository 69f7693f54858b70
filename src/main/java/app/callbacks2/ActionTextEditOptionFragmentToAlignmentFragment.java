/*
 * Describes the navigation from the text edit options screen to the alignment screen, carrying the
 * current alignment and format strings, a float size and five style flags. getArguments writes
 * each value into a fresh Bundle under a key equal to its field name. getActionId returns the
 * fixed navigation action id. equals, hashCode and toString cover every argument but not the
 * action id.
 */
package app.callbacks2;

import android.os.Bundle;

import com.brirevio.design.digital.businessadsmaker.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTextEditOptionFragmentToAlignmentFragment implements androidx.navigation.NavDirections {

    public final String alignment;

    public final String format;

    public final float size;

    public final boolean bold;

    public final boolean italic;

    public final boolean underline;

    public final boolean numberlist;

    public final boolean capital;

    public final int actionId;

    /**
     * No argument has a default and nothing here rejects null. alignment and format must still be
     * non-null for hashCode, which calls hashCode on both, while equals compares them with a
     * null-tolerant check.
     */
    public ActionTextEditOptionFragmentToAlignmentFragment(String alignment, String format, float size, boolean bold, boolean italic, boolean underline, boolean numberlist, boolean capital) {
        this.alignment = alignment;
        this.format = format;
        this.size = size;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.numberlist = numberlist;
        this.capital = capital;
        this.actionId = R.id.action_textEditOptionFragment_to_alignmentFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call, so no two callers share one.
        Bundle result = new Bundle();
        result.putString("alignment", this.alignment);
        result.putString("format", this.format);
        result.putFloat("size", this.size);
        result.putBoolean("bold", this.bold);
        result.putBoolean("italic", this.italic);
        result.putBoolean("underline", this.underline);
        result.putBoolean("numberlist", this.numberlist);
        result.putBoolean("capital", this.capital);
        return result;
    }

    public int hashCode() {
        int i8 = this.alignment.hashCode();
        // Each field is folded as hash*31 + next, starting from the alignment hash, and booleans
        // count as 1 or 0. With every flag false, only the two string hashes and the size bits
        // contribute. Flipping capital alone raises the result by exactly 1, since it is the last
        // term added.
        int hashCode = ((((((((((((this.format.hashCode() + (i8 * 31)) * 31) + Float.floatToIntBits(this.size)) * 31) + (this.bold ? 1 : 0)) * 31) + (this.italic ? 1 : 0)) * 31) + (this.underline ? 1 : 0)) * 31) + (this.numberlist ? 1 : 0)) * 31) + (this.capital ? 1 : 0);
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionTextEditOptionFragmentToAlignmentFragment(alignment=");
        sb.append(this.alignment);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", bold=");
        sb.append(this.bold);
        sb.append(", italic=");
        sb.append(this.italic);
        sb.append(", underline=");
        sb.append(this.underline);
        sb.append(", numberlist=");
        sb.append(this.numberlist);
        sb.append(", capital=");
        sb.append(this.capital);
        sb.append(')');
        String result = sb.toString();
        return result;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionTextEditOptionFragmentToAlignmentFragment)) {
            return false;
        }
        ActionTextEditOptionFragmentToAlignmentFragment p = (ActionTextEditOptionFragmentToAlignmentFragment) other;
        if (!Intrinsics.areEqual(this.alignment, p.alignment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, p.format)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, consistent with the
        // floatToIntBits term in hashCode.
        if (Float.compare(this.size, p.size) != 0) {
            return false;
        }
        if (this.bold != p.bold) {
            return false;
        }
        if (this.italic != p.italic) {
            return false;
        }
        if (this.underline != p.underline) {
            return false;
        }
        if (this.numberlist != p.numberlist) {
            return false;
        }
        if (this.capital != p.capital) {
            return false;
        }
        return true;
    }
}
