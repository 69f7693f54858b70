/*
 * Binds the paint screen's default layout: the root view's tag is first cleared, then setRootTag
 * registers this binding on that root.
 */
package app.drawing.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The paint screen's binding for the layout/paint_activity_main layout.
 */
public final class PaintActivityMainBinding extends GraphicAdapter2 {
    public PaintActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
    }
}
