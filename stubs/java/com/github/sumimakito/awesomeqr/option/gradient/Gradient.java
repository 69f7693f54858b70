// Stand-in for the app's fork of AwesomeQR (not served by the registry).
// Gradient: a two-colour gradient for the dark modules (top-left to bottom-right), with its id in
// the style list and the icon shown for it.
package com.github.sumimakito.awesomeqr.option.gradient;

public class Gradient {
    public Integer gradientId;
    public Integer startColor;
    public Integer endColor;
    public Integer gradientIcon;

    public Gradient() {
    }

    public Gradient(Integer gradientId, Integer startColor, Integer endColor) {
        this(gradientId, startColor, endColor, null);
    }

    public Gradient(Integer gradientId, Integer startColor, Integer endColor, Integer gradientIcon) {
        this.gradientId = gradientId;
        this.startColor = startColor;
        this.endColor = endColor;
        this.gradientIcon = gradientIcon;
    }

    @Override
    public String toString() {
        return "Gradient(id=" + gradientId + ", startColor=" + startColor + ", endColor=" + endColor
                + ", gradientIcon=" + gradientIcon + ')';
    }
}
