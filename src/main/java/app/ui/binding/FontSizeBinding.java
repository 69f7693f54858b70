/*
 * Binds the 3D text panel. A Panel3D handler supplies five LiveData values that drive two seek
 * bars, and four image buttons forward their clicks to the handler's click callback. setHandler
 * and LiveData change notifications set bits in mDirtyFlags. For the changed bits only,
 * executeBindings reads the handler's LiveData, registers observers again, sets seek bar progress
 * and replaces seek bar listeners, and then runs the included bottom toolbar binding. The included
 * binding shares invalidation, pending state and lifecycle owner with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brirevio.design.digital.businessadsmaker.R;

import app.listener.ClickForwarder;
import app.textstyle.Panel3D;
import ui.binding.SeekBarFloatListener;
import ui.binding.SeekBarFloatTrackingListener;

public final class FontSizeBinding extends SeekBarPanelBinding  implements ClickForwarder.ClickAction {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * These are the click forwarders for source ids 1 to 4. executeBindings attaches them to the
     * alpha, green, blue and red buttons, in that id order.
     */
    public final ClickForwarder callbackCase3;
    public final ClickForwarder callbackCase2;
    public final ClickForwarder callbackCase4;
    public final ClickForwarder callbackCase1;
    /**
     * The bits are: 0x1 shadowEnabled, 0x2 segments, 0x4 included binding, 0x8 lightingColor, 0x10
     * rotationY and 0x20 rotationX changed; 0x40 handler set; 0x80 full rebind. The LiveData bits
     * match observer slots 0, 1, 3, 4 and 5.
     */
    public long mDirtyFlags = -1L;
    /** The handler as this binding reads it; setHandler keeps it equal to the base class field handler. */
    public Panel3D mhandler;

    public FontSizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots. INCLUDED_LAYOUTS places the included toolbar in slot 8, and
        // VIEWS_WITH_IDS places the views found by id alone in slots 9 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private FontSizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Toolbar2LayoutBinding) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (SeekBar) bindings[5]
                , (SeekBar) bindings[2]
                , (View) bindings[11]
                , (View) bindings[14]
                , (View) bindings[10]
                , (View) bindings[9]
        );
        // Links the included toolbar binding to this one as its container, so its rebind requests
        // go through this binding.
        setContainedBinding(this.includedBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.ivRed.setTag(null);
        this.ivGreen.setTag(null);
        this.ivBlue.setTag(null);
        this.ivAlpha.setTag(null);
        this.seekBarFirst.setTag(null);
        this.seekBarSecond.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.callbackCase3 = new ClickForwarder(this, 3);
        this.callbackCase2 = new ClickForwarder(this, 2);
        this.callbackCase4 = new ClickForwarder(this, 4);
        this.callbackCase1 = new ClickForwarder(this, 1);
        // Replaces the all-ones start value with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }
    @Override
    public final void perform(int sourceId, View callbackArg_0) {
        boolean handlerPresent1;
        boolean handlerPresent2;
        boolean handlerPresent3;
        boolean handlerPresent4;
        // All four cases do the same thing. Each reads mhandler at click time and passes the
        // clicked view to the handler's click callback, so the callback tells the buttons apart by
        // the view it receives. With no handler set, a click is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                Panel3D handler = this.mhandler;
                // handler != null
                handlerPresent1 = (handler) != (null);
                handlerPresent2 = handlerPresent1;
                if (handlerPresent2) {
                    // callback: (android.view.View)
                    handler.getClickCallback().onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Panel3D handler = this.mhandler;
                // handler != null
                handlerPresent3 = (handler) != (null);
                if (handlerPresent3) {
                    // callback: (android.view.View)
                    handler.getClickCallback().onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                Panel3D handler = this.mhandler;
                // handler != null
                handlerPresent4 = (handler) != (null);
                if (handlerPresent4) {
                    // callback: (android.view.View)
                    handler.getClickCallback().onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                Panel3D handler = this.mhandler;
                // handler != null
                boolean handlerPresent0 = (handler) != (null);
                if (handlerPresent0) {
                    // callback: (android.view.View)
                    handler.getClickCallback().onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.Float> progressValue2 = null;
        MutableLiveData<java.lang.Float> progressValue1 = null;
        LiveData<java.lang.Integer> segments1 = null;
        Panel3D handler = mhandler;
        LiveData<java.lang.Integer> lightingColor1 = null;
        java.lang.Boolean shadowEnabledGet = null;
        java.lang.Integer segmentsGet = null;
        java.lang.Float progressValue2Get = null;
        int bindingHandlerSegmentsGetViewBindingAdapterSafeUnboxValZero = 0;
        java.lang.Float progressValue1Get = null;
        int bindingHandlerLightingColorGetViewBindingAdapterSafeUnboxValZero = 0;
        java.lang.Integer lightingColorGet = null;
        MutableLiveData<java.lang.Boolean> shadowEnabled = null;

        // 0xfb is every bit except 0x4. A change inside the included binding needs no reads here,
        // because executeBindingsOn below runs that binding.
        if ((dirtyFlags & 0xfbL) != 0) {



                // shadowEnabled is also read when rotationX or rotationY changes (0x20, 0x10),
                // because the seek bar listeners rebuilt for those changes take it as an argument.
                if ((dirtyFlags & 0xf1L) != 0) {
                        if (handler != null) {
                            // read mHandler.shadowEnabled
                            shadowEnabled = handler.shadowEnabled;
                        }
                        // updateLiveDataRegistration observes this LiveData in slot 0 with the
                        // lifecycle owner and drops any earlier registration in that slot. A null
                        // handler passes null, which leaves the slot unobserved.
                        updateLiveDataRegistration(0,shadowEnabled);


                        if((dirtyFlags & 0xc1L) != 0) {
                                if (shadowEnabled != null) {
                                    // read mHandler.shadowEnabled.getValue()
                                    shadowEnabledGet = shadowEnabled.getValue();
                                }
                        }
                }
                // Example: when only segments changes, the flags are 0x2. This block and the
                // progress update at 0xc2 run, while 0xf1, 0xc8, 0xd1 and 0xe1 all miss, so the
                // listeners stay in place.
                if ((dirtyFlags & 0xc2L) != 0) {


                        if (handler != null) {
                            // read mHandler.segments
                            segments1 = handler.segments;
                        }
                        updateLiveDataRegistration(1,segments1);


                        if (segments1 != null) {
                            // read mHandler.segments.getValue()
                            segmentsGet = segments1.getValue();
                        }


                        // read safeUnbox(mHandler.segments.getValue())
                        bindingHandlerSegmentsGetViewBindingAdapterSafeUnboxValZero = ViewDataBinding.safeUnbox(segmentsGet);
                }
                if ((dirtyFlags & 0xc8L) != 0) {


                        if (handler != null) {
                            // read mHandler.lightingColor
                            lightingColor1 = handler.lightingColor;
                        }
                        updateLiveDataRegistration(3,lightingColor1);


                        if (lightingColor1 != null) {
                            // read mHandler.lightingColor.getValue()
                            lightingColorGet = lightingColor1.getValue();
                        }


                        // read safeUnbox(mHandler.lightingColor.getValue())
                        bindingHandlerLightingColorGetViewBindingAdapterSafeUnboxValZero = ViewDataBinding.safeUnbox(lightingColorGet);
                }
                // Example: when rotationY changes (0x10), the 0xf1 block reads shadowEnabled
                // again, this block registers rotationY again and the seekBarSecond listener is
                // replaced. 0xc1 misses, so the value of shadowEnabled is not read.
                if ((dirtyFlags & 0xd1L) != 0) {



                        if (handler != null) {
                            // read mHandler.rotationY
                            progressValue2 = handler.rotationY;
                        }
                        updateLiveDataRegistration(4,progressValue2);


                        if((dirtyFlags & 0xd0L) != 0) {
                                if (progressValue2 != null) {
                                    // read mHandler.rotationY.getValue()
                                    progressValue2Get = progressValue2.getValue();
                                }
                        }
                }
                if ((dirtyFlags & 0xe1L) != 0) {

                        if (handler != null) {
                            // read mHandler.rotationX
                            progressValue1 = handler.rotationX;
                        }
                        updateLiveDataRegistration(5,progressValue1);


                        if((dirtyFlags & 0xe0L) != 0) {
                                if (progressValue1 != null) {
                                    // read mHandler.rotationX.getValue()
                                    progressValue1Get = progressValue1.getValue();
                                }
                        }
                }
        }
        // The included toolbar receives the handler only when the handler is set or on a full
        // rebind.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.includedBinding.setState(handler);
        }
        // The click listeners go on only during a full rebind. perform reads mhandler at click
        // time, so a new handler needs no new listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivRed.setOnClickListener(this.callbackCase4);
            this.ivGreen.setOnClickListener(this.callbackCase2);
            this.ivBlue.setOnClickListener(this.callbackCase3);
            this.ivAlpha.setOnClickListener(this.callbackCase1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The first seek bar's progress comes from segments, not from rotationX, whose
            // listener it gets below.
            SeekBarBindingAdapter.setProgress(this.seekBarFirst, bindingHandlerSegmentsGetViewBindingAdapterSafeUnboxValZero);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // A new listener object replaces the previous one on each pass that hits 0xe1, so it
            // holds the current rotationX and shadowEnabled LiveData objects.
            this.seekBarFirst.setOnSeekBarChangeListener(new SeekBarFloatListener(progressValue1, shadowEnabled));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The second seek bar's progress comes from lightingColor and is 0 when that is
            // missing.
            SeekBarBindingAdapter.setProgress(this.seekBarSecond, bindingHandlerLightingColorGetViewBindingAdapterSafeUnboxValZero);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            // The second seek bar gets the tracking variant of the float listener, built from
            // rotationY and shadowEnabled, and it is replaced in the same way.
            this.seekBarSecond.setOnSeekBarChangeListener(new SeekBarFloatTrackingListener(progressValue2, shadowEnabled));
        }
        // Runs the included toolbar's own pending bindings after this binding's views are set.
        executeBindingsOn(includedBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending also when only the included binding has work.
        return this.includedBinding.hasPendingBindings();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L;
        }
        // The included binding is invalidated too, so a full rebind reaches both layouts.
        this.includedBinding.invalidateAll();
        {
            requestRebind();
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 3, 4 and 5 are the LiveData registered in executeBindings; slot 2 is the
        // included binding.
        switch (localFieldId) {
            case 0: {
                return onChangeShadowEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeSegments((MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 2: {
                return onChangeIncludedBinding((ToolbarBinding) object, fieldId);
            }
            case 3: {
                return onChangeLightingColor((MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 4: {
                return onChangeRotationY((MutableLiveData<java.lang.Float>) object, fieldId);
            }
            case 5: {
                return onChangeRotationX((MutableLiveData<java.lang.Float>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeShadowEnabled(MutableLiveData<java.lang.Boolean> ShadowEnabled, int fieldId) {
        // LiveData notifications arrive with field id 0. Only that id sets the bit and returns
        // true, which tells the library to schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSegments(MutableLiveData<java.lang.Integer> Segments, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludedBinding(ToolbarBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLightingColor(MutableLiveData<java.lang.Integer> LightingColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRotationY(MutableLiveData<java.lang.Float> RotationY, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRotationX(MutableLiveData<java.lang.Float> RotationX, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData are observed too.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setHandler(@Nullable Panel3D Handler) {
        // The 0x40 bit set below makes the next pass read all five LiveData from the new handler,
        // rebuild both seek bar listeners and pass the handler to the toolbar.
        this.mhandler = Handler;
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(15);
        // The layout_bottom_menu_toolbar include sits inside the view at slot 1 and is stored in
        // slot 8, which the constructor casts to the toolbar binding.
        INCLUDED_LAYOUTS.setIncludes(
            1,
            new String[] {"layout_bottom_menu_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_bottom_menu_toolbar});
        // Slots 9, 10, 11 and 14 go to the base constructor, while slots 12 and 13 are mapped but
        // not passed on.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.viewShadow3, 9);
        VIEWS_WITH_IDS.put(R.id.viewLine, 10);
        VIEWS_WITH_IDS.put(R.id.view16, 11);
        VIEWS_WITH_IDS.put(R.id.tv_font_size1, 12);
        VIEWS_WITH_IDS.put(R.id.tv_y, 13);
        VIEWS_WITH_IDS.put(R.id.view17, 14);
    }
}
