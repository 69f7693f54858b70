/*
 * Plain mutable description of a gradient: two colors, a GradientDrawable orientation and two
 * flags. No field is initialised, so orientation is null until set.
 */
package app.graphics.model;

import android.graphics.drawable.GradientDrawable;

/**
 * Settings for a gradient. Also held by {@link GradientHolder}.
 */
public final class GradientSettings {
    public int startColor;
    public int endColor;
    public GradientDrawable.Orientation orientation;
    public boolean enabled;
    /** Radial instead of linear (GradientAdapter draws the swatch as a radial gradient then). */
    public boolean radial;
}
