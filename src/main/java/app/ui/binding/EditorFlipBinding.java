/*
 * Binds the flip editor panel to a FlipPanel view model using Android data binding. The
 * constructor maps the inflated layout into 13 slots, wires up the included bottom toolbar
 * binding, creates two click forwarders and requests a full first rebind. Three things set bits in
 * dirtyFlags and request a rebind: replacing the model, a change in its flipHorizontal or
 * flipVertical LiveData, and invalidateAll. executeBindings later takes and clears those bits
 * under the lock and updates only the views those bits cover. Each flip value is compared with
 * 180.0f to choose colorPrimary or black for one icon and one label, and both clickable containers
 * pass taps to the model's click callback.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brirevio.design.digital.businessadsmaker.R;

import ui.binding.ViewExtensionsKt;
import app.listener.ClickForwarder;
import app.binding.BindingTags;
import app.textstyle.FlipPanel;

/**
 * layoutRoot, layoutBody, the icons, labels, includedToolbar and viewModel are inherited and
 * filled through the super constructor; implementing ClickAction lets the two ClickForwarders call
 * back into perform.
 */
public final class EditorFlipBinding extends ToolbarBaseBinding implements ClickForwarder.ClickAction {

    /**
     * Describes the one included layout so that mapBindings puts a child binding, not a plain
     * view, into its slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 13 slots that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 hosts the include, and its binding is stored in slot 8.
        sIncludes.setIncludes(1
            , new String[] {"layout_bottom_menu_toolbar"}
            , new int[] {8}
            , new int[] {R.layout.layout_bottom_menu_toolbar});
        // Views without binding expressions, listed by id so mapBindings still places them in
        // slots 9 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewShadow1, 9);
        sViewsWithIds.put(R.id.viewLine, 10);
        sViewsWithIds.put(R.id.fl_flip_vertical_bg, 11);
        sViewsWithIds.put(R.id.fl_flip_horizontal_bg, 12);
    }
    // listeners
    public final ClickForwarder mClickListener1;
    /**
     * mClickListener1 is set on layoutBody and mClickListener2 on layoutRoot; their ids 1 and 2
     * are the sourceId values that perform switches on.
     */
    public final ClickForwarder mClickListener2;

    public EditorFlipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot, for the
        // private constructor to cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EditorFlipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's order; a slot that holds a different
        // view type fails with ClassCastException here.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (BottomMenuToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.layoutRoot.setTag(null);
        this.layoutBody.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.includedToolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        // Stores this binding on the root view under the data binding tag so it can be found from
        // the view later.
        root.setTag(BindingTags.dataBinding, this);
        mClickListener1 = new ClickForwarder(this, 1);
        mClickListener2 = new ClickForwarder(this, 2);
        // Overwrites the all-ones initial flags with the single full-rebind bit 0x10, so the first
        // executeBindings sets the listeners and pushes every value.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        // Assigning instead of OR-ing drops any narrower bits; 0x10 alone already selects every
        // update in executeBindings.
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending here or in the included toolbar both count as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setVm(@Nullable FlipPanel Vm) {
        // The model is stored before bit 0x8 is set, so a rebind that sees the bit also reads the
        // new model.
        this.viewModel = Vm;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies listeners of the change by the vm property's generated id.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 1 and 2 match the updateLiveDataRegistration calls in executeBindings; any
        // other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((BottomMenuToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVmFlipHorizontal((MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeVmFlipVertical((MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(BottomMenuToolbarBinding IncludedToolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which makes the next executeBindings recolor ivLeft and tvRight.
     */
    private boolean onChangeVmFlipHorizontal(MutableLiveData<java.lang.Float> VmFlipHorizontal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which makes the next executeBindings recolor ivRight and tvLeft.
     */
    private boolean onChangeVmFlipVertical(MutableLiveData<java.lang.Float> VmFlipVertical, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar's observers follow the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    @SuppressWarnings("unchecked")
    public final void executeBindings() {
        // dirtyFlags is copied and cleared in one locked step, so a change flagged during the
        // update sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Float vmFlipHorizontalGetValue = null;
        java.lang.Float vmFlipVerticalGetValue = null;
        float vmFlipHorizontalIsFlipped = 0;
        LiveData<java.lang.Float> vmFlipHorizontal = null;
        // Read once so every branch below works on the same model.
        FlipPanel vm = viewModel;
        int vmFlipHorizontalIsFlippedTvRightAndroidColorColorPrimaryTvRightAndroidColorBlack = 0;
        int vmFlipHorizontalIsFlippedIvLeftAndroidColorColorPrimaryIvLeftAndroidColorBlack = 0;
        boolean vmFlipHorizontalIsFlipped180_0F2131099979 = false;
        float vmFlipVerticalIsFlipped = 0;
        LiveData<java.lang.Float> vmFlipVertical = null;
        int vmFlipVerticalIsFlippedIvRightAndroidColorColorPrimaryIvRightAndroidColorBlack = 0;
        int vmFlipVerticalIsFlippedTvLeftAndroidColorColorPrimaryTvLeftAndroidColorBlack = 0;

        // 0x1e covers the horizontal value, the vertical value, the model and a full rebind; a
        // toolbar-only change (0x1) skips this whole block.
        if ((dirtyFlags & 0x1eL) != 0) {

                // 0x1a is 0x2 | 0x8 | 0x10: the horizontal value changed, the model was replaced,
                // or everything was invalidated.
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read vm.flipHorizontal
                        vmFlipHorizontal = (vm != null) ? vm.flipHorizontal : null;
                        // Registers slot 1 on the current model's LiveData and stops observing any
                        // previous one; a null vm leaves nothing observed.
                        updateLiveDataRegistration(1, vmFlipHorizontal);


                        // A null LiveData or value leaves the Float null, and safeUnbox then gives
                        // 0f, which counts as not flipped.
                        if (vmFlipHorizontal != null) {
                            // read vm.flipHorizontal.getValue()
                            vmFlipHorizontalGetValue = vmFlipHorizontal.getValue();
                        }


                        // read safeUnbox(vm.flipHorizontal.getValue())
                        vmFlipHorizontalIsFlipped = ViewDataBinding.safeUnbox(vmFlipHorizontalGetValue);
                        // read safeUnbox(vm.flipHorizontal.getValue()) == 180.0f
                        vmFlipHorizontalIsFlipped180_0F2131099979 = vmFlipHorizontalIsFlipped == 180.0f;
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(vmFlipHorizontalIsFlipped180_0F2131099979) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read vm.flipHorizontal == 180.0f ? @color/colorPrimary : @color/black
                    vmFlipHorizontalIsFlippedTvRightAndroidColorColorPrimaryTvRightAndroidColorBlack = ((vmFlipHorizontalIsFlipped180_0F2131099979) ? (ViewDataBinding.getColorFromResource(tvRight, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(tvRight, R.color.black)));
                    // read vm.flipHorizontal == 180.0f ? @color/colorPrimary : @color/black
                    vmFlipHorizontalIsFlippedIvLeftAndroidColorColorPrimaryIvLeftAndroidColorBlack = ((vmFlipHorizontalIsFlipped180_0F2131099979) ? (ViewDataBinding.getColorFromResource(ivLeft, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(ivLeft, R.color.black)));
                }
                // 0x1c is 0x4 | 0x8 | 0x10; in this block the boolean named for the horizontal
                // check holds the vertical result.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read vm.flipVertical
                        vmFlipVertical = (vm != null) ? vm.flipVertical : null;
                        // Slot 2 matches case 2 in onFieldChange, so changes to this LiveData set
                        // bit 0x4.
                        updateLiveDataRegistration(2, vmFlipVertical);


                        if (vmFlipVertical != null) {
                            // read vm.flipVertical.getValue()
                            vmFlipVerticalGetValue = vmFlipVertical.getValue();
                        }


                        // read safeUnbox(vm.flipVertical.getValue())
                        vmFlipVerticalIsFlipped = ViewDataBinding.safeUnbox(vmFlipVerticalGetValue);
                        // read safeUnbox(vm.flipVertical.getValue()) == 180.0f
                        vmFlipHorizontalIsFlipped180_0F2131099979 = vmFlipVerticalIsFlipped == 180.0f;
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(vmFlipHorizontalIsFlipped180_0F2131099979) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read vm.flipVertical == 180.0f ? @color/colorPrimary : @color/black
                    vmFlipVerticalIsFlippedIvRightAndroidColorColorPrimaryIvRightAndroidColorBlack = ((vmFlipHorizontalIsFlipped180_0F2131099979) ? (ViewDataBinding.getColorFromResource(ivRight, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(ivRight, R.color.black)));
                    // read vm.flipVertical == 180.0f ? @color/colorPrimary : @color/black
                    vmFlipVerticalIsFlippedTvLeftAndroidColorColorPrimaryTvLeftAndroidColorBlack = ((vmFlipHorizontalIsFlipped180_0F2131099979) ? (ViewDataBinding.getColorFromResource(tvLeft, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(tvLeft, R.color.black)));
                }
        }
        // The forwarders never change, so listeners are attached only when the full-rebind bit is
        // set.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutRoot.setOnClickListener(mClickListener2);
            this.layoutBody.setOnClickListener(mClickListener1);
        }
        // Example: flipHorizontal holding 180.0f tints ivLeft and colors tvRight with
        // colorPrimary; 0f, null or 179.9f gives black for both.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewExtensionsKt.setImageColorFilter(this.ivLeft, vmFlipHorizontalIsFlippedIvLeftAndroidColorColorPrimaryIvLeftAndroidColorBlack);
            this.tvRight.setTextColor(vmFlipHorizontalIsFlippedTvRightAndroidColorColorPrimaryTvRightAndroidColorBlack);
        }
        // The vertical check drives the ivRight tint and the tvLeft text color the same way.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewExtensionsKt.setImageColorFilter(this.ivRight, vmFlipVerticalIsFlippedIvRightAndroidColorColorPrimaryIvRightAndroidColorBlack);
            this.tvLeft.setTextColor(vmFlipVerticalIsFlippedTvLeftAndroidColorColorPrimaryTvLeftAndroidColorBlack);
        }
        // 0x18 is a model change or a full rebind; the toolbar then receives the model, null
        // included, as its state.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includedToolbar.setState(vm);
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own updates.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public final void perform(int sourceId, android.view.View view) {
            // Both sources call the same callback with the tapped view, which is what tells
            // layoutBody (1) from layoutRoot (2) apart; with no model set, a tap does nothing.
            switch(sourceId) {
                case 1: {
                    FlipPanel vm = viewModel;
                    if (vm != null) {
                        vm.getClickCallback().onClick(view);
                    }
                    break;
                }
                case 2: {
                    FlipPanel vm = viewModel;
                    if (vm != null) {
                        vm.getClickCallback().onClick(view);
                    }
                    break;
                }
            }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): vm.flipHorizontal
        flag 2 (0x4L): vm.flipVertical
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flags 5-12: branches of the 180.0f checks on vm.flipHorizontal (0x20L, 0x40L, 0x200L, 0x400L)
            and vm.flipVertical (0x80L, 0x100L, 0x800L, 0x1000L)
    flag mapping end*/
}
