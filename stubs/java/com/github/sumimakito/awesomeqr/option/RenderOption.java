// Stand-in for the app's fork of AwesomeQR (not served by the registry).
// RenderOption: everything the renderer needs: the text, size and quiet border, error correction,
// the module scale, the colour pair or the gradient, eye style, logo, background and (blend mode)
// the region of the background that the code takes.
package com.github.sumimakito.awesomeqr.option;

import android.graphics.Rect;

import com.github.sumimakito.awesomeqr.option.background.Background;
import com.github.sumimakito.awesomeqr.option.color.Color;
import com.github.sumimakito.awesomeqr.option.eye.Eye;
import com.github.sumimakito.awesomeqr.option.gradient.Gradient;
import com.github.sumimakito.awesomeqr.option.logo.Logo;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public class RenderOption {
    public String content = "";
    public int size = 800;
    public int borderWidth = 20;
    public ErrorCorrectionLevel ecl = ErrorCorrectionLevel.H;
    /** Share of a cell that a data module fills (1 = full squares). */
    public float patternScale = 1f;
    public boolean roundedPatterns = false;
    /** true: the quiet border is painted plain; false: the background shows through it. */
    public boolean clearBorder = true;
    public Color color = new Color();
    public boolean gradientEnabled = false;
    public Gradient gradient;
    public Eye eye;
    public Logo logo;
    public Background background;
    /** Blend mode: where the code goes inside the background (null = centred, 80 % of the short side). */
    public Rect qrRect;

    public RenderOption() {
    }
}
