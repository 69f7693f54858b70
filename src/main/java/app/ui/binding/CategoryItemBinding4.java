/*
 * Data binding for a list row made of a ConstraintLayout root and one TextView (tvText). The
 * style's text is shown, and a click on the root hands the current style and index to the bound
 * ColorPickListener. Setters store a value, set a dirty bit and request a rebind. executeBindings
 * later consumes those bits under the same lock, and the constructor's invalidateAll schedules the
 * first full pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.ClickForwarder;

public final class CategoryItemBinding4 extends TitleBinding implements ClickForwarder.ClickAction {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final app.listener.ClickForwarder mClickCallback1;
    // dirty flags: 0x1 style, 0x2 index, 0x4 color, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CategoryItemBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views: slot 0 is the root, slot 1 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CategoryItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the layout processor's binding markers; setRootTag lets this
        // binding be found from its root view.
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // The row has a single forwarder, id 1, which routes clicks to perform.
        mClickCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void perform(int sourceId , View callbackArg_0) {
        app.model.SearchItem style = mStyle;
        java.lang.Integer index = mIndex;
        listeners.ColorPickListener color = mColor;
        boolean colorJavaLangObjectNull = false;


        colorJavaLangObjectNull = (color) != (null);
        if (colorJavaLangObjectNull) {



            color.onItemSelected(style, index);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits a setter sets during this pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.SearchItem style = mStyle;
        java.lang.String styleText = null;

        // Mask 0x9 means the style changed or a full rebind is due. Index and colour (0x2, 0x4)
        // need no view work, since perform reads them on click. A null style clears the text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (style != null) {
                    styleText = style.text;
                }
        }
        // The click listener object never changes, so it is attached only on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mClickCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvText, styleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void setStyle(@Nullable app.model.SearchItem Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setColor(@Nullable listeners.ColorPickListener Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
