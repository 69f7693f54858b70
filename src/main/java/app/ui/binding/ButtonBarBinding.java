/*
 * Binds a four-button bar with a title to the PanelBase held in state. Clicks reach perform
 * through ClickForwarder objects numbered 1 to 4, which call the panel's onSelect, onApply or
 * onHold, and the title follows the panel's title LiveData. invalidateAll, setState and
 * onFieldChange record changes as bits in dirtyFlags. executeBindings reads and clears those bits
 * under the object's lock and refreshes only the views they affect.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.listener.ClickForwarder;
import app.textstyle.PanelBase;

import com.brirevio.design.digital.businessadsmaker.R;

public final class ButtonBarBinding extends Toolbar2LayoutBinding implements ClickForwarder.ClickAction {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ClickForwarder fourthListener;
    public final ClickForwarder firstListener;
    public final ClickForwarder secondListener;
    public final ClickForwarder thirdListener;
    /**
     * Bit 1 marks a title LiveData change, bit 2 a new state and bit 4 a full rebind; the
     * constructor's invalidateAll replaces the initial value with 4.
     */
    public long dirtyFlags = -1L;

    public ButtonBarBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView,
                mapBindings(paramDataBindingComponent, paramView, 7, null, viewIds));
    }

    private ButtonBarBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
        super(paramDataBindingComponent, paramView,
                (ImageButton) bindings[1], (ImageButton) bindings[3],  (ImageButton) bindings[2], (ImageButton) bindings[4],
                (View) bindings[6], (TextView) bindings[5]);
        this.backButton.setTag(null);
        this.forwardButton.setTag(null);
        this.undoButton.setTag(null);
        this.redoButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);

        setRootTag(paramView);
        // The numbers come back to perform as ids; executeBindings gives 1 to the back button, 2
        // to undo, 4 to redo and 3 to forward.
        this.firstListener = new ClickForwarder(this, 1);
        this.secondListener = new ClickForwarder(this, 2);
        this.thirdListener = new ClickForwarder(this, 4);
        this.fourthListener = new ClickForwarder(this, 3);

        invalidateAll();
    }

    /**
     * Routes a click by id: 1 calls onSelect, 2 and 3 both call onApply, and 4 calls onHold, each
     * with the clicked view. A null state or any other id does nothing. For example, a tap on undo
     * arrives as 2 and runs state.onApply(view).
     */
    @Override
    public final void perform(int paramInt, View paramView) {
        boolean st;
        if (paramInt != 1) {
            if (paramInt != 2) {
                if (paramInt != 3) {
                    if (paramInt == 4) {
                        st = this.state != null;
                        if (st) {
                            PanelBase panel = this.state;
                            panel.onHold(paramView);
                        }
                    }
                } else {
                    st = this.state != null;
                    if (st) {
                        PanelBase panel = this.state;
                        panel.onApply(paramView);
                    }
                }
            } else {
                st = this.state != null;
                if (st) {
                    PanelBase panel = this.state;
                    panel.onApply(paramView);
                }
            }
        } else {
            st = this.state != null;
            if (st) {
                PanelBase panel = this.state;
                panel.onSelect(paramView);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step keeps a change that arrives during the
        // update as fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PanelBase panelBase = this.state;
        String title = null;

        // Mask 7 matches any of the three bits. Re-registering slot 0 moves the observer to the
        // current panel's title, or drops it when state is null, in which case the text is set to
        // null.
        if ((dirtyFlags & 7) != 0) {
            LiveData titleData = null;
            if (panelBase != null) {
                titleData = panelBase.title;
            }
            updateLiveDataRegistration(0, titleData);

            if (titleData != null) {
                title = (String) titleData.getValue();
            }
        }

        // Only bit 4 attaches the listeners, so after setState alone (flags 2) the title is
        // refreshed and the listeners stay as they were.
        if ((dirtyFlags & 4) != 0) {
            this.backButton.setOnClickListener(this.firstListener);
            this.forwardButton.setOnClickListener(this.fourthListener);
            this.undoButton.setOnClickListener(this.secondListener);
            this.redoButton.setOnClickListener(this.thirdListener);
        }

        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    /**
     * Slot 0 is the title LiveData registered in executeBindings, and a change there sets bit 1.
     * Any other slot or field id returns false and schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        boolean llm = false;
        if (paramInt1 != 0) {
            return false;
        } else {
            androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) paramObject;
            if (paramInt2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    llm = true;
                }
            }
        }
        return llm;
    }

    /**
     * perform reads state at click time, so the existing listeners already reach the new panel;
     * only the title needs bit 2.
     */
    @Override
    public final void setState(PanelBase paramPanelBase) {
        this.state = paramPanelBase;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    static {
        viewIds.put(R.id.line, 6);
    }
}
