/*
 * Describes the navigation from the text color screen to the custom color screen, carrying one int
 * color in the argument bundle under "selectedColor". Both constructors set the same action id, so
 * only the color tells two instances apart in equals and hashCode.
 */
package app.callbacks2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringBuilders;

import com.brirevio.design.digital.businessadsmaker.R;

import app.util.ToStringHelper2;

import androidx.navigation.NavDirections;

public final class ActionTextColorToCustomColor implements NavDirections {
    /**
     * Written into the bundle by getArguments; 0 when the no-argument constructor is used.
     */
    public final int selectedColor;
    public final int actionId;

    public ActionTextColorToCustomColor() {
        this.selectedColor = 0;
        this.actionId = R.id.action_textColorFragment_to_customColorFragment;
    }

    public ActionTextColorToCustomColor(int selectedColor) {
        this.selectedColor = selectedColor;
        this.actionId = R.id.action_textColorFragment_to_customColorFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("selectedColor", this.selectedColor);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * Only selectedColor is compared, since actionId is the same constant for every instance.
     */
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionTextColorToCustomColor)) {
            return false;
        }
        ActionTextColorToCustomColor actionTextColorToCustomColor = (ActionTextColorToCustomColor) obj;
        return this.selectedColor == actionTextColorToCustomColor.selectedColor;
    }

    /**
     * Returns the color itself, so any two equal instances hash alike.
     */
    public final int hashCode() {
        return this.selectedColor;
    }

    @NonNull
    public final String toString() {
        StringBuilder builder = StringBuilders.createBuilder("ActionTextColorFragmentToCustomColorFragment(selectedColor=");
        return ToStringHelper2.finish(builder, this.selectedColor, ')');
    }
}
