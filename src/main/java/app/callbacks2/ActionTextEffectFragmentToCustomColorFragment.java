/*
 * Describes the navigation from the text effect screen to the custom color screen, carrying one
 * int, selectedColor. getArguments stores it under the key selectedColor, which is the key
 * CustomColorFragmentArgs.fromBundle reads. The no-argument constructor passes 0, the same default
 * fromBundle falls back to.
 */
package app.callbacks2;

import android.os.Bundle;

import com.brirevio.design.digital.businessadsmaker.R;

public final class ActionTextEffectFragmentToCustomColorFragment implements androidx.navigation.NavDirections {

    public final int selectedColor;

    public final int actionId;

    public ActionTextEffectFragmentToCustomColorFragment() {
        this(0);
    }

    public ActionTextEffectFragmentToCustomColorFragment(int selectedColor) {
        this.selectedColor = selectedColor;
        // The action id is constant for this class and is left out of equals and hashCode, which
        // depend on selectedColor alone.
        this.actionId = R.id.action_textEffectFragment_to_customColorFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("selectedColor", this.selectedColor);
        return result;
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so a selectedColor of 5 hashes to 5 and two
        // directions with the same color always share a hash.
        int hashCode = Integer.hashCode(this.selectedColor);
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionTextEffectFragmentToCustomColorFragment(selectedColor=");
        sb.append(this.selectedColor);
        sb.append(')');
        String result = sb.toString();
        return result;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionTextEffectFragmentToCustomColorFragment)) {
            return false;
        }
        ActionTextEffectFragmentToCustomColorFragment p = (ActionTextEffectFragmentToCustomColorFragment) other;
        if (this.selectedColor != p.selectedColor) {
            return false;
        }
        return true;
    }
}
