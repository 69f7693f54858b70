/*
 * Data binding for an edit menu of nine clickable items, mapping 29 view slots. Each item gets a
 * ClickForwarder whose id picks in perform what the ToggleViewModel does: ids 1 and 6 call its
 * click callback if one is set, 2 to 5 call onHold and 7 to 9 call onApply. executeBindings
 * observes the view model's enabledState LiveData and hides four icons and the label while it
 * holds true. dirtyFlags uses bit 1 for an enabledState change, bit 2 for a new view model and bit
 * 4 for a full invalidate; the constructor's invalidateAll makes the first pass attach every
 * listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brirevio.design.digital.businessadsmaker.R;

import java.util.Objects;

import app.listener.ClickForwarder;
import app.textstyle.ToggleViewModel;
import app.binding.BindingTags;

public final class EditMenuBinding extends BaseEditBinding implements ClickForwarder.ClickAction {

    /**
     * Slots 15–28 are found by id; slots 0–14 are located by tag.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline13, 15);
        viewIds.put(R.id.guideline14, 16);
        viewIds.put(R.id.mScrollView, 17);
        viewIds.put(R.id.mStoryLayer, 18);
        viewIds.put(R.id.textView29, 19);
        viewIds.put(R.id.view1, 20);
        viewIds.put(R.id.textView30, 21);
        viewIds.put(R.id.view2, 22);
        viewIds.put(R.id.view3, 23);
        viewIds.put(R.id.textView32, 24);
        viewIds.put(R.id.view4, 25);
        viewIds.put(R.id.textView42, 26);
        viewIds.put(R.id.view5, 27);
        viewIds.put(R.id.textView33, 28);
    }

    /**
     * These four icons are kept here rather than in BaseEditBinding and are the ones whose
     * visibility follows enabledState.
     */
    @SuppressWarnings("FieldCanBeLocal")
    public final ImageView ivIconOne;
    @SuppressWarnings("FieldCanBeLocal")
    public final ImageView ivIconTwo;
    @SuppressWarnings("FieldCanBeLocal")
    public final ImageView ivIconThree;
    @SuppressWarnings("FieldCanBeLocal")
    public final ImageView ivIconFour;
    /**
     * Each callbackN carries id N; executeBindings decides which menu item uses which one.
     */
    public final ClickForwarder callback9;
    public final ClickForwarder callback7;
    public final ClickForwarder callback4;
    public final ClickForwarder callback2;
    public final ClickForwarder callback8;
    public final ClickForwarder callback6;
    public final ClickForwarder callback5;
    public final ClickForwarder callback3;
    public final ClickForwarder callback1;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 4.
     */
    public long dirtyFlags = -1L;

    public EditMenuBinding(DataBindingComponent bindingComponent, View root) {
        // No included layouts; 29 is the total slot count, so every viewIds index must stay below
        // it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, viewIds));
    }

    private EditMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the BaseEditBinding constructor exactly.
        super(bindingComponent, root,
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[5],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[8],
                (TextView) bindings[24],
                (View) bindings[20],
                (View) bindings[22],
                (View) bindings[23],
                (View) bindings[25],
                (View) bindings[27]);
        // views mapped by id but not kept by the binding
        Guideline guideline13 = (Guideline) bindings[15];
        Guideline guideline14 = (Guideline) bindings[16];
        HorizontalScrollView mScrollView = (HorizontalScrollView) bindings[17];
        ConstraintLayout mStoryLayer = (ConstraintLayout) bindings[18];
        TextView textView29 = (TextView) bindings[19];
        TextView textView30 = (TextView) bindings[21];
        TextView textView33 = (TextView) bindings[28];
        TextView textView42 = (TextView) bindings[26];
        // Clears the layout tags mapBindings used to locate these views.
        this.menuItem1.setTag(null);
        this.menuItem2.setTag(null);
        this.menuItem3.setTag(null);
        this.menuItem4.setTag(null);
        this.menuItem5.setTag(null);
        this.menuItem6.setTag(null);
        this.menuItem7.setTag(null);
        this.menuItem8.setTag(null);
        this.menuItem9.setTag(null);
        this.rootLayout.setTag(null);
        // The icons come from slots 10, 12, 14 and 7.
        this.ivIconOne = (ImageView) bindings[10];
        this.ivIconOne.setTag(null);
        this.ivIconTwo = (ImageView) bindings[12];
        this.ivIconTwo.setTag(null);
        this.ivIconThree = (ImageView) bindings[14];
        this.ivIconThree.setTag(null);
        this.ivIconFour = (ImageView) bindings[7];
        this.ivIconFour.setTag(null);
        this.tvLabel.setTag(null);
        // Lets the binding be found later from its root view.
        root.setTag(BindingTags.dataBinding, this);
        // listeners
        this.callback9 = new ClickForwarder(this, 9);
        this.callback7 = new ClickForwarder(this, 7);
        this.callback4 = new ClickForwarder(this, 4);
        this.callback2 = new ClickForwarder(this, 2);
        this.callback8 = new ClickForwarder(this, 8);
        this.callback6 = new ClickForwarder(this, 6);
        this.callback5 = new ClickForwarder(this, 5);
        this.callback3 = new ClickForwarder(this, 3);
        this.callback1 = new ClickForwarder(this, 1);
        // Sets bit 4 so the first executeBindings attaches the nine listeners.
        invalidateAll();
    }

    @Override
    public final void perform(int viewId, View view) {
        boolean n;
        switch (viewId) {
            case 1: {
                ToggleViewModel viewModel = this.viewModel;
                n = viewModel != null;
                if (n) {
                    // checkNotNullParameter throws if view is null; the callback then runs only
                    // when clickCallback is set, so a model without one turns this click into a
                    // no-op.
                    Objects.requireNonNull(viewModel);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                    if (viewModel.clickCallback != null) {
                        viewModel.getClickCallback().onClick(view);
                    }
                }
                break;
            }
            case 2: {
                ToggleViewModel viewModel = this.viewModel;
                n = viewModel != null;
                if (n) {
                    // Hold-style actions (ids 2–5) pass the clicked view to onHold.
                    viewModel.onHold(view);
                }
                break;
            }
            case 3: {
                ToggleViewModel viewModel = this.viewModel;
                n = viewModel != null;
                if (n) {
                    viewModel.onHold(view);
                }
                break;
            }
            case 4: {
                ToggleViewModel viewModel = this.viewModel;
                n = viewModel != null;
                if (n) {
                    viewModel.onHold(view);
                }
                break;
            }
            case 5: {
                ToggleViewModel viewModel = this.viewModel;
                n = viewModel != null;
                if (n) {
                    viewModel.onHold(view);
                }
                break;
            }
            case 6: {
                ToggleViewModel viewModel = this.viewModel;
                n = viewModel != null;
                if (n) {
                    Objects.requireNonNull(viewModel);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                    if (viewModel.clickCallback != null) {
                        viewModel.getClickCallback().onClick(view);
                    }
                }
                break;
            }
            case 7: {
                ToggleViewModel viewModel = this.viewModel;
                n = viewModel != null;
                if (n) {
                    // Apply-style actions (ids 7–9) pass the clicked view to onApply.
                    viewModel.onApply(view);
                }
                break;
            }
            case 8: {
                ToggleViewModel viewModel = this.viewModel;
                n = viewModel != null;
                if (n) {
                    viewModel.onApply(view);
                }
                break;
            }
            case 9: {
                ToggleViewModel viewModel = this.viewModel;
                n = viewModel != null;
                if (n) {
                    viewModel.onApply(view);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToggleViewModel model = this.viewModel;

        // Defaults used when there is no model: no LiveData, false, and visibility 0 (VISIBLE).
        LiveData<Boolean> state = null;
        boolean rota = false;
        int n = 0;

        // 7 covers all three bits, so any change re-reads enabledState.
        if ((dirtyFlags & 7) != 0) {
            if (model != null) {
                state = model.enabledState;
            }
            // Observes state under local id 0, so its changes arrive in onFieldChange; passing
            // null drops the earlier observation.
            updateLiveDataRegistration(0, state);

            Boolean value = state != null ? state.getValue() : null;
            // safeUnbox turns a null value into false, so a missing model or unset value leaves
            // the views visible.
            rota = safeUnbox(value);
            if ((dirtyFlags & 7) != 0) {
                // Bits 16 and 8 are added only to the local copy, after the field was already
                // cleared.
                if (rota) dirtyFlags |= 16L;
                else dirtyFlags |= 8L;
            }
            // 8 is View.GONE: with enabledState true, n becomes 8 and the icons and label
            // disappear; with false, n stays 0 and they show.
            if (rota) n = 8;


        }

        // Listeners are attached only on a full invalidate (bit 4), which the constructor
        // triggers.
        if ((dirtyFlags & 4) != 0) {
            // Mapping: items 1, 2, 4 and 9 hold, items 3 and 5 click, items 6, 7 and 8 apply.
            this.menuItem1.setOnClickListener(this.callback3);
            this.menuItem2.setOnClickListener(this.callback2);
            this.menuItem3.setOnClickListener(this.callback1);
            this.menuItem4.setOnClickListener(this.callback4);
            this.menuItem5.setOnClickListener(this.callback6);
            this.menuItem6.setOnClickListener(this.callback8);
            this.menuItem7.setOnClickListener(this.callback7);
            this.menuItem8.setOnClickListener(this.callback9);
            this.menuItem9.setOnClickListener(this.callback5);
        }
        // Visibility is reapplied on any change, using n from the branch above.
        if ((dirtyFlags & 7) != 0) {
            this.ivIconOne.setVisibility(n);
            this.ivIconTwo.setVisibility(n);
            this.ivIconThree.setVisibility(n);
            this.ivIconFour.setVisibility(n);
            this.tvLabel.setVisibility(n);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings here, so only this binding's own flags count.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 4 rather than adding to them.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabledState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnabledState(androidx.lifecycle.MutableLiveData viewModelEnabledState, int fieldId) {
        // Field id 0 means the LiveData value changed; bit 1 makes the next pass re-read it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setVm(ToggleViewModel Vm) {
        // The next executeBindings reads enabledState from this new model and moves the
        // observation to it.
        this.viewModel = Vm;
        synchronized (EditMenuBinding.this) {
            dirtyFlags |= 2;
        }
        // Notifies property listeners with id 14 before scheduling the rebind.
        notifyPropertyChanged(14);
        requestRebind();
    }

}
