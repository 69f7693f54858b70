/*
 * Pairs a GradientSettings with its own enabled flag, which starts false.
 */
package app.graphics.model;

/**
 * Holds gradient settings and whether they are applied.
 */
public final class GradientHolder {
    public GradientSettings gradient;
    /**
     * This flag is separate from GradientSettings.enabled, which the constructor leaves untouched.
     */
    public boolean enabled;

    public GradientHolder(GradientSettings gradient) {
        this.gradient = gradient;
        this.enabled = false;
    }
}
