/*
 * Wraps one colour swatch's views (the colour image, the selection mark and the selected icon),
 * each found by id once in the constructor. It binds no variables, so its rebind cycle only resets
 * the dirty flags. Whoever fills the swatch sets the views through these fields.
 */
package app.drawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brirevio.design.digital.businessadsmaker.R;

/**
 * Binding of one colour swatch in the paint colour rows (layout color_holder).
 */
public class ColorHolderBinding extends ViewDataBinding {
    public final ImageView colorView;
    public final View selectedMark;
    public final ImageView selectedIcon;

    /**
     * -1 marks a new binding as pending. executeBindings sets it to 0, and invalidateAll sets it
     * to 1 before requesting a rebind.
     */
    private long mDirtyFlags = -1L;

    public ColorHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.colorView = root.findViewById(R.id.colorView);
        this.selectedMark = root.findViewById(R.id.selectedMark);
        this.selectedIcon = root.findViewById(R.id.selectedIcon);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * With no parent, the inflated root gets no layout parameters from a container. The second
     * form lets the caller's parent supply them, with attachToParent choosing whether the root is
     * also added to it.
     */
    public static ColorHolderBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.color_holder, null, false);
    }

    public static ColorHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.color_holder, parent, attachToParent);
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
