/*
 * Collects the app's view ids for the gradient controls as static constants, so code in this
 * package reads them from one place.
 */
package app.drawing;

import com.brirevio.design.digital.businessadsmaker.R;

/** View ids the gradient-style binding looks up (from the app R). */
public final class ResourceIds {
    /**
     * No instances are made; only the constants are used.
     */
    private ResourceIds() {
    }
    public static final int btnAddGradientColorOne = R.id.btnAddGradientColorOne;
    public static final int btnAddGradientColorTwo = R.id.btnAddGradientColorTwo;
    public static final int btnGradientHorizontal = R.id.btnGradientHorizontal;
    public static final int btnGradientVertical = R.id.btnGradientVertical;
    public static final int btnNoGradient = R.id.btnNoGradient;
    public static final int closeButton = R.id.closeButton;
    /**
     * The name is kept exactly as the layout id spells it.
     */
    public static final int gradientHeaderConstarint = R.id.gradientHeaderConstarint;
    public static final int gradientSection = R.id.gradientSection;
    public static final int greyline = R.id.greyline;
    public static final int headerText = R.id.headerText;
}
