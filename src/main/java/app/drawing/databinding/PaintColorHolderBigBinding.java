/*
 * Holds the two views of a large swatch, the image and the selection indicator, and exposes each
 * under two field names that point at the same object. Code written against either name therefore
 * works on one view. As nothing is bound, rebinding only clears the dirty flag, and callers draw
 * the swatch through the fields.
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
 * Binding of one large colour or gradient swatch (layout paint_color_holder_big).
 */
public class PaintColorHolderBigBinding extends ViewDataBinding {
    public final ImageView colorIcon;
    public final ImageView colorSelectionIndicator;
    /** The swatch image under the name the colour grid uses (the same view as colorIcon). */
    public final ImageView colorImage;
    /** The selection mark under the name the colour grid uses (the same view as colorSelectionIndicator). */
    public final ImageView selectedIndicator;

    /**
     * -1 leaves the binding pending until executeBindings zeroes it; invalidateAll sets it to 1
     * and asks for a rebind.
     */
    private long mDirtyFlags = -1L;

    public PaintColorHolderBigBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.colorIcon = root.findViewById(R.id.colorIcon);
        this.colorSelectionIndicator = root.findViewById(R.id.colorSelectionIndicator);
        // These are aliases, not second lookups. Setting an image or visibility through colorImage
        // changes colorIcon as well, and both are null if the layout lacks the id.
        this.colorImage = this.colorIcon;
        this.selectedIndicator = this.colorSelectionIndicator;
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * No parent: the root is inflated without container layout parameters and is left unattached.
     */
    public static PaintColorHolderBigBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.paint_color_holder_big, null, false);
    }

    public static PaintColorHolderBigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.paint_color_holder_big, parent, attachToParent);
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
