/*
 * A NestedScrollView whose touch scrolling can be switched off. While scrollingEnabled is false,
 * both touch handlers return false without calling super, so the view neither intercepts nor
 * consumes touches. Scrolling from code is not overridden and still works.
 */
package com.solvetor.animation.maker.video.effect.myadslibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class LockableNestedScrollView extends NestedScrollView{
    /**
     * Starts true, so the view scrolls normally until setScrollingEnabled(false) is called.
     */
    public boolean scrollingEnabled = true;

    public LockableNestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.scrollingEnabled) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.scrollingEnabled) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    public void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }
}
