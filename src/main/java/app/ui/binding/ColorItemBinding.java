/*
 * Binds one color swatch item. The setters store the color value, color index, selected flag,
 * label and ColorPickListener, mark a dirty bit and request a rebind; executeBindings later pushes
 * only the affected results onto the views. The item counts as chosen when its index equals the
 * color value, which switches the icon background and the title color. A label that contains the
 * premium marker, while selected is not true, swaps the icon for the premium icon. A click on the
 * root goes through a ClickForwarder back to perform, which reports the label and color to the
 * listener.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirevio.design.digital.businessadsmaker.R;

import listeners.ColorPickListener;
import app.listener.ClickForwarder;
import ui.binding.ViewExtensionsKt;

public final class ColorItemBinding extends LabelItemBinding   implements ClickForwarder.ClickAction {

    @NonNull
    public final ConstraintLayout mboundView0;

    // the icon, premium badge and title views under the names used below
    public final ImageView icon;
    public final ImageView premiumIcon;
    public final TextView title;

    public final ClickForwarder callback1;
    /**
     * Each bit marks one input as changed: 0x1 color value, 0x2 index, 0x4 listener, 0x8 selected,
     * 0x10 label and 0x20 full rebind. The starting value of all ones is replaced by 0x20 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ColorItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views of this layout into slots 0 to 3, with no
        // included layouts and no extra id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ColorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
        );
        this.icon = iconView;
        this.premiumIcon = checkView;
        this.title = titleView;
        this.icon.setTag(null);
        this.premiumIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Storing this binding on the root under the dataBinding key lets
        // DataBindingUtil.getBinding find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.callback1 = new ClickForwarder(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass fills every view.
        invalidateAll();
    }
    @Override
    public final void perform(int sourceId, View callbackArg_0) {
        // Handles the root click. sourceId is ignored because this class creates only callback1.
        // The fields are copied to locals first, so a setter running meanwhile cannot swap the
        // listener between the null check and the call. With a null listener the click does
        // nothing; a null color value or label is passed on as is.
        java.lang.Integer colorValueTemp = null;
        boolean itemSelectedTemp = false;
        ColorPickListener colorListenerTemp = null;
        java.lang.String itemTitleTemp = null;

        { // localize variables for thread safety
            colorListenerTemp = ColorItemBinding.this.colorListener;
            colorValueTemp = ColorItemBinding.this.colorValue;
            itemTitleTemp = ColorItemBinding.this.label;
            // colorListenerTemp != null
            itemSelectedTemp = (colorListenerTemp) != (null);
            if (itemSelectedTemp) {
                // callback: (item = itemTitleTemp, color = colorValueTemp)
                colorListenerTemp.onItemSelected(itemTitleTemp, colorValueTemp);
            }
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are taken and cleared under the lock, so a setter that runs during this
        // pass schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable iTemSelectedIconBackgroundIDrawable3 = null;
        java.lang.Integer colorValueTemp = this.colorValue;
        java.lang.Integer itemIndexTemp = this.colorIndex;
        java.lang.Boolean selectedTemp = this.selected;
        java.lang.String itemTitleTemp = this.label;
        int titleColor = 0;
        boolean itemTitleContainsKriadlPremium = false;
        boolean showPremium = false;
        int iconVisibility = 0;
        int premiumIconVisibility = 0;

        // 0x23 means the color value, the index or a full rebind changed, which are the only
        // inputs the selection state depends on.
        if ((dirtyFlags & 0x23L) != 0) {
            // the boxed values are compared by value
            boolean itemSelected = java.util.Objects.equals(itemIndexTemp, colorValueTemp);
            if (itemSelected) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            }
            // read if (itemSelected) { ic_color_tick_selecat } else { ic_selected }
            iTemSelectedIconBackgroundIDrawable3 = AppCompatResources.getDrawable(this.icon.getContext(), itemSelected ? R.drawable.ic_color_tick_selecat : R.drawable.ic_selected);
            // read if (itemSelected) { colorPrimary } else { black }
            titleColor = ViewDataBinding.getColorFromResource(this.title, itemSelected ? R.color.colorPrimary : R.color.black);
        }
        // 0x38 covers selected, label or full rebind. The upper bits set here only steer the later
        // steps of this same pass, since dirtyFlags is a local.
        if ((dirtyFlags & 0x38L) != 0) {
            // read itemTitle.contains("kriadl_premium")
            if (itemTitleTemp != null) {
                itemTitleContainsKriadlPremium = itemTitleTemp.contains("kriadl_premium");
            } else {
                itemTitleContainsKriadlPremium = false;
            }
            if (itemTitleContainsKriadlPremium) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            showPremium = !ViewDataBinding.safeUnbox(selectedTemp);
        }
        // Example: the label "gold kriadl_premium" with selected false or null gives showPremium
        // true, because safeUnbox turns null into false. The icon is then GONE and the premium
        // icon is VISIBLE. With selected true, or with a label that lacks the marker, the icon
        // shows and the premium icon is INVISIBLE, so it still takes space.
        if ((dirtyFlags & 0x38L) != 0) {
            // read itemTitle.contains("kriadl_premium") && !selected
            if (!itemTitleContainsKriadlPremium) {
                showPremium = false;
            }
            if (showPremium) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
            }
            iconVisibility = showPremium ? View.GONE : View.VISIBLE;
            premiumIconVisibility = showPremium ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x23L) != 0) {

                this.icon.setBackground(iTemSelectedIconBackgroundIDrawable3);

                this.title.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.icon.setVisibility(iconVisibility);
            this.premiumIcon.setVisibility(premiumIconVisibility);
        }
        // The click listener is attached only on a full rebind. perform reads the current fields
        // at click time, so later input changes need no new listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(this.callback1);
        }
        // The font follows the label text and is applied again when the label changes or on a full
        // rebind.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewExtensionsKt.setFont(this.title, itemTitleTemp);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This overwrites the bits rather than ORing them in. Bit 0x20 alone makes the next
            // pass run every branch, because each branch mask contains 0x20.
            mDirtyFlags = 32L;
        }
        {
            requestRebind();
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, so a field change notification never triggers a rebind here.
        return false;
    }

    @Override
    public final void setColorValue(@Nullable java.lang.Integer Value) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify property observers with its numeric id, then request a rebind that runs
        // executeBindings later.
        this.colorValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setColorIndex(@Nullable java.lang.Integer Index) {
        this.colorIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setSelected(@Nullable java.lang.Boolean selectedValue) {
        this.selected = selectedValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setColorListener(@Nullable ColorPickListener ColorListener) {
        this.colorListener = ColorListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
