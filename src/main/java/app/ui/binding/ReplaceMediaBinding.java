/*
 * Data binding for a bottom panel with an included toolbar and eleven clickable views. Each
 * clickable view gets its own ClickForwarder, and each forwarder ends in perform, which passes the
 * clicked view to the MediaEditPanel view model's click callback. The view model is also pushed
 * into the included ToolbarBinding. Invalidation, pending checks, the lifecycle owner and binding
 * execution are passed on to that child, so the two rebind together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirevio.design.digital.businessadsmaker.R;

import app.listener.ClickForwarder;
import app.textstyle.MediaEditPanel;

public final class ReplaceMediaBinding extends BottomMenuBinding3 implements ClickForwarder.ClickAction {

    /**
     * Defines 28 binding slots; the view in slot 1 includes layout_bottom_menu_toolbar, whose
     * binding fills slot 13.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(28);

    /**
     * Maps view ids to slots 14 to 27 for views that have an id but no binding expression, so
     * mapBindings can place them.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(1, new String[] { "layout_bottom_menu_toolbar" }, new int[] {
                        13}, new int[] { R.layout.layout_bottom_menu_toolbar});
        VIEWS_WITH_IDS.put(R.id.viewShadow1, 14);
        VIEWS_WITH_IDS.put(R.id.viewLine, 15);
        VIEWS_WITH_IDS.put(R.id.mImageLayout, 16);
        VIEWS_WITH_IDS.put(R.id.guideline15, 17);
        VIEWS_WITH_IDS.put(R.id.guideline16, 18);
        VIEWS_WITH_IDS.put(R.id.mTVReplace, 19);
        VIEWS_WITH_IDS.put(R.id.imageView61, 20);
        VIEWS_WITH_IDS.put(R.id.mVideoLayout, 21);
        VIEWS_WITH_IDS.put(R.id.textView11, 22);
        VIEWS_WITH_IDS.put(R.id.imageView59, 23);
        VIEWS_WITH_IDS.put(R.id.textView12, 24);
        VIEWS_WITH_IDS.put(R.id.imageView60, 25);
        VIEWS_WITH_IDS.put(R.id.guideline13, 26);
        VIEWS_WITH_IDS.put(R.id.guideline14, 27);
    }

    /**
     * There are eleven forwarders, one per clickable view; the number given to each is the
     * sourceId that perform receives.
     */
    public final app.listener.ClickForwarder mClickCallback4;
    public final app.listener.ClickForwarder mClickCallback2;
    public final app.listener.ClickForwarder mClickCallback10;
    public final app.listener.ClickForwarder mClickCallback8;
    public final app.listener.ClickForwarder mClickCallback7;
    public final app.listener.ClickForwarder mClickCallback5;
    public final app.listener.ClickForwarder mClickCallback3;
    public final app.listener.ClickForwarder mClickCallback1;
    public final app.listener.ClickForwarder mClickCallback11;
    public final app.listener.ClickForwarder mClickCallback9;
    public final app.listener.ClickForwarder mClickCallback6;
    // The bound views under this layout's names; BottomMenuBinding3 holds the same views (by
    // constructor position) under its own names.
    public final ConstraintLayout imageView63;
    public final ConstraintLayout mViewLayout;
    public final ConstraintLayout done;
    public final ImageView editNote;
    public final ImageView filter;
    public final ImageView gif;
    public final ImageView mBottomMenu;
    public final ImageView mRedoButton;
    public final BottomMenuToolbarBinding mToolbarLayout;
    public final ImageView back;
    public final ImageView imageView74;
    public final ImageView mUndoButton;
    // dirty flags: 0x1 toolbar binding, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public ReplaceMediaBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 28-slot array from the root using the include and id tables; the
        // private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, VIEWS_WITH_IDS));
    }

    private ReplaceMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here decides which view each base-class field holds; for example,
        // slot 12 is the first ConstraintLayout and slot 13 the included toolbar binding.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[11]
                , (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[8]
                , (ImageView) bindings[7], (BottomMenuToolbarBinding) bindings[13], (ImageView) bindings[3]
                , (ImageView) bindings[10], (ImageView) bindings[4], (ConstraintLayout) bindings[16]
                , (TextView) bindings[19], (ConstraintLayout) bindings[21], (View) bindings[15], (View) bindings[14]);
        // Copies the base-class fields, so both sets of names point at the same views.
        this.imageView63 = rootLayout;
        this.mViewLayout = layoutTwo;
        this.done = layoutThree;
        this.editNote = ivOne;
        this.filter = ivTwo;
        this.gif = ivThree;
        this.mBottomMenu = ivFour;
        this.mRedoButton = ivFive;
        this.mToolbarLayout = includedToolbar;
        this.back = ivSix;
        this.imageView74 = ivSeven;
        this.mUndoButton = ivEight;
        // views without a field in the base class are still type-checked
        Guideline guideline13 = (Guideline) bindings[26];
        Guideline guideline14 = (Guideline) bindings[27];
        Guideline guideline15 = (Guideline) bindings[17];
        Guideline guideline16 = (Guideline) bindings[18];
        ImageView imageView59 = (ImageView) bindings[23];
        ImageView imageView60 = (ImageView) bindings[25];
        ImageView imageView61 = (ImageView) bindings[20];
        TextView textView11 = (TextView) bindings[22];
        TextView textView12 = (TextView) bindings[24];
        // Clearing the tags removes the layout processor's binding markers; setRootTag then stores
        // this binding on the root so it can be found from that view.
        imageView63.setTag(null);
        mViewLayout.setTag(null);
        done.setTag(null);
        editNote.setTag(null);
        filter.setTag(null);
        gif.setTag(null);
        mBottomMenu.setTag(null);
        mRedoButton.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(mToolbarLayout);
        back.setTag(null);
        imageView74.setTag(null);
        mUndoButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // The forwarders are created after tagging and are attached by executeBindings on the
        // first full pass.
        mClickCallback4 = new ClickForwarder(this, 4);
        mClickCallback2 = new ClickForwarder(this, 2);
        mClickCallback10 = new ClickForwarder(this, 10);
        mClickCallback8 = new ClickForwarder(this, 8);
        mClickCallback7 = new ClickForwarder(this, 7);
        mClickCallback5 = new ClickForwarder(this, 5);
        mClickCallback3 = new ClickForwarder(this, 3);
        mClickCallback1 = new ClickForwarder(this, 1);
        mClickCallback11 = new ClickForwarder(this, 11);
        mClickCallback9 = new ClickForwarder(this, 9);
        mClickCallback6 = new ClickForwarder(this, 6);
        // Replaces the all-bits initial flags with 0x4 and schedules that first pass.
        invalidateAll();
    }

    @Override
    public final void perform(int sourceId , View callbackArg_0) {
        boolean viewModelNotNull = false;
        switch(sourceId) {
            case 1: {
                MediaEditPanel viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {

                    viewModel.getClickCallback().onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                MediaEditPanel viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {

                    viewModel.getClickCallback().onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                MediaEditPanel viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {

                    viewModel.getClickCallback().onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                MediaEditPanel viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {

                    viewModel.getClickCallback().onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                MediaEditPanel viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {

                    viewModel.getClickCallback().onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                MediaEditPanel viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {

                    viewModel.getClickCallback().onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                MediaEditPanel viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {

                    viewModel.getClickCallback().onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                MediaEditPanel viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {

                    viewModel.getClickCallback().onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                MediaEditPanel viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {

                    viewModel.getClickCallback().onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                MediaEditPanel viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {

                    viewModel.getClickCallback().onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                MediaEditPanel viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {

                    viewModel.getClickCallback().onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter's bit set during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaEditPanel viewModel = mViewModel;

        // The listeners are fixed objects, so they are attached only on a full rebind: back gets
        // 2, done 10, editNote 5, filter 4, gif 8, mBottomMenu 7, mRedoButton 6, mUndoButton 3,
        // mViewLayout 1, imageView63 11 and imageView74 9.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mClickCallback2);
            this.done.setOnClickListener(mClickCallback10);
            this.editNote.setOnClickListener(mClickCallback5);
            this.filter.setOnClickListener(mClickCallback4);
            this.gif.setOnClickListener(mClickCallback8);
            this.mBottomMenu.setOnClickListener(mClickCallback7);
            this.mRedoButton.setOnClickListener(mClickCallback6);
            this.mUndoButton.setOnClickListener(mClickCallback3);
            this.mViewLayout.setOnClickListener(mClickCallback1);
            this.imageView63.setOnClickListener(mClickCallback11);
            this.imageView74.setOnClickListener(mClickCallback9);
        }
        // Mask 0x6 means the view model changed or a full rebind is due; the toolbar then receives
        // the current model, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mToolbarLayout.setState(viewModel);
        }
        // Runs the child's pending bindings in this same pass, whether or not this binding changed
        // anything.
        executeBindingsOn(mToolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending when only the included toolbar has work, so a rebind still reaches it.
        if (mToolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full rebind redraws both.
        mToolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the observed toolbar binding, is handled. With fieldId 0 it sets bit
        // 0x1 and returns true so a rebind follows; any other change returns false.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included toolbar binding gets the same owner, so its observers follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mToolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(MediaEditPanel viewModel) {
        // Stores the model, sets bit 0x2 and requests a rebind; the toolbar receives the model on
        // the next executeBindings, not here.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
