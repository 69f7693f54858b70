/*
 * Binds a font selection panel to a TextStyleViewModel held in state: a list with its font
 * adapter, a progress bar, a status text, an icon and an included bottom toolbar binding. Up to
 * five LiveData values are observed in slots 0 to 4, and a change reaches onFieldChange, which
 * sets a bit in dirtyFlags. setState and invalidateAll set their own bits. executeBindings reads
 * and clears the bits, recomputes only the dependent views, passes the view model to the toolbar
 * and then runs the toolbar's bindings. Clicks reach perform through three ClickForwarder objects.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import studio.meldeto.FontAdapter;
import ui.binding.ViewExtensionsKt;
import app.listener.ClickForwarder;
import app.textstyle.TextStyleViewModel;

import com.brirevio.design.digital.businessadsmaker.R;

public final class ProSelectionBinding extends ToolPanelBinding implements ClickForwarder.ClickAction {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    public final ClickForwarder firstListener;

    public final ClickForwarder secondListener;

    public final ClickForwarder thirdListener;
    /**
     * Bits 1, 2, 4, 8 and 16 mark changes in slots 0 to 4 (importLoading, statusMessage,
     * emptyHintVisible, loadingFlags, proLoading). Bit 32 marks a toolbar change, 64 a new state
     * and 128 a full rebind. executeBindings tests masks that all include 64 and 128, for example
     * 194 = 128 + 64 + 2 for the status text. The constructor's invalidateAll replaces the initial
     * value with 128.
     */
    public long dirtyFlags = -1L;

    static {
        // The array has 20 slots. Slot 7 receives the binding of layout_bottom_menu_toolbar,
        // included inside the view in slot 1. The ids below fill slots 8 to 19 for views without
        // binding expressions.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts.setIncludes(1, new String[]{"layout_bottom_menu_toolbar"}, new int[]{7},
                new int[]{R.layout.layout_bottom_menu_toolbar});
        SparseIntArray localSparseIntArray;
        viewIds = localSparseIntArray = new SparseIntArray();
        localSparseIntArray.put(R.id.viewShadow2, 8);
        localSparseIntArray.put(R.id.radioGroup, 9);
        localSparseIntArray.put(R.id.freeRadioButton, 10);
        localSparseIntArray.put(R.id.proRadioButton, 11);
        localSparseIntArray.put(R.id.importRadioButton, 12);
        localSparseIntArray.put(R.id.imageView58, 13);
        localSparseIntArray.put(R.id.textView10, 14);
        localSparseIntArray.put(R.id.viewLine, 15);
        localSparseIntArray.put(R.id.importLine, 16);
        localSparseIntArray.put(R.id.guideline13, 17);
        localSparseIntArray.put(R.id.guideline14, 18);
        localSparseIntArray.put(R.id.pro, 19);
    }

    public ProSelectionBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView,
                mapBindings(paramDataBindingComponent, paramView, 20, includedLayouts, viewIds));
    }

    private ProSelectionBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
        super(paramDataBindingComponent, paramView,
                (ImageView) bindings[6], (View) bindings[16],
                (BottomMenuToolbarBinding) bindings[7], (ConstraintLayout) bindings[2],
                (ImageView) bindings[19], (ProgressBar) bindings[4], (RadioGroup) bindings[9],
                (RecyclerView) bindings[3], (TextView) bindings[5], (View) bindings[15], (View) bindings[8]);
        this.iconView.setTag(null);
        // Marks the included toolbar binding as contained in this one, so the toolbar's rebind
        // requests go through this binding.
        setContainedBinding(this.toolbar);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);

        setRootTag(paramView);
        // The ids return to perform; executeBindings gives 1 to contentLayout, 2 to titleView and
        // 3 to iconView.
        this.firstListener = new ClickForwarder(this, 1);
        this.secondListener = new ClickForwarder(this, 2);
        this.thirdListener = new ClickForwarder(this, 3);

        invalidateAll();
    }

    /**
     * Id 1 passes the clicked view to the view model's click callback. Ids 2 and 3 both invoke the
     * onReset function and ignore the view. A null state or any other id does nothing, so a tap on
     * the icon (id 3) resets through the same path as a tap on the title (id 2).
     */
    @Override
    public final void perform(int paramInt, View paramView) {
        boolean st;
        if (paramInt != 1) {
            if (paramInt != 2) {
                if (paramInt == 3) {
                    st = this.state != null;
                    if (st) {
                        TextStyleViewModel paramViewModel = this.state;
                        paramViewModel.getOnReset().invoke();
                    }
                }
            } else {
                st = this.state != null;
                if (st) {
                    TextStyleViewModel paramViewModel = this.state;
                    paramViewModel.getOnReset().invoke();
                }
            }
        } else {
            st = this.state != null;
            if (st) {
                TextStyleViewModel textStyleViewModel = this.state;
                textStyleViewModel.getClickEventCallback().onClick(paramView);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Clearing the flags under the lock means changes that arrive during this pass set new
        // bits and trigger another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TextStyleViewModel textStyleViewModel = this.state;
        int _proProgressVisibility = 0;
        FontAdapter fontAdapter = null;
        int _recyclerVisibility = 0;
        String _statusText = null;
        int _emptyHintVisibility = 0;
        int _loadingIndicatorVisibility = 0;
        boolean importLoading = false;
        boolean proNotLoading = false;

        // Mask 223 covers every bit from 1 to 128 except 32, so a toolbar change alone skips all
        // view model reads.
        if ((dirtyFlags & 223)!= 0) {

            if ((dirtyFlags & 209)!= 0) {
                LiveData importLoadingData = null;

                if (textStyleViewModel != null) {
                    importLoadingData = textStyleViewModel.importLoading;
                }
                // Re-registering keeps slot 0 pointed at the current view model's LiveData, or
                // drops it when state is null. safeUnbox turns a null state or a null value into
                // false.
                updateLiveDataRegistration(0, importLoadingData);

                importLoading = ViewDataBinding.safeUnbox(
                        importLoadingData != null ? (Boolean) importLoadingData.getValue() : null);
                if ((dirtyFlags & 209)!= 0) {
                    // Bit 256 is set only when import loading is false, so proLoading is read and
                    // observed below only then. With importLoading true, proNotLoading stays false
                    // and slot 4 is not re-registered in this pass.
                    dirtyFlags |= importLoading ? 512 : 256;
                }
                if ((dirtyFlags & 193)!= 0) {
                    dirtyFlags |= importLoading ? 8192 : 4096;
                }
            }

            if ((dirtyFlags & 193)!= 0) {
                // Mask 193 lies inside 209, so importLoading has been computed whenever this runs.
                // The progress bar shows only while importing, and false or null gives GONE.
                _proProgressVisibility = importLoading ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 194)!= 0) {
                LiveData statusMessage = null;

                if (textStyleViewModel != null) {
                    statusMessage = textStyleViewModel.statusMessage;
                }
                updateLiveDataRegistration(1, statusMessage);

                if (statusMessage != null) {
                    _statusText = (String) statusMessage.getValue();
                }
            }

            if ((dirtyFlags & 196)!= 0) {
                LiveData emptyHintVisible = null;

                if (textStyleViewModel != null) {
                    emptyHintVisible = textStyleViewModel.emptyHintVisible;
                }
                updateLiveDataRegistration(2, emptyHintVisible);

                boolean showEmptyHint = ViewDataBinding.safeUnbox(
                        emptyHintVisible != null ? (Boolean) emptyHintVisible.getValue() : null);

                if ((dirtyFlags & 196)!= 0) {
                    dirtyFlags |= showEmptyHint ? 32768 : 16384;
                }

                // This value becomes iconView's visibility further down.
                _emptyHintVisibility = showEmptyHint ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 200)!= 0) {
                LiveData loadingFlags = null;

                if (textStyleViewModel != null) {
                    loadingFlags = textStyleViewModel.loadingFlags;
                }
                updateLiveDataRegistration(3, loadingFlags);

                boolean isVisible = ViewDataBinding.safeUnbox(
                        loadingFlags != null ? (Boolean) loadingFlags.getValue() : null);

                if ((dirtyFlags & 200)!= 0) {
                    dirtyFlags |= isVisible ? 131072 : 65536;
                }

                // This value becomes titleView's visibility, while statusMessage supplies its
                // text.
                _loadingIndicatorVisibility = isVisible ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 192)!= 0) {
                if (textStyleViewModel != null) {
                    // The adapter and the toolbar's state are refreshed only on a new state or a
                    // full rebind, never on a LiveData change.
                    fontAdapter = textStyleViewModel.getFontRepository();
                }
            }
        }

        // A proLoading change (bit 16) gets here through mask 209, which re-reads importLoading
        // and sets 256 again when it is false.
        if ((dirtyFlags & 256)!= 0) {
            LiveData proLoading = null;
            if (textStyleViewModel != null) {
                proLoading = textStyleViewModel.proLoading;
            }
            updateLiveDataRegistration(4, proLoading);

            proNotLoading = !ViewDataBinding.safeUnbox(
                    proLoading != null ? (Boolean) proLoading.getValue() : null);
        }

        // With importLoading false and proLoading true, hideRecycler becomes false and the list is
        // VISIBLE. INVISIBLE, unlike the GONE used for the other views, keeps the list's space in
        // the layout.
        if ((dirtyFlags & 209)!= 0) {
            // The list is invisible while importing, or else when pro loading is off.
            boolean hideRecycler = true;
            if (!importLoading) {
                hideRecycler = proNotLoading;
            }
            if ((dirtyFlags & 209)!= 0) {
                dirtyFlags |= hideRecycler ? 2048 : 1024;
            }
            _recyclerVisibility = hideRecycler ? View.INVISIBLE : View.VISIBLE;
        }

        // Listeners are attached only in the pass after invalidateAll.
        if ((dirtyFlags & 128)!= 0) {
            this.iconView.setOnClickListener(this.thirdListener);
            this.contentLayout.setOnClickListener(this.firstListener);
            this.titleView.setOnClickListener(this.secondListener);
        }

        if ((dirtyFlags & 196)!= 0) {
            this.iconView.setVisibility(_emptyHintVisibility);
        }

        if ((dirtyFlags & 192)!= 0) {
            this.toolbar.setState(textStyleViewModel);
            ViewExtensionsKt.setupRecyclerAdapter(this.recyclerView, fontAdapter);
        }

        if ((dirtyFlags & 193)!= 0) {
            this.progressBar.setVisibility(_proProgressVisibility);
        }

        if ((dirtyFlags & 209)!= 0) {
            this.recyclerView.setVisibility(_recyclerVisibility);
        }

        if ((dirtyFlags & 194)!= 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, _statusText);
        }

        if ((dirtyFlags & 200)!= 0) {
            this.titleView.setVisibility(_loadingIndicatorVisibility);
        }

        // Runs the toolbar's pending bindings in this same pass, after setState above has given it
        // the current view model.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar also counts, so a caller waiting for this binding
        // to settle also waits for the toolbar.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }

        // A full rebind also invalidates the toolbar, so both bindings redraw everything.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Maps slots 0 to 4 to bits 1, 2, 4, 8 and 16, and slot 5, the toolbar binding, to bit 32, but
     * only for field id 0. Other field ids or slots return false and leave the flags unchanged.
     * For example, a change in emptyHintVisible (slot 2) sets bit 4, which matches mask 196 and
     * updates iconView's visibility.
     */
    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        boolean isGroup = false;

        if (paramInt1 != 0) {
            if (paramInt1 != 1) {
                if (paramInt1 != 2) {
                    if (paramInt1 != 3) {
                        if (paramInt1 != 4) {
                            if (paramInt1 != 5) {
                                return isGroup;
                            }
                            BottomMenuToolbarBinding binding = (BottomMenuToolbarBinding) paramObject;
                            if (paramInt2 == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 32L;
                                }
                                return true;
                            }
                            return isGroup;
                        }
                        androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) paramObject;
                        if (paramInt2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16L;
                            }
                            return true;
                        }
                        return isGroup;
                    }
                    androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) paramObject;
                    if (paramInt2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                        }
                        return true;
                    }
                    return isGroup;
                }
                androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) paramObject;
                if (paramInt2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return isGroup;
            }
            androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) paramObject;
            if (paramInt2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            return isGroup;
        }
        androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) paramObject;
        if (paramInt2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return isGroup;
    }

    /**
     * The included toolbar receives the same owner, so its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
        super.setLifecycleOwner(paramLifecycleOwner);
        this.toolbar.setLifecycleOwner(paramLifecycleOwner);
    }

    /**
     * Bit 64 is in every mask that reads the view model, so a new state re-reads and re-registers
     * the first four LiveData values, and proLoading when import loading is false. It also resets
     * the adapter and the toolbar's state.
     */
    @Override
    public final void setState(TextStyleViewModel paramTextStyleViewModel) {
        this.state = paramTextStyleViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(14);

        requestRebind();
    }
}
