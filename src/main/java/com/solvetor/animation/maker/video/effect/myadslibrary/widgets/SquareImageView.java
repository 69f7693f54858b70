/*
 * An image view whose height always follows its width; all other sizing is left to
 * AppCompatImageView.
 */
package com.solvetor.animation.maker.video.effect.myadslibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Uses the width spec for both dimensions to keep the view square
    @Override
    public final void onMeasure(int i, int i2) {
        // With an exact 300 px width spec the view measures 300 by 300, whatever height spec the
        // layout passed.
        super.onMeasure(i, i);
    }
}
