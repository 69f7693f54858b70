/*
 * Contract for a slider thumb: it draws into a given rectangle and reports its width and height.
 */
package app.colorpicker.indicator;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.rtugeek.android.colorseekbar.BaseSlider;

public interface Indicator {
    void draw(RectF rectF, BaseSlider slider, Canvas canvas);

    int getHeight();

    int getWidth();
}
