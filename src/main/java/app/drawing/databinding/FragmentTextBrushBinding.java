/*
 * Builds the text brush panel's binding by looking up its views by id and handing them to the
 * superclass constructor in this order: close and colour buttons, brush picker, divider, colour
 * list, and the size and opacity seek bars. It adds only the dirty-flag bookkeeping. No variables
 * are bound, so executing bindings changes no view.
 */
package app.drawing.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * The text brush panel's binding as the data binding mapper creates it for layout
 * fragment_text_brush.
 */
public final class FragmentTextBrushBinding extends TextBrushPanelBinding {
    /**
     * -1 keeps the binding pending until the first executeBindings resets it to 0; invalidateAll
     * sets it to 1 before asking for a rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentTextBrushBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.closeButton), root.findViewById(R.id.btnSelectTextBrushColor),
                root.findViewById(R.id.btnNoTextBrushColor), root.findViewById(R.id.selectBrushButton), root.findViewById(R.id.divider),
                root.findViewById(R.id.colorsRecyclerView), root.findViewById(R.id.sizeSeekBar), root.findViewById(R.id.opacitySeekBar));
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
