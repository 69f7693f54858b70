/*
 * Holds direct references to the views of one brush row, each found by id once in the constructor.
 * It also supplies the bookkeeping the data binding library calls: executeBindings,
 * hasPendingBindings, invalidateAll and onFieldChange. The row binds no variables, so executing
 * bindings only clears the dirty flags and never writes to a view. Callers set icons, names,
 * colours and visibility through the public fields, and a view missing from the inflated layout
 * leaves its field null.
 */
package app.drawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brirevio.design.digital.businessadsmaker.R;

/**
 * Binding of one brush in the paint brush list (layout brush_holder): button, icon, name, pro badge, selection mark.
 */
public class BrushHolderBinding extends ViewDataBinding {
    public final ImageView itemButton;
    public final ImageView brushIcon;
    public final TextView brushName;
    public final View imagePro;
    public final View selectedMark;
    public final ImageView colorView;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings. After that, invalidateAll sets it to 1 and executeBindings sets it back to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public BrushHolderBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange can always answer false.
        super(bindingComponent, root, 0);
        this.itemButton = root.findViewById(R.id.itemButton);
        this.brushIcon = root.findViewById(R.id.brushIcon);
        this.brushName = root.findViewById(R.id.brushName);
        this.imagePro = root.findViewById(R.id.imagePro);
        this.selectedMark = root.findViewById(R.id.selectedMark);
        this.colorView = root.findViewById(R.id.colorView);
        root.setTag(null);
        setRootTag(root);
    }

    public static BrushHolderBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.brush_holder, null, false);
    }

    public static BrushHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.brush_holder, parent, attachToParent);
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
