/*
 * A HorizontalScrollView that ignores the user's touches in onTouchEvent.
 */
package com.brirevio.design.digital.businessadsmaker.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class NonTouchableHorizontalScrollView extends HorizontalScrollView {
    public NonTouchableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Returning false without calling super skips the built-in drag handling and reports the
        // event as unconsumed; scrollTo and smoothScrollTo do not pass through here.
        return false;
    }
}
