/*
 * The same binding for screens at least 600dp wide (layout-sw600dp); the root's tag is reset
 * before setRootTag registers this binding on it.
 */
package app.drawing.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The paint screen's binding for the layout-sw600dp/paint_activity_main layout.
 */
public final class PaintActivityMainSw600Binding extends GraphicAdapter2 {
    public PaintActivityMainSw600Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
    }
}
