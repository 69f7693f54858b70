/*
 * Binds the text editing options panel to an EditTextPanel view model. The constructor collects
 * the layout's views by index through mapBindings and hands them to the TextEditOptionBinding
 * superclass. It also creates one ClickForwarder per clickable view, whose id reaches perform,
 * which passes the click to the panel's click callback. setViewModel and the LiveData changes
 * reported through onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads the panel's font path, text size and bold and italic states, updates only the views
 * whose bits are set, and finally runs the included bottom toolbar's bindings.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brirevio.design.digital.businessadsmaker.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import ui.binding.ViewExtensionsKt;
import app.listener.ClickForwarder;
import app.binding.BindingTags;
import app.textstyle.EditTextPanel;

public final class EditItemBinding extends TextEditOptionBinding implements ClickForwarder.ClickAction {

    /**
     * Describes the layouts included into this one: the root, index 0, includes
     * layout_bottom_menu_toolbar, whose binding mapBindings places at index 15 of the 20-entry
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps views that carry an id but no binding expression to the array index where mapBindings
     * stores each one. Only indices 16 and 17 are passed on to the superclass; 18 and 19 are
     * collected but not kept.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * One forwarder per clickable view, each created with this binding and the id that perform
     * switches on. They are built once in the constructor and attached in executeBindings, so
     * replacing the view model never replaces them.
     */
    public final ClickForwarder mCallback1;

    public final ClickForwarder mCallback10;

    public final ClickForwarder mCallback11;

    public final ClickForwarder mCallback12;

    public final ClickForwarder mCallback13;

    public final ClickForwarder mCallback2;

    public final ClickForwarder mCallback3;

    public final ClickForwarder mCallback4;

    public final ClickForwarder mCallback5;

    public final ClickForwarder mCallback6;

    public final ClickForwarder mCallback7;

    public final ClickForwarder mCallback8;

    public final ClickForwarder mCallback9;

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark the fontPath, textSize, boldEnabled and italicEnabled
     * LiveData as changed; 0x10 marks the included toolbar, 0x20 a new view model, and 0x40 a full
     * invalidation. Every read and write happens while holding the lock on this binding.
     */
    public long mDirtyFlags;

    /**
     * Filled from array index 2 after the superclass call; executeBindings applies the panel's
     * font path to it.
     */
    public final TextView tvLabel;

    // The option views under the names this binding uses (slots as passed to the superclass:
    // bold 5, italic 6, text size 7, icon 8; the other eight in slot order 3, 4, 9 to 14).
    public final ImageView ivOne, ivTwo, ivThree, ivFour, ivFive, ivSix, ivSeven, ivEight, ivNine;
    public final ImageView ivBold;
    public final ImageView ivItalic;
    public final TextView tvTextSize;

    public EditTextPanel mViewModel;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(0, new String[]{"layout_bottom_menu_toolbar"}, new int[]{15}, new int[]{R.layout.layout_bottom_menu_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewShadow1, 16);
        sViewsWithIds.put(R.id.viewLine, 17);
        sViewsWithIds.put(R.id.guideline13, 18);
        sViewsWithIds.put(R.id.guideline14, 19);
    }

    /**
     * Public entry point: mapBindings walks the inflated view tree and returns the 20-entry array
     * that the private constructor reads by index.
     */
    public EditItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, INCLUDES, sViewsWithIds));
    }

    /**
     * The superclass takes the views in its own parameter order, which differs from array order,
     * so the indices in this call decide which view becomes which superclass field. The local
     * names below are then copied from those superclass fields.
     */
    private EditItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (FrameLayout) objects[1], (BottomMenuToolbarBinding) objects[15], (ImageView) objects[5], (ImageView) objects[6], (ImageView) objects[9], (ImageView) objects[10], (ImageView) objects[14], (ImageView) objects[11], (ImageView) objects[3], (ImageView) objects[12], (ImageView) objects[4], (ImageView) objects[13], (TextView) objects[7], (ImageView) objects[8], (View) objects[17], (View) objects[16]);
        this.ivBold = boldButton;
        this.ivItalic = italicButton;
        this.tvTextSize = fontSizeText;
        this.ivNine = iconView;
        this.ivOne = fontButton;
        this.ivTwo = sizeButton;
        this.ivThree = capsButton;
        this.ivFour = strikeButton;
        this.ivFive = alignButton;
        this.ivSix = colorButton;
        this.ivSeven = spacingButton;
        this.ivEight = shadowButton;
        // Starting with every bit set and then calling invalidateAll, which overwrites the flags
        // with 0x40, leaves exactly one full binding pass pending once construction ends.
        this.mDirtyFlags = -1;
        // The included toolbar binding is registered as contained in this one; a null toolbar is
        // skipped.
        ViewDataBinding included = this.bottomMenu;
        if (included != null) {
            setContainedBinding(included);
        }
        // Clears the tags that mapBindings used to find each view, now that the views are held in
        // fields.
        this.ivOne.setTag((Object) null);
        this.ivTwo.setTag((Object) null);
        this.ivThree.setTag((Object) null);
        this.ivBold.setTag((Object) null);
        this.ivFour.setTag((Object) null);
        this.ivItalic.setTag((Object) null);
        this.ivFive.setTag((Object) null);
        this.ivSix.setTag((Object) null);
        this.ivSeven.setTag((Object) null);
        this.ivEight.setTag((Object) null);
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        this.tvLabel = (TextView) objects[2];
        this.tvLabel.setTag((Object) null);
        this.tvTextSize.setTag((Object) null);
        this.ivNine.setTag((Object) null);
        this.container.setTag((Object) null);
        // Stores this binding on the root view under BindingTags.dataBinding so it can later be
        // looked up from the view.
        view.setTag(BindingTags.dataBinding, this);
        // Each forwarder's id matches a case in perform. The pairing with views happens in
        // executeBindings, for example ivBold with id 9 and ivNine with id 7.
        this.mCallback4 = new ClickForwarder(this, 4);
        this.mCallback7 = new ClickForwarder(this, 7);
        this.mCallback12 = new ClickForwarder(this, 12);
        this.mCallback8 = new ClickForwarder(this, 8);
        this.mCallback3 = new ClickForwarder(this, 3);
        this.mCallback2 = new ClickForwarder(this, 2);
        this.mCallback10 = new ClickForwarder(this, 10);
        this.mCallback1 = new ClickForwarder(this, 1);
        this.mCallback5 = new ClickForwarder(this, 5);
        this.mCallback9 = new ClickForwarder(this, 9);
        this.mCallback6 = new ClickForwarder(this, 6);
        this.mCallback11 = new ClickForwarder(this, 11);
        this.mCallback13 = new ClickForwarder(this, 13);
        invalidateAll();
    }

    // Forwards every button click to the view model's click listener; buttons 1 and 7 only while a target is set.
    @Override
    public final void perform(int identifyCode, View view) {
        // Ids 1 and 7 belong to container and ivNine, as attached in executeBindings. With no view
        // model set, every click is ignored, and an id outside 1 to 13 does nothing.
        EditTextPanel editTextPanel;
        switch (identifyCode) {
            case 1:
            case 7:
                editTextPanel = this.mViewModel;
                if (editTextPanel != null) {
                    if (editTextPanel.clickCallback != null) {
                        editTextPanel.getClickCallback().onClick(view);
                    }
                }
                return;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                editTextPanel = this.mViewModel;
                if (editTextPanel != null) {
                    editTextPanel.getClickCallback().onClick(view);
                }
                return;
        }
        return;
    }

    /**
     * Takes and clears the dirty bits in one locked step, so a change reported while this method
     * runs sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EditTextPanel viewModel = this.mViewModel;
        String fontPath;
        int italicColor;
        int boldColor;
        String textSizeText;
        Drawable italicBackground;
        Drawable boldBackground;
        // 0x6f is every bit except 0x10. With none of those bits set, all computed values keep
        // their null or zero defaults and no LiveData registration changes.
        if ((l & 0x6fL) != 0L) {
            // 0x61 means a full invalidation, a new view model or a fontPath change; any of these
            // re-reads the font path.
            if ((l & 0x61L) != 0L) {
                LiveData fontPathData;
                if (viewModel != null) {
                    fontPathData = viewModel.fontPath;
                } else {
                    fontPathData = null;
                }
                // Slot 0 corresponds to onFieldChange case 0. Registering null when there is no
                // view model drops any observer left from an earlier panel.
                updateLiveDataRegistration(0, fontPathData);
                if (fontPathData != null) {
                    fontPath = (String) fontPathData.getValue();
                } else {
                    fontPath = null;
                }
            } else {
                fontPath = null;
            }
            if ((l & 0x62L) != 0L) {
                LiveData textSizeData;
                if (viewModel != null) {
                    textSizeData = viewModel.textSize;
                } else {
                    textSizeData = null;
                }
                updateLiveDataRegistration(1, textSizeData);
                // An Integer value of 24, for example, becomes the label "24px".
                textSizeText = String.valueOf(textSizeData != null ? (Integer) textSizeData.getValue() : null) + "px";
            } else {
                textSizeText = null;
            }
            long boldDirty = l & 0x64L;
            if (boldDirty != 0L) {
                LiveData boldData;
                if (viewModel != null) {
                    boldData = viewModel.boldEnabled;
                } else {
                    boldData = null;
                }
                updateLiveDataRegistration(2, boldData);
                // safeUnbox turns a missing value into false, so with no view model or no value
                // the bold button shows its unselected look.
                boolean bold = ViewDataBinding.safeUnbox(boldData != null ? (Boolean) boldData.getValue() : null);
                if (boldDirty != 0L) {
                    if (bold) {
                        l = l | 0x400L | 4096L;
                    } else {
                        l = l | 0x200L | 2048L;
                    }
                }
                // Selected means a white tint on bg_selected_view; unselected means a black tint
                // on bg_edit_view_button. The italic block below follows the same rule using slot
                // 3.
                if (bold) {
                    boldColor = ViewDataBinding.getColorFromResource(this.ivBold, R.color.white);
                } else {
                    boldColor = ViewDataBinding.getColorFromResource(this.ivBold, R.color.black);
                }
                if (bold) {
                    boldBackground = ContextCompat.getDrawable(this.ivBold.getContext(), R.drawable.bg_selected_view);
                } else {
                    boldBackground = ContextCompat.getDrawable(this.ivBold.getContext(), R.drawable.bg_edit_view_button);
                }
            } else {
                boldBackground = null;
                boldColor = 0;
            }
            long italicDirty = l & 0x68L;
            if (italicDirty != 0L) {
                LiveData italicData;
                if (viewModel != null) {
                    italicData = viewModel.italicEnabled;
                } else {
                    italicData = null;
                }
                updateLiveDataRegistration(3, italicData);
                boolean italic = ViewDataBinding.safeUnbox(italicData != null ? (Boolean) italicData.getValue() : null);
                if (italicDirty != 0L) {
                    if (italic) {
                        l = l | 0x100L | 16384L;
                    } else {
                        l = l | 0x80L | 8192L;
                    }
                }
                italicBackground = italic
                        ? ContextCompat.getDrawable(this.ivItalic.getContext(), R.drawable.bg_selected_view)
                        : ContextCompat.getDrawable(this.ivItalic.getContext(), R.drawable.bg_edit_view_button);
                italicColor = italic ? ViewDataBinding.getColorFromResource(this.ivItalic, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.ivItalic, R.color.black);
            } else {
                italicColor = 0;
                italicBackground = null;
            }
        } else {
            italicColor = 0;
            italicBackground = null;
            boldColor = 0;
            boldBackground = null;
            fontPath = null;
            textSizeText = null;
        }
        // 0x40 is set only by invalidateAll, so listeners are attached in the first pass after
        // construction or a full invalidation and are left in place otherwise.
        if ((l & 0x40) != 0) {
            this.container.setOnClickListener(this.mCallback1);
            this.ivOne.setOnClickListener(this.mCallback4);
            this.ivTwo.setOnClickListener(this.mCallback5);
            this.ivThree.setOnClickListener(this.mCallback8);
            this.ivBold.setOnClickListener(this.mCallback9);
            this.ivFour.setOnClickListener(this.mCallback13);
            this.ivItalic.setOnClickListener(this.mCallback10);
            this.ivFive.setOnClickListener(this.mCallback2);
            this.ivSix.setOnClickListener(this.mCallback11);
            this.ivSeven.setOnClickListener(this.mCallback3);
            this.ivEight.setOnClickListener(this.mCallback12);
            this.tvTextSize.setOnClickListener(this.mCallback6);
            this.ivNine.setOnClickListener(this.mCallback7);
        }
        // The toolbar receives the panel whenever the view model is replaced or everything is
        // invalidated, not on LiveData changes.
        if ((l & 0x60) != 0)
            this.bottomMenu.setState(viewModel);
        // The masks 100, 97 and 98 are decimal forms of 0x64, 0x61 and 0x62, the same masks used
        // when the values were computed. Each view is therefore touched only when its own value
        // was recomputed.
        if ((l & 100) != 0) {
            this.ivBold.setBackground(boldBackground);
            ViewExtensionsKt.setImageColorFilter(this.ivBold, boldColor);
        }
        if ((l & 0x68) != 0) {
            this.ivItalic.setBackground(italicBackground);
            ViewExtensionsKt.setImageColorFilter(this.ivItalic, italicColor);
        }
        if ((l & 97) != 0) {
            ViewExtensionsKt.setFont(this.tvLabel, fontPath);
        }
        if ((l & 98) != 0)
            TextViewBindingAdapter.setText(this.tvTextSize, textSizeText);
        // Runs the included toolbar's pending bindings after this binding's own updates.
        executeBindingsOn(this.bottomMenu);
    }

    /**
     * Reports pending work if this binding has dirty bits or the included toolbar still has
     * bindings to run.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bottomMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs 0x40, dropping any finer bits, because 0x40 is in every mask that
     * executeBindings tests. The toolbar is invalidated too, and a rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x40;
        }
        this.bottomMenu.invalidateAll();
        requestRebind();
    }

    /**
     * i is the observable slot and i2 the field id, where 0 means the whole object changed. Slots
     * 0 to 3 are the LiveData registered in executeBindings and set bits 0x1 to 0x8; slot 4 is the
     * toolbar binding and sets 0x10. Returning true tells the base class a rebind is needed; any
     * other slot or field id returns false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        androidx.lifecycle.MutableLiveData liveData;
        BottomMenuToolbarBinding bottomMenuToolbarBinding;
        switch (i) {
            default:
                return false;
            case 4:
                bottomMenuToolbarBinding = (BottomMenuToolbarBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10;
                    }
                    return true;
                }
                return false;
            case 3:
                liveData = (androidx.lifecycle.MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8;
                    }
                    return true;
                }
                return false;
            case 2:
                liveData = (androidx.lifecycle.MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4;
                    }
                    return true;
                }
                return false;
            case 1:
                liveData = (androidx.lifecycle.MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2;
                    }
                    return true;
                }
                return false;
            case 0:
                liveData = (androidx.lifecycle.MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
        }
    }

    /**
     * The toolbar gets the same owner, since LiveData bindings are observed only while a lifecycle
     * owner is set.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomMenu.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Setting bit 0x20 makes executeBindings re-read all four LiveData from the new panel and pass
     * the panel to the toolbar. Property id 14 is announced to any property listeners before the
     * rebind is requested.
     */
    @Override
    public final void setViewModel(EditTextPanel editTextPanel) {
        this.mViewModel = editTextPanel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
