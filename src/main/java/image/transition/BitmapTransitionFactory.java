/*
 * The Bitmap version of the converting factory: each bitmap is wrapped as a drawable and animated
 * by the given drawable factory.
 */
package image.transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapTransitionFactory extends ConvertingTransitionFactory<Bitmap>  {

    public BitmapTransitionFactory(TransitionFactory<Drawable> drawableTransitionFactory) {
        super(drawableTransitionFactory);
    }

}
