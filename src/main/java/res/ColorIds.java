/*
 * Colour resource ids for white and black, taken from the app's R. They are ids to resolve through
 * a Context, not ARGB values.
 */
package res;

import com.brirevio.design.digital.businessadsmaker.R;

/** Colour ids the image picker's crop step reads (app/ui/ClickHandler; from the app R). */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int white = R.color.white;

    public static final int black = R.color.black;
}
