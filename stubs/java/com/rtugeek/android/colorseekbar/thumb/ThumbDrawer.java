// Stand-in for ColorSeekBar (com.rtugeek.android:colorseekbar, not served by the registry).
// ThumbDrawer: draws a slider's thumb inside the given bounds; reports its fixed size.
package com.rtugeek.android.colorseekbar.thumb;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.rtugeek.android.colorseekbar.BaseSlider;

public interface ThumbDrawer {
    void draw(RectF thumbBounds, BaseSlider slider, Canvas canvas);

    int getHeight();

    int getWidth();
}
