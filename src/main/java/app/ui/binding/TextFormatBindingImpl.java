/*
 * Connects a text-formatting panel layout to a FontFormatPanel presenter and a pro flag, so that
 * the views show the presenter's current state. The setters and the LiveData change handlers only
 * set bits in a dirty mask and request a rebind. executeBindings later takes and clears that mask,
 * recomputes only the view values whose source bits are set, and then applies backgrounds, tints,
 * tags, images and visibility under the same masks. Each of the nineteen clickable views gets a
 * ClickForwarder carrying its own id, and perform sends every id to the presenter's click
 * callback. The included toolbar binding is invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brirevio.design.digital.businessadsmaker.BR;
import com.brirevio.design.digital.businessadsmaker.R;

import app.listener.ClickForwarder;
import app.textstyle.FontFormatPanel;
import ui.binding.ViewExtensionsKt;

/**
 * Hands the views of the layout to ScreenBinding by constructor position, and implements
 * ClickForwarder.ClickAction so that each forwarder built in the constructor can call perform with
 * its id.
 */
public final class TextFormatBindingImpl extends ScreenBinding implements ClickForwarder.ClickAction {

    /**
     * Describes the bindings array of 53 slots (indices 0 to 52) that mapBindings fills; the one
     * include it declares is the toolbar layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(53);
        // The toolbar layout is included inside the view at slot 1, and its child binding is
        // stored at slot 40, which is where the constructor casts it to BottomMenuToolbarBinding.
        INCLUDES.setIncludes(1, 
            new String[] {"layout_bottom_menu_toolbar"}, new int[] {40}, new int[] {R.layout.layout_bottom_menu_toolbar});
        // Views that are found by their resource id rather than by a binding tag, each put at a
        // fixed slot from 41 to 52; the constructor reads slots 41, 42, 43, 45, 47, 48 and 49 from
        // this group.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.viewShadow1, 41);
        VIEWS_WITH_IDS.put(R.id.viewLine, 42);
        VIEWS_WITH_IDS.put(R.id.radioGroup, 43);
        VIEWS_WITH_IDS.put(R.id.formatRadioButton, 44);
        VIEWS_WITH_IDS.put(R.id.alignmentRadioButton, 45);
        VIEWS_WITH_IDS.put(R.id.bulletsRadioButton, 46);
        VIEWS_WITH_IDS.put(R.id.mCLFormat, 47);
        VIEWS_WITH_IDS.put(R.id.mCLAlignment, 48);
        VIEWS_WITH_IDS.put(R.id.mCLBullets, 49);
        VIEWS_WITH_IDS.put(R.id.iv_permiu, 50);
        VIEWS_WITH_IDS.put(R.id.guideline13, 51);
        VIEWS_WITH_IDS.put(R.id.guideline14, 52);
    }
    // dirty flag bits 0-6: observed fields, 7: itemPresenter, 8: proEnabled, 9: invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Second word of the dirty mask; invalidateAll and executeBindings reset it to zero, and
     * hasPendingBindings reports pending work while it is nonzero.
     */
    public long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    public final ImageView bulletIcon1;
    @NonNull
    public final ImageView bulletIcon2;
    @NonNull
    public final ImageView bulletIcon3;
    @NonNull
    public final ImageView bulletIcon4;
    @NonNull
    public final ImageView bulletIcon5;
    @NonNull
    public final ImageView bulletIcon6;
    @NonNull
    public final ImageView bulletIcon7;
    @NonNull
    public final ImageView bulletIcon8;

    // The views of this layout under their own names. ScreenBinding holds them (by position in its
    // constructor) under other names; these point at the same views.
    public final ConstraintLayout bulletLayout1;
    public final ConstraintLayout bulletLayout2;
    public final ConstraintLayout bulletLayout3;
    public final ConstraintLayout bulletLayout4;
    public final ConstraintLayout bulletLayout5;
    public final ConstraintLayout bulletLayout6;
    public final ConstraintLayout bulletLayout7;
    public final ConstraintLayout bulletLayout8;
    public final ConstraintLayout bulletLayout9;
    public final ImageView checkedIcon;
    public final ImageView alignmentOption2;
    public final ConstraintLayout checkLayout;
    public final ConstraintLayout starLayout;
    public final ImageView alignmentOption1;
    public final ImageView numberOption;
    public final ImageView alignmentOption3;
    public final ImageView alphabetIcon;
    /**
     * Child binding for the included toolbar. The constructor registers it as contained,
     * invalidateAll and hasPendingBindings include it, it gets the lifecycle owner, and
     * executeBindings hands it the presenter and then runs it.
     */
    public final BottomMenuToolbarBinding bottomMenuToolbar;
    public final ImageView underLinedIcon;
    public final ImageView italicIcon;
    public final ImageView bulletOption1;
    public final ImageView bulletOption2;
    public final ImageView bulletOption3;
    public final ImageView bulletOption4;
    public final ImageView bulletOption5;
    public final ImageView bulletOption6;
    public final ImageView bulletOption7;
    public final ImageView bulletOption8;
    public final ImageView bulletOption9;
    public final ImageView checkOption;
    public final ImageView starOption;

    // listener
    @Nullable
    public final app.listener.ClickForwarder mCallback13;
    /**
     * Nineteen forwarders, each built once in the constructor with an id from 1 to 19;
     * executeBindings attaches each one to a single view, and every id reaches the same case in
     * perform.
     */
    @Nullable
    public final app.listener.ClickForwarder mCallback1;
    @Nullable
    public final app.listener.ClickForwarder mCallback2;
    @Nullable
    public final app.listener.ClickForwarder mCallback14;
    @Nullable
    public final app.listener.ClickForwarder mCallback11;
    @Nullable
    public final app.listener.ClickForwarder mCallback12;
    @Nullable
    public final app.listener.ClickForwarder mCallback9;
    @Nullable
    public final app.listener.ClickForwarder mCallback10;
    @Nullable
    public final app.listener.ClickForwarder mCallback7;
    @Nullable
    public final app.listener.ClickForwarder mCallback19;
    @Nullable
    public final app.listener.ClickForwarder mCallback6;
    @Nullable
    public final app.listener.ClickForwarder mCallback8;
    @Nullable
    public final app.listener.ClickForwarder mCallback16;
    @Nullable
    public final app.listener.ClickForwarder mCallback18;
    @Nullable
    public final app.listener.ClickForwarder mCallback17;
    @Nullable
    public final app.listener.ClickForwarder mCallback5;
    @Nullable
    public final app.listener.ClickForwarder mCallback3;
    @Nullable
    public final app.listener.ClickForwarder mCallback15;
    @Nullable
    public final app.listener.ClickForwarder mCallback4;

    /**
     * mapBindings walks the root view and fills the 53-slot array using INCLUDES and
     * VIEWS_WITH_IDS; the private constructor then casts each slot to its view type.
     */
    public TextFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * The order of these casts must match ScreenBinding's constructor parameters one for one; a
     * shifted index would either throw ClassCastException or bind the wrong view to a field.
     */
    private TextFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RadioButton) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (BottomMenuToolbarBinding) bindings[40]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.RadioGroup) bindings[43]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[41]
            );
        // The names on the right are ScreenBinding fields that the super call has just set from
        // the casts above, so each local field here refers to the same view object.
        this.bulletLayout1 = cardFree;
        this.bulletLayout2 = cardLayout1;
        this.bulletLayout3 = cardLayout2;
        this.bulletLayout4 = cardLayout3;
        this.bulletLayout5 = constraintLayout8;
        this.bulletLayout6 = constraintLayout9;
        this.bulletLayout7 = constraintLayout10;
        this.bulletLayout8 = constraintLayout11;
        this.bulletLayout9 = footer;
        this.checkedIcon = imageView53;
        this.alignmentOption2 = imageView54;
        this.checkLayout = imageView7;
        this.starLayout = imageView8;
        this.alignmentOption1 = imageView9;
        this.numberOption = ivRatioTick;
        this.alignmentOption3 = ivRatioTypeProIc;
        this.alphabetIcon = ivRatioTypeProTab;
        this.bottomMenuToolbar = layoutToolbar;
        this.underLinedIcon = lblDone;
        this.italicIcon = lblReset;
        this.bulletOption1 = ratioType1;
        this.bulletOption2 = ratioType10;
        this.bulletOption3 = ratioType2;
        this.bulletOption4 = ratioType3;
        this.bulletOption5 = ratioType5;
        this.bulletOption6 = ratioType6;
        this.bulletOption7 = ratioType7;
        this.bulletOption8 = ratioType8;
        this.bulletOption9 = ratioType9;
        this.checkOption = ratioTypeNo;
        this.starOption = scrollBar;
        // Clearing the tags that mapBindings used to locate views leaves the tag free, which
        // executeBindings later fills with the bulletType or alignment string on the option views.
        this.bulletLayout1.setTag(null);
        this.bulletLayout2.setTag(null);
        this.bulletLayout3.setTag(null);
        this.bulletLayout4.setTag(null);
        this.bulletLayout5.setTag(null);
        this.bulletLayout6.setTag(null);
        this.bulletLayout7.setTag(null);
        this.bulletLayout8.setTag(null);
        this.bulletLayout9.setTag(null);
        this.checkedIcon.setTag(null);
        this.alignmentOption2.setTag(null);
        this.checkLayout.setTag(null);
        this.starLayout.setTag(null);
        this.alignmentOption1.setTag(null);
        this.numberOption.setTag(null);
        this.alignmentOption3.setTag(null);
        this.alphabetIcon.setTag(null);
        // The toolbar is a binding and not a view, so it is registered as a contained child
        // instead of having a tag cleared.
        setContainedBinding(this.bottomMenuToolbar);
        this.underLinedIcon.setTag(null);
        this.italicIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // The eight bulletIcon views are not passed to ScreenBinding, so they are cast straight
        // from their slots here and assigned to this class's own fields.
        this.bulletIcon1 = (android.widget.ImageView) bindings[18];
        this.bulletIcon1.setTag(null);
        this.bulletIcon2 = (android.widget.ImageView) bindings[21];
        this.bulletIcon2.setTag(null);
        this.bulletIcon3 = (android.widget.ImageView) bindings[24];
        this.bulletIcon3.setTag(null);
        this.bulletIcon4 = (android.widget.ImageView) bindings[27];
        this.bulletIcon4.setTag(null);
        this.bulletIcon5 = (android.widget.ImageView) bindings[30];
        this.bulletIcon5.setTag(null);
        this.bulletIcon6 = (android.widget.ImageView) bindings[33];
        this.bulletIcon6.setTag(null);
        this.bulletIcon7 = (android.widget.ImageView) bindings[36];
        this.bulletIcon7.setTag(null);
        this.bulletIcon8 = (android.widget.ImageView) bindings[39];
        this.bulletIcon8.setTag(null);
        this.bulletOption1.setTag(null);
        this.bulletOption2.setTag(null);
        this.bulletOption3.setTag(null);
        this.bulletOption4.setTag(null);
        this.bulletOption5.setTag(null);
        this.bulletOption6.setTag(null);
        this.bulletOption7.setTag(null);
        this.bulletOption8.setTag(null);
        this.bulletOption9.setTag(null);
        this.checkOption.setTag(null);
        this.starOption.setTag(null);
        // Attaches this binding to the root view so that the binding can be looked up later from
        // that view.
        setRootTag(root);
        // listeners
        mCallback13 = new app.listener.ClickForwarder(this, 13);
        // The ids given here are the values that perform receives; the order of creation has no
        // effect, because each forwarder stores only this binding and its own id.
        mCallback1 = new app.listener.ClickForwarder(this, 1);
        mCallback2 = new app.listener.ClickForwarder(this, 2);
        mCallback14 = new app.listener.ClickForwarder(this, 14);
        mCallback11 = new app.listener.ClickForwarder(this, 11);
        mCallback12 = new app.listener.ClickForwarder(this, 12);
        mCallback9 = new app.listener.ClickForwarder(this, 9);
        mCallback10 = new app.listener.ClickForwarder(this, 10);
        mCallback7 = new app.listener.ClickForwarder(this, 7);
        mCallback19 = new app.listener.ClickForwarder(this, 19);
        mCallback6 = new app.listener.ClickForwarder(this, 6);
        mCallback8 = new app.listener.ClickForwarder(this, 8);
        mCallback16 = new app.listener.ClickForwarder(this, 16);
        mCallback18 = new app.listener.ClickForwarder(this, 18);
        mCallback17 = new app.listener.ClickForwarder(this, 17);
        mCallback5 = new app.listener.ClickForwarder(this, 5);
        mCallback3 = new app.listener.ClickForwarder(this, 3);
        mCallback15 = new app.listener.ClickForwarder(this, 15);
        mCallback4 = new app.listener.ClickForwarder(this, 4);
        // Sets the invalidate-all bit so that the first executeBindings computes every value and
        // also attaches the click listeners, which happens only on a pass with bit 9 set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The mask is written by setters, by LiveData change handlers and by executeBindings, so
        // every change to it takes the same lock.
        synchronized(this) {
                // Bit 9 (0x200) is part of every mask that executeBindings tests, so the next pass
                // recomputes every group; assigning the value instead of OR-ing it loses nothing,
                // because bit 9 already covers all the other bits.
                mDirtyFlags = 0x200L;
                mDirtyFlags_1 = 0L;
        }
        // Invalidates the child as well so that the toolbar also rebinds fully on the next pass.
        bottomMenuToolbar.invalidateAll();
        // Schedules executeBindings instead of running it now, so that several changes made in a
        // row are folded into a single pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if either word of the mask has a bit set; the mask is read under
        // the same lock that the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, because it guards its own state.
        if (bottomMenuToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // bulletType, 1 is alphabetSelected, 3 is italic, 4 is checked, 5 is alignment and 6 is
        // underLined. Each handler sets the bit of the same number, and returning true makes the
        // framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPresenterExportTypeList((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeItemPresenterNumberType((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeToolbarInclude((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeItemPresenterItalic((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeItemPresenterChecked((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeItemPresenterBold((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeItemPresenterUnderLined((MutableLiveData) object, fieldId);
        }
        // A slot with no handler marks nothing and returns false, so no rebind follows.
        return false;
    }
    /**
     * Sets the bit only for BR._all, the field id reported when an observed object changes as a
     * whole; any other field id is ignored and returns false. Example: a new bulletType value
     * arrives at slot 0 and sets bit 0x1, so the next pass recomputes the 0x281 group of bullet
     * options.
     */
    private boolean onChangeItemPresenterExportTypeList(MutableLiveData ItemPresenterExportTypeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPresenterNumberType(MutableLiveData ItemPresenterNumberType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ToolbarBinding ToolbarInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPresenterItalic(MutableLiveData ItemPresenterItalic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPresenterChecked(MutableLiveData ItemPresenterChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPresenterBold(MutableLiveData ItemPresenterBold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPresenterUnderLined(MutableLiveData ItemPresenterUnderLined, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomMenuToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setProEnabled(@Nullable Boolean ProEnabled) {
        this.mProEnabled = ProEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setItemPresenter(@Nullable FontFormatPanel ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the mask and clears it under the lock; a change that arrives during
        // the pass sets fresh bits and requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Copies the fields into locals so that a setter running during the pass cannot mix two
        // presenters or two flag values in one pass.
        FontFormatPanel itemPresenter = mItemPresenter;
        Boolean proEnabled = mProEnabled;
        String bulletType = null;
        String alignment = null;
        Drawable numberBackground = null;
        int numberTint = 0;
        Drawable bullet1Background = null;
        int bullet1Tint = 0;
        Drawable bullet2Background = null;
        int bullet2Tint = 0;
        Drawable bullet3Background = null;
        int bullet3Tint = 0;
        Drawable bullet4Background = null;
        int bullet4Tint = 0;
        Drawable bullet5Background = null;
        int bullet5Tint = 0;
        Drawable bullet6Background = null;
        int bullet6Tint = 0;
        Drawable bullet7Background = null;
        int bullet7Tint = 0;
        Drawable bullet8Background = null;
        int bullet8Tint = 0;
        Drawable bullet9Background = null;
        int bullet9Tint = 0;
        Drawable checkBackground = null;
        int checkTint = 0;
        Drawable starBackground = null;
        int starTint = 0;
        Drawable alphabetDrawable = null;
        int italicTint = 0;
        int checkedTint = 0;
        int underLinedTint = 0;
        int premiumVisibility = 0;
        // Outer check for any presenter value bit (0, 1, 3, 4, 5 or 6), the presenter bit 7 or the
        // invalidate-all bit 9; the pro bit 8 is handled separately below.
        if ((dirtyFlags & 0x2fbL) != 0L) {
            if ((dirtyFlags & 0x281L) != 0L) {
                // A null presenter gives null LiveData, which removes the observer in slot 0 and
                // leaves bulletType null, so no option matches and all twelve show as unselected.
                LiveData bulletTypeData = itemPresenter != null ? itemPresenter.bulletType : null;
                // Observes this LiveData in slot 0 and replaces any earlier one, so a later value
                // change comes back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, bulletTypeData);
                bulletType = bulletTypeData != null ? (String) bulletTypeData.getValue() : null;
                // The twelve literals are all different, so at most one of these flags is true for
                // a given bulletType.
                boolean isBullet6 = bulletType == "bullet6";
                boolean isBullet9 = bulletType == "bullet9";
                boolean isBullet2 = bulletType == "bullet2";
                boolean isBullet5 = bulletType == "bullet5";
                boolean isCheck = bulletType == "check";
                boolean isBullet1 = bulletType == "bullet1";
                boolean isStar = bulletType == "star";
                boolean isBullet8 = bulletType == "bullet8";
                boolean isBullet4 = bulletType == "bullet4";
                boolean isBullet7 = bulletType == "bullet7";
                boolean isNumber = bulletType == "number";
                boolean isBullet3 = bulletType == "bullet3";
                if ((dirtyFlags & 0x281L) != 0L) {
                    dirtyFlags |= isBullet6 ? 36028797018963968L : 18014398509481984L;
                }
                if ((dirtyFlags & 0x281L) != 0L) {
                    dirtyFlags |= isBullet9 ? 0x8000000L | 2147483648L : 0x4000000L | 1073741824L;
                }
                if ((dirtyFlags & 0x281L) != 0L) {
                    dirtyFlags |= isBullet2 ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x281L) != 0L) {
                    dirtyFlags |= isBullet5 ? 0x800L | 576460752303423488L : 0x400L | 288230376151711744L;
                }
                if ((dirtyFlags & 0x281L) != 0L) {
                    dirtyFlags |= isCheck ? 0x800000L | 34359738368L : 0x400000L | 17179869184L;
                }
                if ((dirtyFlags & 0x281L) != 0L) {
                    dirtyFlags |= isBullet1 ? 0x800000000000L | 144115188075855872L : 0x400000000000L | 72057594037927936L;
                }
                if ((dirtyFlags & 0x281L) != 0L) {
                    dirtyFlags |= isStar ? 0x2000000000L | 549755813888L : 0x1000000000L | 274877906944L;
                }
                if ((dirtyFlags & 0x281L) != 0L) {
                    dirtyFlags |= isBullet8 ? 0x200000L | 8796093022208L : 0x100000L | 4398046511104L;
                }
                if ((dirtyFlags & 0x281L) != 0L) {
                    dirtyFlags |= isBullet4 ? 0x20000000L | 2305843009213693952L : 0x10000000L | 1152921504606846976L;
                }
                if ((dirtyFlags & 0x281L) != 0L) {
                    dirtyFlags |= isBullet7 ? 0x8000L | 9007199254740992L : 0x4000L | 4503599627370496L;
                }
                if ((dirtyFlags & 0x281L) != 0L) {
                    dirtyFlags |= isNumber ? 0x2000000L | 35184372088832L : 0x1000000L | 17592186044416L;
                }
                if ((dirtyFlags & 0x281L) != 0L) {
                    dirtyFlags |= isBullet3 ? 0x200000000L | Long.MIN_VALUE : 0x100000000L | 4611686018427387904L;
                }
                // Each option takes the same rule: when its flag is set it gets ic_font_round and
                // colorPrimary, otherwise ic_font_round_unselect and black. Example: for
                // bulletType "star", starOption gets the round drawable and the primary tint, and
                // the other eleven options get the unselect drawable and black.
                bullet6Background = AppCompatResources.getDrawable(bulletOption6.getContext(),
                        isBullet6 ? R.drawable.ic_font_round : R.drawable.ic_font_round_unselect);
                bullet6Tint = getColorFromResource(bulletOption6, isBullet6 ? R.color.colorPrimary : R.color.black);
                bullet9Tint = getColorFromResource(bulletOption9, isBullet9 ? R.color.colorPrimary : R.color.black);
                bullet9Background = AppCompatResources.getDrawable(bulletOption9.getContext(),
                        isBullet9 ? R.drawable.ic_font_round : R.drawable.ic_font_round_unselect);
                bullet2Tint = getColorFromResource(bulletOption2, isBullet2 ? R.color.colorPrimary : R.color.black);
                bullet2Background = AppCompatResources.getDrawable(bulletOption2.getContext(),
                        isBullet2 ? R.drawable.ic_font_round : R.drawable.ic_font_round_unselect);
                bullet5Background = AppCompatResources.getDrawable(bulletOption5.getContext(),
                        isBullet5 ? R.drawable.ic_font_round : R.drawable.ic_font_round_unselect);
                bullet5Tint = getColorFromResource(bulletOption5, isBullet5 ? R.color.colorPrimary : R.color.black);
                checkTint = getColorFromResource(checkOption, isCheck ? R.color.colorPrimary : R.color.black);
                checkBackground = AppCompatResources.getDrawable(checkOption.getContext(),
                        isCheck ? R.drawable.ic_font_round : R.drawable.ic_font_round_unselect);
                bullet1Tint = getColorFromResource(bulletOption1, isBullet1 ? R.color.colorPrimary : R.color.black);
                bullet1Background = AppCompatResources.getDrawable(bulletOption1.getContext(),
                        isBullet1 ? R.drawable.ic_font_round : R.drawable.ic_font_round_unselect);
                starTint = getColorFromResource(starOption, isStar ? R.color.colorPrimary : R.color.black);
                starBackground = AppCompatResources.getDrawable(starOption.getContext(),
                        isStar ? R.drawable.ic_font_round : R.drawable.ic_font_round_unselect);
                bullet8Background = AppCompatResources.getDrawable(bulletOption8.getContext(),
                        isBullet8 ? R.drawable.ic_font_round : R.drawable.ic_font_round_unselect);
                bullet8Tint = getColorFromResource(bulletOption8, isBullet8 ? R.color.colorPrimary : R.color.black);
                bullet4Tint = getColorFromResource(bulletOption4, isBullet4 ? R.color.colorPrimary : R.color.black);
                bullet4Background = AppCompatResources.getDrawable(bulletOption4.getContext(),
                        isBullet4 ? R.drawable.ic_font_round : R.drawable.ic_font_round_unselect);
                bullet7Tint = getColorFromResource(bulletOption7, isBullet7 ? R.color.colorPrimary : R.color.black);
                bullet7Background = AppCompatResources.getDrawable(bulletOption7.getContext(),
                        isBullet7 ? R.drawable.ic_font_round : R.drawable.ic_font_round_unselect);
                numberBackground = AppCompatResources.getDrawable(numberOption.getContext(),
                        isNumber ? R.drawable.ic_font_round : R.drawable.ic_font_round_unselect);
                numberTint = getColorFromResource(numberOption, isNumber ? R.color.colorPrimary : R.color.black);
                bullet3Tint = getColorFromResource(bulletOption3, isBullet3 ? R.color.colorPrimary : R.color.black);
                bullet3Background = AppCompatResources.getDrawable(bulletOption3.getContext(),
                        isBullet3 ? R.drawable.ic_font_round : R.drawable.ic_font_round_unselect);
            }
            // Slot 1 observes alphabetSelected; when the presenter, the LiveData or its value is
            // null, safeUnbox gives false and the unselect alphabet drawable is shown.
            if ((dirtyFlags & 0x282L) != 0L) {
                LiveData alphabetSelectedData = itemPresenter != null ? itemPresenter.alphabetSelected : null;
                updateLiveDataRegistration(1, alphabetSelectedData);
                boolean alphabetSelected = safeUnbox(alphabetSelectedData != null ? (Boolean) alphabetSelectedData.getValue() : null);
                if ((dirtyFlags & 0x282L) != 0L) {
                    dirtyFlags |= alphabetSelected ? 562949953421312L : 281474976710656L;
                }
                alphabetDrawable = AppCompatResources.getDrawable(alphabetIcon.getContext(),
                        alphabetSelected ? R.drawable.ic_select_alphabet : R.drawable.ic_unselect_alphabet);
            }
            // Slot 3 observes italic; a missing value unboxes to false, so the icon is tinted
            // black, while true gives colorPrimary.
            if ((dirtyFlags & 0x288L) != 0L) {
                LiveData italicData = itemPresenter != null ? itemPresenter.italic : null;
                updateLiveDataRegistration(3, italicData);
                boolean italic = safeUnbox(italicData != null ? (Boolean) italicData.getValue() : null);
                if ((dirtyFlags & 0x288L) != 0L) {
                    dirtyFlags |= italic ? 2199023255552L : 1099511627776L;
                }
                italicTint = getColorFromResource(italicIcon, italic ? R.color.colorPrimary : R.color.black);
            }
            // Slot 4 observes checked and tints checkedIcon by the same rule: primary when true,
            // black when false or missing.
            if ((dirtyFlags & 0x290L) != 0L) {
                LiveData checkedData = itemPresenter != null ? itemPresenter.checked : null;
                updateLiveDataRegistration(4, checkedData);
                boolean checked = safeUnbox(checkedData != null ? (Boolean) checkedData.getValue() : null);
                if ((dirtyFlags & 0x290L) != 0L) {
                    dirtyFlags |= checked ? 2251799813685248L : 1125899906842624L;
                }
                checkedTint = getColorFromResource(checkedIcon, checked ? R.color.colorPrimary : R.color.black);
            }
            // Slot 5 observes alignment; its string is not compared here but only copied as the
            // tag onto the three alignment options.
            if ((dirtyFlags & 0x2a0L) != 0L) {
                LiveData alignmentData = itemPresenter != null ? itemPresenter.alignment : null;
                updateLiveDataRegistration(5, alignmentData);
                alignment = alignmentData != null ? (String) alignmentData.getValue() : null;
            }
            // Slot 6 observes underLined and tints underLinedIcon: primary when true, black when
            // false or missing.
            if ((dirtyFlags & 0x2c0L) != 0L) {
                LiveData underLinedData = itemPresenter != null ? itemPresenter.underLined : null;
                updateLiveDataRegistration(6, underLinedData);
                boolean underLined = safeUnbox(underLinedData != null ? (Boolean) underLinedData.getValue() : null);
                if ((dirtyFlags & 0x2c0L) != 0L) {
                    dirtyFlags |= underLined ? 524288L : 262144L;
                }
                underLinedTint = getColorFromResource(underLinedIcon, underLined ? R.color.colorPrimary : R.color.black);
            }
        }
        // Runs when the pro flag changed (bit 8) or on a full invalidate (bit 9).
        if ((dirtyFlags & 0x300L) != 0L) {
            // premium badges are shown while pro is not enabled
            boolean notPro = !safeUnbox(proEnabled);
            if ((dirtyFlags & 0x300L) != 0L) {
                dirtyFlags |= notPro ? 131072L : 65536L;
            }
            // Example: proEnabled null unboxes to false, so notPro is true and the icons are
            // VISIBLE; proEnabled true gives GONE.
            premiumVisibility = notPro ? View.VISIBLE : View.GONE;
        }
        // The forwarders are final and read the presenter only when a click happens, so they are
        // attached once, on a pass with bit 9 set, and do not need to be attached again when the
        // presenter changes.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.bulletLayout1.setOnClickListener(mCallback11);
            this.bulletLayout2.setOnClickListener(mCallback12);
            this.bulletLayout3.setOnClickListener(mCallback13);
            this.bulletLayout4.setOnClickListener(mCallback14);
            this.bulletLayout5.setOnClickListener(mCallback15);
            this.bulletLayout6.setOnClickListener(mCallback16);
            this.bulletLayout7.setOnClickListener(mCallback17);
            this.bulletLayout8.setOnClickListener(mCallback18);
            this.bulletLayout9.setOnClickListener(mCallback19);
            // Which id goes to which view has no effect on behaviour, because perform handles ids
            // 1 to 19 alike and passes on the view that was clicked.
            this.checkedIcon.setOnClickListener(mCallback1);
            this.alignmentOption2.setOnClickListener(mCallback6);
            this.checkLayout.setOnClickListener(mCallback10);
            this.starLayout.setOnClickListener(mCallback9);
            this.alignmentOption1.setOnClickListener(mCallback5);
            this.numberOption.setOnClickListener(mCallback8);
            this.alignmentOption3.setOnClickListener(mCallback7);
            this.alphabetIcon.setOnClickListener(mCallback4);
            this.underLinedIcon.setOnClickListener(mCallback2);
            this.italicIcon.setOnClickListener(mCallback3);
        }
        // Each check here repeats the mask of its compute step above, so a value is written only
        // on a pass that has just computed it.
        if ((dirtyFlags & 0x290L) != 0L) {
            ViewExtensionsKt.setTintColor(this.checkedIcon, checkedTint);
        }
        if ((dirtyFlags & 0x2a0L) != 0L) {
            // All three alignment options carry the same alignment string as their tag, which is
            // null when there is no presenter or value.
            this.alignmentOption2.setTag(alignment);
            this.alignmentOption1.setTag(alignment);
            this.alignmentOption3.setTag(alignment);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            // Every bullet option receives the current bulletType as its tag, along with the
            // background and tint chosen above, so all twelve are refreshed together whenever the
            // group is dirty.
            this.numberOption.setBackground(numberBackground);
            this.numberOption.setTag(bulletType);
            ViewExtensionsKt.setTintColor(this.numberOption, numberTint);
            this.bulletOption1.setBackground(bullet1Background);
            this.bulletOption1.setTag(bulletType);
            ViewExtensionsKt.setTintColor(this.bulletOption1, bullet1Tint);
            this.bulletOption2.setBackground(bullet2Background);
            this.bulletOption2.setTag(bulletType);
            ViewExtensionsKt.setTintColor(this.bulletOption2, bullet2Tint);
            this.bulletOption3.setBackground(bullet3Background);
            this.bulletOption3.setTag(bulletType);
            ViewExtensionsKt.setTintColor(this.bulletOption3, bullet3Tint);
            this.bulletOption4.setBackground(bullet4Background);
            this.bulletOption4.setTag(bulletType);
            ViewExtensionsKt.setTintColor(this.bulletOption4, bullet4Tint);
            this.bulletOption5.setBackground(bullet5Background);
            this.bulletOption5.setTag(bulletType);
            ViewExtensionsKt.setTintColor(this.bulletOption5, bullet5Tint);
            this.bulletOption6.setBackground(bullet6Background);
            this.bulletOption6.setTag(bulletType);
            ViewExtensionsKt.setTintColor(this.bulletOption6, bullet6Tint);
            this.bulletOption7.setBackground(bullet7Background);
            this.bulletOption7.setTag(bulletType);
            ViewExtensionsKt.setTintColor(this.bulletOption7, bullet7Tint);
            this.bulletOption8.setBackground(bullet8Background);
            this.bulletOption8.setTag(bulletType);
            ViewExtensionsKt.setTintColor(this.bulletOption8, bullet8Tint);
            this.bulletOption9.setBackground(bullet9Background);
            this.bulletOption9.setTag(bulletType);
            ViewExtensionsKt.setTintColor(this.bulletOption9, bullet9Tint);
            this.checkOption.setBackground(checkBackground);
            this.checkOption.setTag(bulletType);
            ViewExtensionsKt.setTintColor(this.checkOption, checkTint);
            this.starOption.setBackground(starBackground);
            this.starOption.setTag(bulletType);
            ViewExtensionsKt.setTintColor(this.starOption, starTint);
        }
        if ((dirtyFlags & 0x282L) != 0L) {
            // Swaps the whole image of the alphabet icon instead of tinting it, using the drawable
            // chosen from alphabetSelected.
            this.alphabetIcon.setImageDrawable(alphabetDrawable);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            // The toolbar receives the presenter only when the presenter changed or on a full
            // invalidate, not when a single LiveData value changes.
            this.bottomMenuToolbar.setState(itemPresenter);
        }
        if ((dirtyFlags & 0x2c0L) != 0L) {
            ViewExtensionsKt.setTintColor(this.underLinedIcon, underLinedTint);
        }
        if ((dirtyFlags & 0x288L) != 0L) {
            ViewExtensionsKt.setTintColor(this.italicIcon, italicTint);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            // All eight icons share one visibility computed from the pro flag.
            this.bulletIcon1.setVisibility(premiumVisibility);
            this.bulletIcon2.setVisibility(premiumVisibility);
            this.bulletIcon3.setVisibility(premiumVisibility);
            this.bulletIcon4.setVisibility(premiumVisibility);
            this.bulletIcon5.setVisibility(premiumVisibility);
            this.bulletIcon6.setVisibility(premiumVisibility);
            this.bulletIcon7.setVisibility(premiumVisibility);
            this.bulletIcon8.setVisibility(premiumVisibility);
        }
        // Runs the child's pending bindings after this binding's own, so that the toolbar applies
        // the presenter it was just given.
        executeBindingsOn(bottomMenuToolbar);
    }
    // callback impls
    @Override
    public final void perform(int sourceId , android.view.View callbackArg_0) {
        // Called by a forwarder with its id. Every id from 1 to 19 takes the same path: the
        // presenter is copied to a local, the click is dropped when it is null, and otherwise the
        // clicked view goes to the presenter's click callback, which must tell the sources apart
        // by that view.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19: {
                // localize variables for thread safety
                app.textstyle.FontFormatPanel itemPresenter = mItemPresenter;
                if (itemPresenter != null) {
                    itemPresenter.getClickCallback().onClick(callbackArg_0);
                }
                break;
            }
            // An id outside 1 to 19 does nothing.
            default:
                break;
        }
    }
}
