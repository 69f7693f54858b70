/*
 * Binding for the paint screen's layout that Android picks on screens of at least 600dp smallest
 * width. Like the default-layout binding, it passes the component and root to its superclass, tags
 * the root, and keeps only a dirty flag, since no variables are bound.
 */
package app.drawing.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The paint screen's binding for the layout-sw600dp/paint_activity_main layout.
 */
public final class PaintActivityMainSw600Binding extends GraphicAdapter2 {
    /**
     * -1 until the first executeBindings, then 0; invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public PaintActivityMainSw600Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
