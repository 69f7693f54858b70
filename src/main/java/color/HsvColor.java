/*
 * Keeps a color as an HSV triple together with its packed ARGB value, which setHsv recomputes on
 * each change. It also hands out copies of the triple with a different value component.
 */
package color;

import android.graphics.Color;

public final class HsvColor {
    public float hue;
    public int color;
    public float[] hsv = new float[3];
    public float[] outHsv;
    public float saturation;

    public HsvColor(float h, float s, float[] hsv) {
        setHsv(h, s, hsv);
    }

    public final float[] withValue(float value) {
        if (this.outHsv == null) {
            // withValue reuses this single array, so each call overwrites the result returned by
            // the previous call.
            this.outHsv = (float[]) this.hsv.clone();
        }
        float[] temp = this.outHsv;
        float[] temp2 = this.hsv;
        temp[0] = temp2[0];
        temp[1] = temp2[1];
        temp[2] = value;
        return temp;
    }

    public final void setHsv(float h, float s, float[] hsv) {
        hue = h;
        saturation = s;
        float[] target = this.hsv;
        target[0] = hsv[0];
        target[1] = hsv[1];
        target[2] = hsv[2];
        color = Color.HSVToColor(target);
    }
}
