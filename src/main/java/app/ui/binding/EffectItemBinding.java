/*
 * Binds one text-effect item: a curved text sticker that previews the effect named by label, a
 * preview image and a clickable root. Each setter stores a value, sets its dirty bit, announces
 * the property change and requests a rebind. executeBindings later takes and clears the
 * accumulated bits under the object lock and updates only the views whose inputs changed. Bit 32
 * stands for a full rebind, and it is the state invalidateAll leaves. A click on the root goes
 * through the ClickForwarder to perform, which hands the label and textColor to the style
 * listener.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners.ColorPickListener;
import com.brirevio.design.digital.businessadsmaker.R;
import androidx.core.content.ContextCompat;
import com.valrero.vision.stickerview.CurvedTextSticker;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.listener.ClickForwarder;
import app.binding.BindingTags;
import tasks.CurveRunnable;

public final class EffectItemBinding extends StyledTextBinding implements ClickForwarder.ClickAction {
    /**
     * The input bits are 1 textColor, 2 textSize, 4 style, 8 enabled, 16 label and 32 full rebind.
     * Higher bits are set only inside executeBindings, to record which derived branch was taken.
     */
    public long dirtyFlags;
    
    public final ConstraintLayout rootLayout;
    
    /**
     * Created once with this object as its target. It is attached to the root only on a full
     * rebind.
     */
    public final ClickForwarder clickHandler;

    public EffectItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the three bound views of the layout into an array: index 0 is the
        // root, 1 the sticker and 2 the preview image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private EffectItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[2], (CurvedTextSticker) bindings[1]);
        // Starts with every bit set; invalidateAll below then replaces this with 32 and schedules
        // the first bind.
        this.dirtyFlags = -1L;
        this.previewImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        // Registers this binding on its root view under the data-binding tag.
        view.setTag(BindingTags.dataBinding, this);
        this.clickHandler = new ClickForwarder(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void perform(int sourceId, View view) {
        // Reads the fields at click time, so the listener gets the latest label and textColor even
        // if no rebind has run since they were set. sourceId is ignored, and with no listener set
        // the click does nothing.
        Integer textColor = this.textColor;
        ColorPickListener colorPickListener = this.style;
        String label = this.label;
        boolean hasListener = colorPickListener != null;
        if (hasListener) {
            colorPickListener.onItemSelected(label, textColor);
        }
    }

    @Override
    public final void executeBindings() {
        int mode;
        boolean showPreview;
        boolean isCurve;
        long dirty;
        Integer sizeValue;
        Integer colorValue;
        String effectName;
        int previewVisibility;
        Drawable drawable;
        Boolean enabledValue;
        // Reading and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer textColor = this.textColor;
        Integer textSize = this.textSize;
        Boolean enabled = this.enabled;
        String label = this.label;
        if ((51 & dirty) != 0) {
            enabledValue = enabled;
            colorValue = textColor;
            sizeValue = textSize;
            // safeUnbox maps a null textColor to 0. mode is compared with 1 and 2 below to choose
            // the GLOW and CURVE variants.
            mode = ViewDataBinding.safeUnbox(textColor);
        } else {
            enabledValue = enabled;
            colorValue = textColor;
            sizeValue = textSize;
            mode = 0;
        }
        if ((dirty & 35) != 0) {
            // == compares the two Integer objects, not their values, and two nulls count as
            // selected. The result picks either the selected background or the plain button
            // background below.
            boolean selected = sizeValue == colorValue;
            if ((dirty & 35) != 0) {
                dirty = selected ? dirty | 512 : dirty | 256;
            }
            CurvedTextSticker textView = this.textView;
            drawable = ContextCompat.getDrawable(selected ? textView.getContext() : textView.getContext(), selected ? R.drawable.bg_selected_effect_view : R.drawable.bg_edit_view_button);
        } else {
            drawable = null;
        }
        // Because 56 is contained in 57, this reduces to one check: isCurve is computed only when
        // label, enabled or a full rebind is dirty.
        if ((57 & dirty) == 0 || (56 & dirty) == 0) {
            isCurve = false;
        } else {
            // This is a reference comparison, so it matches only when label is the same String
            // object as the literal.
            isCurve = label == "CURVE";
            if ((dirty & 56) != 0) {
                dirty |= isCurve ? 2048L : 1024L;
            }
        }
        if ((dirty & 2048) != 0) {
            // A null enabled unboxes to false, so the preview shows.
            showPreview = !ViewDataBinding.safeUnbox(enabledValue);
        } else {
            showPreview = false;
        }
        // The preview image is only shown for the CURVE effect while not enabled.
        if ((dirty & 56) != 0) {
            if (!isCurve) {
                showPreview = false;
            }
            boolean inverseBinding = showPreview;
            if ((dirty & 56) != 0) {
                dirty = inverseBinding ? dirty | 128 : dirty | 64;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, label CURVE with enabled false
            // gives VISIBLE, and any other label gives GONE.
            previewVisibility = inverseBinding ? 0 : 8;
        } else {
            previewVisibility = 0;
        }
        if ((56 & dirty) != 0) {
            ImageView imageView = this.previewImage;
            imageView.setVisibility(previewVisibility);
        }
        if ((dirty & 32) != 0) {
            // perform reads the fields at click time, so later setters need no reattachment of the
            // listener.
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
        if ((35 & dirty) != 0) {
            this.textView.setBackground(drawable);
        }
        if ((48 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.textView, label);
        }
        // Runs when label, textColor or a full rebind is dirty. Enum names are unique, so at most
        // one value matches, and a label that names no TextEffect leaves the sticker's effect
        // unchanged.
        if ((49 & dirty) != 0) {
            CurvedTextSticker autoResizingTextView = this.textView;
            int currentMode = mode;
            CurvedTextSticker.TextEffect[] values = CurvedTextSticker.TextEffect.values();
            effectName = label;
            int length = values.length;
            int index = 0;
            while (index < length) {
                CurvedTextSticker.TextEffect textEffect = values[index];
                CurvedTextSticker.TextEffect effect = textEffect;
                if (Intrinsics.areEqual(effectName, effect.name())) {
                    // GLOW with textColor 1 gets one fixed text color. CURVE with textColor 2 gets
                    // display-only curved text with radius 120. Every other match gets a different
                    // fixed color and the plain effect.
                    if (Intrinsics.areEqual(effectName, "GLOW") && currentMode == 1) {
                        autoResizingTextView.setTextColor(-16711681);
                        autoResizingTextView.setTextEffect(effect);
                        autoResizingTextView.setNeedToSelfResize(false);
                    } else {
                        if (Intrinsics.areEqual(effectName, "CURVE") && currentMode == 2) {
                            autoResizingTextView.setNeedToSelfResize(false);
                            autoResizingTextView.setOnlyShow(true);
                            effect = CurvedTextSticker.TextEffect.CURVE;
                            Log.d("TAG", "bindTextEffect: " + effect);
                            autoResizingTextView.setTextEffect(effect);
                            autoResizingTextView.setRadius(120, false);
                            // post queues CurveRunnable on the sticker's message queue, so it runs
                            // after this binding pass returns.
                            autoResizingTextView.post(new CurveRunnable(autoResizingTextView, 2));
                        } else {
                            autoResizingTextView.setTextColor(-16777216);
                            autoResizingTextView.setTextEffect(effect);
                            autoResizingTextView.setNeedToSelfResize(false);
                        }
                    }
                }
                index++;
                effectName = label;
            }
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 alone is enough, because every mask in
            // executeBindings includes it.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
    
    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // Bit 8 reaches only the preview-visibility branch, through masks 56 and 57.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    
    @Override
    public final void setStyle(ColorPickListener style) {
        this.style = style;
        synchronized (this) {
            // No mask in executeBindings includes bit 4, so a new listener changes no view.
            // perform reads it at click time.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    
    @Override
    public final void setTextColor(Integer textColor) {
        this.textColor = textColor;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // The number passed is the property's binding ID, not the dirty bit.
        notifyPropertyChanged(9);
        requestRebind();
    }
    
    @Override
    public final void setTextSize(Integer textSize) {
        this.textSize = textSize;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
    
    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
}
