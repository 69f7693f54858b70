/*
 * A ViewPager with no added behaviour; its two constructors serve creation from code and inflation
 * from XML.
 */
package com.solvetor.animation.maker.video.effect.myadslibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the more-apps banner slider (MoreAppActivity advances it every few seconds).
 */
public class SlideViewPager extends ViewPager {
    public SlideViewPager(Context context) {
        super(context);
    }

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
