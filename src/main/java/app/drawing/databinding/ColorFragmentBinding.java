/*
 * Keeps references to the views of the colour panel: seven swatches, each paired by number with a
 * premium badge, plus a colour seek bar, a hex text input with its preview and label, and a back
 * button. Each reference is found by id once, when the binding is built, and a view missing from
 * the inflated layout leaves its field null. The binding has no variables, so the rebind cycle
 * driven by the data binding library only clears a dirty flag. The panel's own code sets every
 * view directly through these fields.
 */
package app.drawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirevio.design.digital.businessadsmaker.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

/**
 * Binding of the paint colour panel (layout color_fragment): seven shade swatches, each
 * with its premium badge, the colour seek bar, the hex input, the preview and the back button.
 */
public final class ColorFragmentBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView similar1;
    public final ImageView similar2;
    public final ImageView similar3;
    public final ImageView similar4;
    public final ImageView similar5;
    public final ImageView similar6;
    public final ImageView similar7;
    public final ImageView premiumIcon1;
    public final ImageView premiumIcon2;
    public final ImageView premiumIcon3;
    public final ImageView premiumIcon4;
    public final ImageView premiumIcon5;
    public final ImageView premiumIcon6;
    public final ImageView premiumIcon7;
    public final ColorSeekBar colorSeekBar;
    public final EditText colorInput;
    public final View colorPreview;
    public final TextView hexCode;

    /**
     * Has all bits set at construction, so the binding counts as pending until executeBindings
     * zeroes it. invalidateAll marks it dirty again with 1 and then asks the library for a rebind.
     */
    private long mDirtyFlags = -1L;

    public ColorFragmentBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
        this.backButton = rootView.findViewById(R.id.backButton);
        this.similar1 = rootView.findViewById(R.id.similar1);
        this.similar2 = rootView.findViewById(R.id.similar2);
        this.similar3 = rootView.findViewById(R.id.similar3);
        this.similar4 = rootView.findViewById(R.id.similar4);
        this.similar5 = rootView.findViewById(R.id.similar5);
        this.similar6 = rootView.findViewById(R.id.similar6);
        this.similar7 = rootView.findViewById(R.id.similar7);
        this.premiumIcon1 = rootView.findViewById(R.id.premiumIcon1);
        this.premiumIcon2 = rootView.findViewById(R.id.premiumIcon2);
        this.premiumIcon3 = rootView.findViewById(R.id.premiumIcon3);
        this.premiumIcon4 = rootView.findViewById(R.id.premiumIcon4);
        this.premiumIcon5 = rootView.findViewById(R.id.premiumIcon5);
        this.premiumIcon6 = rootView.findViewById(R.id.premiumIcon6);
        this.premiumIcon7 = rootView.findViewById(R.id.premiumIcon7);
        this.colorSeekBar = rootView.findViewById(R.id.colorSeekBar);
        this.colorInput = rootView.findViewById(R.id.colorInput);
        this.colorPreview = rootView.findViewById(R.id.colorPreview);
        this.hexCode = rootView.findViewById(R.id.hexCode);
        // Clears the plain tag that the layout's root carries. setRootTag then records this
        // binding on the root view, so the library can find the binding from that view.
        rootView.setTag(null);
        setRootTag(rootView);
    }

    /**
     * Only the parent-taking form exists here. With attachToParent false, the parent only supplies
     * layout parameters for the root, and the caller attaches the root later.
     */
    public static ColorFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.color_fragment, parent, attachToParent);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so no field
        // change ever invalidates this binding.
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
