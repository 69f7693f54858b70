/*
 * Creates a new Rect for the wrapped DrawPorterDuffView on each invoke, spanning its current size.
 */
package frame;

import android.graphics.Rect;

import com.brirevio.design.digital.businessadsmaker.shapecrop.DrawPorterDuffView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewRectFactory extends Lambda<Rect> implements Function0<Rect> {
    public final DrawPorterDuffView view;

    public ViewRectFactory(DrawPorterDuffView drawPorterDuffView) {
        super(0);
        this.view = drawPorterDuffView;
    }

    @Override // kotlin.jvm.functions.Function0
    public Rect invoke() {
        // A 300x200 view yields Rect(0, 0, 300, 200); before layout both sizes are 0, giving an
        // empty rect.
        return new Rect(0, 0, this.view.getWidth(), this.view.getHeight());
    }
}
