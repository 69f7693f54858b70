/*
 * Binds a settings layout to a SpacingPanel view model. The model's LiveData for lock state, top
 * and bottom margin, line spacing, letter spacing and a color value drive two seek bars and three
 * text views, and six image buttons forward clicks to the model's click callback. Each LiveData is
 * observed under a local field id equal to its bit index in dirtyFlags, so a change sets that bit
 * through onFieldChange and schedules a rebind. executeBindings takes and clears the flags under
 * the lock, refreshes only the views whose masks meet them, and then runs the included bottom
 * toolbar binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.brirevio.design.digital.businessadsmaker.R;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import app.listener.ClickForwarder;
import app.textstyle.SpacingPanel;
import app.binding.BindingTags;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.SeekBarValueListener;
import ui.binding.ViewExtensionsKt;

/**
 * Implements ClickAction so each ClickForwarder built in the constructor calls back into perform
 * with its own id.
 */
public final class FontSettingsBinding extends FontSettingsBaseBinding implements ClickForwarder.ClickAction {
    /**
     * Describes one include, layout_bottom_menu_toolbar, placed at slot 13 inside the view at slot
     * 1; it is filled in the static block.
     */
    public static final IncludedLayouts                     includedLayouts;
    /**
     * Maps layout ids of views without binding expressions to their slots 14 to 22 in the
     * mapBindings array.
     */
    public static final SparseIntArray          viewsWithIds;
    /**
     * One forwarder per style button; the number in the field name is not the id it carries, e.g.
     * mCallback12 carries id 1 and is attached to boldButton.
     */
    public final ClickForwarder           mCallback10;
    public final ClickForwarder           mCallback11;
    public final ClickForwarder           mCallback12;
    public final ClickForwarder           mCallback13;
    public final ClickForwarder           mCallback14;
    public final ClickForwarder           mCallback15;
    // bits 0-6: observed fields, bit 7: view model, bit 8: full rebind
    public        long                  dirtyFlags;

    /**
     * Ids 1 to 6 all behave the same: the view model is read at click time and the clicked view
     * goes to its click callback, so the callback must tell buttons apart by the view. With no
     * view model, or any other id, the click is dropped.
     */
    @Override // app.listener.ClickForwarder.ClickAction
    public final void perform(int i, View view) {
        boolean hasListener = true;
        switch (i) {
            case 1: {
                SpacingPanel listener = this.viewModel;
                if (listener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    listener.getClickCallback().onClick(view);
                    return;
                }
                return;
            }
            case 2: {
                SpacingPanel listener = this.viewModel;
                if (listener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    listener.getClickCallback().onClick(view);
                    return;
                }
                return;
            }
            case 3: {
                SpacingPanel listener = this.viewModel;
                if (listener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    listener.getClickCallback().onClick(view);
                    return;
                }
                return;
            }
            case 4: {
                SpacingPanel listener = this.viewModel;
                if (listener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    listener.getClickCallback().onClick(view);
                    return;
                }
                return;
            }
            case 5: {
                SpacingPanel listener = this.viewModel;
                if (listener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    listener.getClickCallback().onClick(view);
                    return;
                }
                return;
            }
            case 6: {
                SpacingPanel listener = this.viewModel;
                if (listener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    listener.getClickCallback().onClick(view);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    static {
        // 23 is the total slot count and matches the 23 given to mapBindings: slots 0 to 12 hold
        // bound views, 13 the toolbar include and 14 to 22 the id-only views.
        IncludedLayouts includes = new IncludedLayouts(23);
        includedLayouts = includes;
        includes.setIncludes(1, new String[]{"layout_bottom_menu_toolbar"}, new int[]{13}, new int[]{R.layout.layout_bottom_menu_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.viewShadow3, 14);
        sparseIntArray.put(R.id.viewLine, 15);
        sparseIntArray.put(R.id.view16, 16);
        sparseIntArray.put(R.id.tv_font_size1, 17);
        sparseIntArray.put(R.id.tv_line_spacing, 18);
        sparseIntArray.put(R.id.tv_latter_spacing, 19);
        sparseIntArray.put(R.id.view17, 20);
        sparseIntArray.put(R.id.seekBarFont, 21);
        sparseIntArray.put(R.id.view18, 22);
    }

    public FontSettingsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns the 23-slot array that the
        // private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, includedLayouts, viewsWithIds));
    }

    private FontSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each slot is cast to the view type the layout puts there, so reordering the layout
        // without updating these indexes breaks the casts.
        super(bindingComponent, view, (ToolbarBinding) objArr[13], (ImageView) objArr[7], (ImageView) objArr[4], (ImageView) objArr[11], (ImageView) objArr[6], (ImageView) objArr[3], (ImageView) objArr[10], (SeekBar) objArr[2], (SeekBar) objArr[21], (SeekBar) objArr[9], (TextView) objArr[8], (TextView) objArr[12], (TextView) objArr[5], (View) objArr[16], (View) objArr[20], (View) objArr[22], (View) objArr[15], (View) objArr[14]);
        // All bits are set until invalidateAll below replaces them with the full-rebind bit 256.
        this.dirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.includedToolbar;
        // Registers the toolbar as a contained binding, so a rebind it requests is routed through
        // this binding.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        // Clears the tags data binding used to locate these views during mapBindings.
        this.italicButton.setTag(null);
        this.underlineButton.setTag(null);
        this.shadowButton.setTag(null);
        this.capsButton.setTag(null);
        this.boldButton.setTag(null);
        this.strikeButton.setTag(null);
        this.letterSpacingSeekBar.setTag(null);
        this.fontSizeSeekBar.setTag(null);
        this.colorValueText.setTag(null);
        this.lineSpacingText.setTag(null);
        this.letterSpacingText.setTag(null);
        // Stores this binding on the root view under the BindingTags.dataBinding key.
        view.setTag(BindingTags.dataBinding, this);
        // Ids 1 to 6 select a case in perform; which button gets which forwarder is decided in
        // executeBindings.
        this.mCallback12 = new ClickForwarder(this, 1);
        this.mCallback15 = new ClickForwarder(this, 4);
        this.mCallback13 = new ClickForwarder(this, 2);
        this.mCallback14 = new ClickForwarder(this, 5);
        this.mCallback10 = new ClickForwarder(this, 3);
        this.mCallback11 = new ClickForwarder(this, 6);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a change arriving while binding sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpacingPanel listener  = this.viewModel;
        MutableLiveData<Boolean>                                 lockSpacing;
        int                                           marginBottomValue;
        String                                        letterSpacingText;
        String                                        lineSpacingText;
        MutableLiveData<Float>                                   letterSpacing;
        String                                        colorValueText;
        MutableLiveData<Float>                                   lineSpacing;
        int                                           marginTopValue;
        // 495 is every bit except the toolbar bit 16, so any model or LiveData change enters this
        // block.
        if ((flags & 495) != 0) {
            // 453 is the union of the masks of all branches that read lockSpacing (385, 389 and
            // 449), so the value is fetched whenever a later branch needs it.
            // updateLiveDataRegistration observes it under local id 0, and a null argument drops
            // an earlier observer.
            if ((flags & 453) != 0) {
                lockSpacing = listener != null ? listener.lockSpacing : null;
                updateLiveDataRegistration(0, lockSpacing);
                if ((flags & 385) != 0 && lockSpacing != null) {
                    Boolean locked = lockSpacing.getValue();
                }
            } else {
                lockSpacing = null;
            }
            // 386 is the marginBottom bit 2 plus the model and rebind bits 384; safeUnbox turns a
            // null Integer into 0.
            if ((flags & 386) != 0) {
                LiveData marginBottom = listener != null ? listener.marginBottom : null;
                updateLiveDataRegistration(1, marginBottom);
                marginBottomValue = ViewDataBinding.safeUnbox(marginBottom != null ? (Integer) marginBottom.getValue() : null);
            } else {
                marginBottomValue = 0;
            }
            // 389 fetches lineSpacing for the seek bar listener when it or lockSpacing changes,
            // while 388 rebuilds the text only when lineSpacing itself changed; e.g. 1.5f gives
            // "1.5" and null gives "0.0".
            if ((flags & 389) != 0) {
                lineSpacing = listener != null ? listener.lineSpacing : null;
                updateLiveDataRegistration(2, lineSpacing);
                if ((flags & 388) != 0) {
                    lineSpacingText = String.valueOf(ViewDataBinding.safeUnbox(lineSpacing != null ? lineSpacing.getValue() : null));
                } else {
                    lineSpacingText = null;
                }
            } else {
                lineSpacing = null;
                lineSpacingText = null;
            }
            // 392 covers marginTop (bit 8); a null value unboxes to 0.
            if ((flags & 392) != 0) {
                LiveData marginTop = listener != null ? listener.marginTop : null;
                updateLiveDataRegistration(3, marginTop);
                marginTopValue = ViewDataBinding.safeUnbox(marginTop != null ? (Integer) marginTop.getValue() : null);
            } else {
                marginTopValue = 0;
            }
            // Registered under local id 5 because id 4 belongs to the toolbar; the integer is
            // shown in decimal, e.g. 255 gives "255".
            if ((flags & 416) != 0) {
                LiveData colorValue = listener != null ? listener.colorValue : null;
                updateLiveDataRegistration(5, colorValue);
                colorValueText = String.valueOf(ViewDataBinding.safeUnbox(colorValue != null ? (Integer) colorValue.getValue() : null));
            } else {
                colorValueText = null;
            }
            // As with line spacing, 449 fetches letterSpacing when it or lockSpacing changes,
            // while 448 limits the text update to changes of letterSpacing itself.
            if ((flags & 449) != 0) {
                letterSpacing = listener != null ? listener.letterSpacing : null;
                updateLiveDataRegistration(6, letterSpacing);
                letterSpacingText = (flags & 448) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(letterSpacing != null ? letterSpacing.getValue() : null)) : null;
            } else {
                letterSpacingText = null;
                letterSpacing = null;
            }
        } else {
            // Reached only when no bit in 495 is set, so every later branch that would read these
            // values is skipped too.
            lockSpacing = null;
            marginBottomValue = 0;
            lineSpacing = null;
            colorValueText = null;
            lineSpacingText = null;
            letterSpacingText = null;
            marginTopValue = 0;
            letterSpacing = null;
        }
        // The toolbar gets the same view model, but only when the model is replaced or on a full
        // rebind.
        if ((flags & 384) != 0) {
            this.includedToolbar.setState(listener);
        }
        // The forwarders never change, so they are attached only on a full rebind, not on each
        // model change.
        if ((flags & 256) != 0) {
            this.italicButton.setOnClickListener(this.mCallback15);
            this.underlineButton.setOnClickListener(this.mCallback13);
            this.shadowButton.setOnClickListener(this.mCallback11);
            this.capsButton.setOnClickListener(this.mCallback10);
            this.boldButton.setOnClickListener(this.mCallback12);
            this.strikeButton.setOnClickListener(this.mCallback14);
        }
        if ((flags & 392) != 0) {
            // The letter spacing seek bar's progress follows marginTop, while bindSeekBar below
            // wires it to letterSpacing and lockSpacing.
            SeekBarBindingAdapter.setProgress(this.letterSpacingSeekBar, marginTopValue);
        }
        if ((flags & 449) != 0) {
            ViewExtensionsKt.bindSeekBar(this.letterSpacingSeekBar, letterSpacing, lockSpacing);
        }
        // The font size seek bar's progress follows marginBottom.
        if ((flags & 386) != 0) {
            SeekBarBindingAdapter.setProgress(this.fontSizeSeekBar, marginBottomValue);
        }
        // A new SeekBarValueListener replaces the previous one whenever lineSpacing or lockSpacing
        // changes, so it holds the current pair; the Kotlin null checks require both to be
        // non-null here.
        if ((flags & 389) != 0) {
            SeekBar bar = this.fontSizeSeekBar;
            Intrinsics.checkNotNullParameter(bar, "<this>");
            Intrinsics.checkNotNullParameter(lineSpacing, "progressValue1");
            Intrinsics.checkNotNullParameter(lockSpacing, "state");
            bar.setOnSeekBarChangeListener(new SeekBarValueListener(lineSpacing, lockSpacing));
        }
        if ((flags & 416) != 0) {
            this.colorValueText.setText(colorValueText);
        }
        if ((flags & 388) != 0) {
            this.lineSpacingText.setText(lineSpacingText);
        }
        if ((flags & 448) != 0) {
            this.letterSpacingText.setText(letterSpacingText);
        }
        // Runs the toolbar's pending bindings in the same pass, after its state was set above.
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any own bit is set, including the toolbar bit 16, or if the toolbar has work
        // of its own.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.includedToolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; every mask in executeBindings contains 256, so this bit
            // alone refreshes all views.
            this.dirtyFlags = 256;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration and equals the dirty bit
        // index, so case n sets bit 1 << n; case 4 is the toolbar.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLockSpacing((MutableLiveData<Boolean>) obj, fieldId);
            case 1:
                return onChangeViewModelMarginBottom((MutableLiveData<Integer>) obj, fieldId);
            case 2:
                return onChangeViewModelLineSpacing((MutableLiveData<Float>) obj, fieldId);
            case 3:
                return onChangeViewModelMarginTop((MutableLiveData<Integer>) obj, fieldId);
            case 4:
                return onChangeIncludedToolbar((ToolbarBinding) obj, fieldId);
            case 5:
                return onChangeViewModelColorValue((MutableLiveData<Integer>) obj, fieldId);
            case 6:
                return onChangeViewModelLetterSpacing((MutableLiveData<Float>) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts as a change, and returning true makes ViewDataBinding schedule a
     * rebind. Bit 16 is in no mask of executeBindings, so it only affects hasPendingBindings until
     * the next pass clears it.
     */
    private boolean onChangeIncludedToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * The LiveData handlers below follow the same pattern: other field ids are ignored, and
     * fieldId 0 sets the matching bit under the lock.
     */
    private boolean onChangeViewModelMarginTop(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelColorValue(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelLockSpacing(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelMarginBottom(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelLineSpacing(MutableLiveData<Float> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelLetterSpacing(MutableLiveData<Float> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner to the toolbar as well, so its LiveData bindings observe under the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.includedToolbar.setLifecycleOwner(owner);
    }

    @Override // app.ui.binding.FontSettingsBaseBinding
    public final void setViewModel(SpacingPanel editFontStyle) {
        this.viewModel = editFontStyle;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
