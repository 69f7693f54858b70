/*
 * Binds a colour picker layout to a ColorPickerPanel. The constructor resolves 29 view slots from
 * the inflated root, hands them to the ColorPickerBinding base and creates seven click forwarders,
 * one per colour item. A click on any item comes back through perform, which passes the tapped
 * view to the panel's click callback. Pending work is kept as bits in mDirtyFlags. setViewModel,
 * invalidateAll and onFieldChange set bits, and executeBindings later reads and clears them under
 * the same lock, then pushes the panel into the included toolbar and attaches the listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.listener.ClickForwarder;
import app.textstyle.ColorPickerPanel;

import com.brirevio.design.digital.businessadsmaker.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public final class ColorPickerBinding2 extends ColorPickerBinding implements ClickForwarder.ClickAction{

    /**
     * Describes the one included layout: slot 8 holds the toolbar, within a layout of 29 slots.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 28; slots 0 to 8 are not in this map.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each forwarder carries the id from 1 to 7 that perform receives, and the number in the field
     * name matches that id.
     */
    public final ClickForwarder mCallback1;
    public final ClickForwarder mCallback2;
    public final ClickForwarder mCallback3;
    public final ClickForwarder mCallback4;
    public final ClickForwarder mCallback5;
    public final ClickForwarder mCallback6;
    public final ClickForwarder mCallback7;
    /**
     * Bits of pending work: 0x1 for a toolbar field change, 0x2 for a new view model and 0x4 for a
     * full rebind. Outside the constructor it is only changed inside synchronized (this).
     */
    public long mDirtyFlags;
    // the seven tagged colour items (slots 1 to 7, the base class's ivNine..ivFifteen)
    public final ImageView item1, item2, item3, item4, item5, item6, item7;
    static {
        // The size 29 matches the slot count later passed to mapBindings.
        sIncludes = new IncludedLayouts(29);
        String[] includeNames = new String[]{"layout_bottom_menu_toolbar"};
        int[] includeIndexes = new int[]{8};
        int[] includeLayouts = new int[]{R.layout.layout_bottom_menu_toolbar};
        // Index 0 is the root slot, so the toolbar at slot 8 is included directly under the root.
        sIncludes.setIncludes(0, includeNames, includeIndexes, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 9);
        sViewsWithIds.put(R.id.mClTop, 10);
        sViewsWithIds.put(R.id.constraintLayout21, 11);
        sViewsWithIds.put(R.id.mIVColorCodeLine, 12);
        sViewsWithIds.put(R.id.mIVColorCode, 13);
        sViewsWithIds.put(R.id.mTVColorCode, 14);
        sViewsWithIds.put(R.id.mLineView, 15);
        sViewsWithIds.put(R.id.mColorSeekBar, 16);
        sViewsWithIds.put(R.id.mClBottom, 17);
        sViewsWithIds.put(R.id.textView58, 18);
        sViewsWithIds.put(R.id.constraintLayout31, 19);
        sViewsWithIds.put(R.id.imgPro1, 20);
        sViewsWithIds.put(R.id.imgPro2, 21);
        sViewsWithIds.put(R.id.imgPro3, 22);
        sViewsWithIds.put(R.id.imgPro4, 23);
        sViewsWithIds.put(R.id.imgPro5, 24);
        sViewsWithIds.put(R.id.imgPro6, 25);
        sViewsWithIds.put(R.id.imgPro7, 26);
        sViewsWithIds.put(R.id.guideline13, 27);
        sViewsWithIds.put(R.id.guideline14, 28);
    }

    public ColorPickerBinding2(DataBindingComponent bindingComponent, View root) {

        // Resolves all 29 slots once, and the private constructor then reads views from this array
        // by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    // The slots are mapped first and handed in, so the base constructor is the first statement.
    private ColorPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // The argument order must follow the base constructor's parameters: the seven imgPro views
        // (slots 20 to 26), the toolbar, the seek bar, the colour-code views, the seven items
        // (slots 1 to 7) and viewLine.
        super(bindingComponent, root, (ImageView) mapBindings[20], (ImageView) mapBindings[21], (ImageView) mapBindings[22], (ImageView) mapBindings[23], (ImageView) mapBindings[24], (ImageView) mapBindings[25], (ImageView) mapBindings[26], (BottomMenuToolbarBinding) mapBindings[8], (ColorSeekBar) mapBindings[16], (ImageView) mapBindings[13], (View) mapBindings[15], (EditText) mapBindings[14], (ImageView) mapBindings[1], (ImageView) mapBindings[2], (ImageView) mapBindings[3], (ImageView) mapBindings[4], (ImageView) mapBindings[5], (ImageView) mapBindings[6], (ImageView) mapBindings[7], (View) mapBindings[9]);


        ConstraintLayout constraintLayout21 = (ConstraintLayout) mapBindings[11];
        ConstraintLayout constraintLayout31 = (ConstraintLayout) mapBindings[19];
        Guideline guideline13 = (Guideline) mapBindings[27];
        Guideline guideline14 = (Guideline) mapBindings[28];
        ImageView imgPro1 = (ImageView) mapBindings[20];
        ImageView imgPro2 = (ImageView) mapBindings[21];
        ImageView imgPro3 = (ImageView) mapBindings[22];
        ImageView imgPro4 = (ImageView) mapBindings[23];
        ImageView imgPro5 = (ImageView) mapBindings[24];
        ImageView imgPro6 = (ImageView) mapBindings[25];
        ImageView imgPro7 = (ImageView) mapBindings[26];
        BottomMenuToolbarBinding toolbar = (BottomMenuToolbarBinding) mapBindings[8];
        ConstraintLayout bottomLayout = (ConstraintLayout) mapBindings[17];
        ConstraintLayout topLayout = (ConstraintLayout) mapBindings[10];
        ColorSeekBar colorSeekBar = (ColorSeekBar) mapBindings[16];
        ImageView colorCodeView = (ImageView) mapBindings[13];
        ImageView colorCodeLineView = (ImageView) mapBindings[12];
        View lineView = (View) mapBindings[15];
        EditText colorCodeText = (EditText) mapBindings[14];
        ImageView itemView1 = (ImageView) mapBindings[1];
        ImageView itemView2 = (ImageView) mapBindings[2];
        ImageView itemView3 = (ImageView) mapBindings[3];
        ImageView itemView4 = (ImageView) mapBindings[4];
        ImageView itemView5 = (ImageView) mapBindings[5];
        ImageView itemView6 = (ImageView) mapBindings[6];
        ImageView itemView7 = (ImageView) mapBindings[7];
        TextView textView58 = (TextView) mapBindings[18];
        View viewLine = (View) mapBindings[9];
        // These are the same slot 1 to 7 views the base receives, kept here under short names for
        // executeBindings.
        item1 = itemView1;
        item2 = itemView2;
        item3 = itemView3;
        item4 = itemView4;
        item5 = itemView5;
        item6 = itemView6;
        item7 = itemView7;
        // All bits stay set until invalidateAll below narrows the flags to the full-rebind bit 4.
        mDirtyFlags = -1L;
        // Registers the toolbar binding as a child of this one, so its bindings are driven from
        // here.
        setContainedBinding(includedLayout);
        ConstraintLayout rootLayout = (ConstraintLayout) mapBindings[0];
        // Resets the tags on the root and the seven item views to null once their slots are
        // resolved.
        rootLayout.setTag((Object) null);
        ImageView itemView = (ImageView) mapBindings[1];
        itemView.setTag((Object) null);
        itemView = (ImageView) mapBindings[2];
        itemView.setTag((Object) null);
        itemView = (ImageView) mapBindings[3];
        itemView.setTag((Object) null);
        itemView = (ImageView) mapBindings[4];
        itemView.setTag((Object) null);
        itemView = (ImageView) mapBindings[5];
        itemView.setTag((Object) null);
        itemView = (ImageView) mapBindings[6];
        itemView.setTag((Object) null);
        itemView = (ImageView) mapBindings[7];
        itemView.setTag((Object) null);
        // Lets the root view be traced back to this binding.
        setRootTag(root);
        // The forwarders are created out of id order, but each one keeps the id it was given.
        // perform sees only that id, not the field it is stored in.
        ClickForwarder forwarder = new ClickForwarder(this, 6);
        mCallback6 = forwarder;
        forwarder = new ClickForwarder(this, 4);
        mCallback4 = forwarder;
        forwarder = new ClickForwarder(this, 2);
        mCallback2 = forwarder;
        forwarder = new ClickForwarder(this, 1);
        mCallback1 = forwarder;
        forwarder = new ClickForwarder(this, 7);
        mCallback7 = forwarder;
        forwarder = new ClickForwarder(this, 5);
        mCallback5 = forwarder;
        forwarder = new ClickForwarder(this, 3);
        mCallback3 = forwarder;
        // Sets the full-rebind bit and schedules the first pass, so that pass attaches all seven
        // listeners.
        invalidateAll();
    }

    @Override
    public final void perform(int sourceId, View view) {
        // All seven ids take the same route: read mViewModel once and, if it is non-null, hand the
        // tapped view to its click callback, so the callback tells items apart by view. With no
        // view model the click is dropped, and ids outside 1 to 7 reach default and do nothing.
        boolean hasViewModel = false;
        switch (sourceId) {
            case 1: {
                ColorPickerPanel viewModel = mViewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.getClickCallback().onClick(view);
                    return;
                } else {
                    return;
                }
            }
            case 2: {
                ColorPickerPanel viewModel = mViewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.getClickCallback().onClick(view);
                    return;
                } else {
                    return;
                }
            }
            case 3: {
                ColorPickerPanel viewModel = mViewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.getClickCallback().onClick(view);
                    return;
                } else {
                    return;
                }
            }
            case 4: {
                ColorPickerPanel viewModel = mViewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.getClickCallback().onClick(view);
                    return;
                } else {
                    return;
                }
            }
            case 5: {
                ColorPickerPanel viewModel = mViewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.getClickCallback().onClick(view);
                    return;
                } else {
                    return;
                }
            }
            case 6: {
                ColorPickerPanel viewModel = mViewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.getClickCallback().onClick(view);
                    return;
                } else {
                    return;
                }
            }
            // Case 7 has no return of its own and runs on into default, which only returns.
            case 7: {
                ColorPickerPanel viewModel = mViewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.getClickCallback().onClick(view);
                }
            }
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change made while binding marks a
        // fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ColorPickerPanel viewModel = mViewModel;
        // 6 is 0x2 | 0x4, so a new view model or a full rebind pushes the panel, possibly null,
        // into the toolbar. Example: setViewModel alone leaves flags 2, and 2 & 6 is 2, so the
        // toolbar updates, while 2 & 4 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 6L) != 0L) {
            includedLayout.setState(viewModel);
        }

        // Listeners change only on a full rebind, since the forwarders are final and read
        // mViewModel at click time.
        if ((dirtyFlags & 4L) != 0L) {
            item1.setOnClickListener(mCallback1);
            item2.setOnClickListener(mCallback2);
            item3.setOnClickListener(mCallback3);
            item4.setOnClickListener(mCallback4);
            item5.setOnClickListener(mCallback5);
            item6.setOnClickListener(mCallback6);
            item7.setOnClickListener(mCallback7);
        }

        // Runs the toolbar's own pending bindings after its state has been set.
        executeBindingsOn(includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while either this binding or the included toolbar has changes not yet applied.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return includedLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than OR-ing them in, since a full rebind covers 0x1 and
            // 0x2. 4 & 6 is nonzero, so the toolbar state is refreshed as well.
            mDirtyFlags = 4L;
        }

        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean noChange = false;
        boolean result = true;
        // Only local field 0, treated as the toolbar binding, is handled. For it, field id 0 sets
        // bit 0x1 and returns true, and any other id returns false. Any other local field returns
        // false without touching the flags.
        if (localFieldId != 0) {
            return noChange;
        } else {
            BottomMenuToolbarBinding toolbarBinding = (BottomMenuToolbarBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x1;
                }
            } else {
                result = false;
            }

            return result;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the toolbar too, so both bindings use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(ColorPickerPanel viewModel) {
        // The field is set before the flag, so the next executeBindings reads the new panel. 14 is
        // the property id reported to observers of this binding.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x2;
        }

        notifyPropertyChanged(14);
        requestRebind();
    }
}
