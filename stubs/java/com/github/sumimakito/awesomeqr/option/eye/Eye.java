// Stand-in for the app's fork of AwesomeQR (com.github.sumimakito:AwesomeQRCode, not served by
// the registry). Eye: the style of the three finder patterns: its id in the style list, an icon
// drawn in place of each finder pattern (null = plain squares), and whether the icon is turned to
// face each corner.
package com.github.sumimakito.awesomeqr.option.eye;

import android.graphics.Bitmap;

public class Eye {
    public int eyeId;
    public boolean shouldRotate;
    public Bitmap eyeIcon;

    public Eye() {
        this(0, true, null);
    }

    public Eye(int eyeId, boolean shouldRotate, Bitmap eyeIcon) {
        this.eyeId = eyeId;
        this.shouldRotate = shouldRotate;
        this.eyeIcon = eyeIcon;
    }

    public int getEyeId() {
        return eyeId;
    }

    public boolean getShouldRotate() {
        return shouldRotate;
    }

    public Bitmap getEyeIcon() {
        return eyeIcon;
    }

    public void setEyeIcon(Bitmap eyeIcon) {
        this.eyeIcon = eyeIcon;
    }

    @Override
    public String toString() {
        return "Eye(id=" + eyeId + ", shouldRotate=" + shouldRotate + ", eyeIcon=" + eyeIcon + ')';
    }
}
