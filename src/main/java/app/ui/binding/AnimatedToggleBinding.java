/*
 * Binds one color/animation tile. It chooses a background for containerTwo by comparing
 * currentColor with selectedColor. It shows the check image only for the "Stomp" or "Tumble" tag
 * when not premium, puts the tag in the label, and reports clicks on containerOne with the tag and
 * selected color. Each setter stores its value in a base-class field, sets one dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views those bits touch.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brirevio.design.digital.businessadsmaker.R;

import app.binding.BindingTags;
import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners.ColorPickListener;
import app.listener.ClickForwarder;
import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class AnimatedToggleBinding extends ColorItemBaseBinding implements ClickForwarder.ClickAction {

    /**
     * Maps view ids that carry no binding tag to their slot in the array mapBindings fills; mAnim
     * lands in slot 4, which the constructor casts to LottieAnimationView.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.mAnim, 4);
    }

    public final ConstraintLayout containerOne;
    public final ConstraintLayout containerTwo;

    public final ClickForwarder clickListener;
    /**
     * Dirty bits: 1 selectedColor, 2 tag, 4 currentColor, 8 listener, 0x10 premium, 0x20 full
     * refresh. Higher bits are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;

    public AnimatedToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 and 1 the two containers, 2 the label, 3 the check image, 4 the animation
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private AnimatedToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (LottieAnimationView) bindings[4], (TextView) bindings[2]);
        this.checkImage.setTag(null);
        this.containerOne = (ConstraintLayout) bindings[0];
        this.containerOne.setTag(null);
        this.containerTwo = (ConstraintLayout) bindings[1];
        this.containerTwo.setTag(null);
        this.labelView.setTag(null);
        // Stores this binding on the root view under the BindingTags.dataBinding key, so the
        // binding can be fetched from the view later.
        root.setTag(BindingTags.dataBinding, this);
        // One forwarder serves the only clickable view; perform does not check its id 1.
        this.clickListener = new ClickForwarder(this, 1);
        // Sets the full-refresh bit, so the first executeBindings sets the background, check
        // visibility, label and click listener together.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough because every block in executeBindings
            // tests a mask that includes it.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setListener(ColorPickListener listener) {
        // Only perform reads listener, at click time, so bit 8 causes no view update in
        // executeBindings.
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setTag(String tag) {
        this.tag = tag;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setSelectedColor(Integer selectedColor) {
        this.selectedColor = selectedColor;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setCurrentColor(Integer currentColor) {
        this.currentColor = currentColor;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setPremium(Boolean premium) {
        this.premium = premium;
        synchronized (this) {
            // Bit 0x10 lies inside mask 0x32, so a premium change recomputes the check visibility.
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits inside the lock means a setter that runs during the
            // update sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Integer selectedColor = this.selectedColor;
        String tag = this.tag;
        Integer currentColor = this.currentColor;
        Boolean premium = this.premium;
        Drawable background = null;
        boolean currentColorSelectedColor = false;
        boolean isStomp = false;
        boolean tagTumble = false;
        int checkVisibility = 0;
        boolean notPremium = false;
        boolean tagTumbleOrTagStomp = false;

        if ((dirtyFlags & 0x25) != 0) {
            // Objects.equals counts two nulls as equal, so a tile with neither color set shows the
            // selected background.
            currentColorSelectedColor = Objects.equals(currentColor, selectedColor);
            if ((dirtyFlags & 0x25) != 0) {
                if (currentColorSelectedColor) {
                    // 128 and 64 only record which branch was taken; no later block tests them.
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }

            if (currentColorSelectedColor) {
                background = ContextCompat.getDrawable(containerTwo.getContext(), R.drawable.bg_selected_anim_view);
            } else {
                background = ContextCompat.getDrawable(containerTwo.getContext(), R.drawable.bg_round_border);
            }
        }

        if ((dirtyFlags & 0x32) != 0) {
            // Example: tag "Tumble" gives isStomp false, which sets 0x1000 so the next block tests
            // for "Tumble"; tag "Stomp" sets 0x2000 and skips that test.
            isStomp = tag == null ? false : tag.equals("Stomp");
            if ((dirtyFlags & 0x32) != 0) {
                if (isStomp) {
                    dirtyFlags |= 0x2000;
                } else {
                    dirtyFlags |= 0x1000;
                }
            }
        }

        if ((dirtyFlags & 0x1000) != 0) {
            // Runs only when isStomp was false, since 0x1000 is set only in that branch.
            tagTumble = tag == null ? false : tag.equals("Tumble");
        }
        boolean showCheck = false;

        if ((dirtyFlags & 0x32) != 0) {
            tagTumbleOrTagStomp = tagTumble || isStomp;
            if ((dirtyFlags & 0x32) != 0) {
                if (tagTumbleOrTagStomp) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }
        }

        if ((dirtyFlags & 0x800) != 0) {

            // safeUnbox turns a null premium into false, so an unset premium counts as not
            // premium.
            notPremium = !ViewDataBinding.safeUnbox(premium);
        }

        if ((dirtyFlags & 0x32) != 0) {
            // Example: tag "Tumble" with premium null gives notPremium true, showCheck true and
            // visibility 0; the same tag with premium true gives 8.
            showCheck = tagTumbleOrTagStomp && notPremium;
            if ((dirtyFlags & 0x32) != 0) {
                if (showCheck) {
                    dirtyFlags |= 0x200;
                } else {
                    dirtyFlags |= 0x100;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            checkVisibility = showCheck ? 0 : 8;
        }
        if ((dirtyFlags & 0x25) != 0) {
            containerTwo.setBackground(background);
        }

        if ((dirtyFlags & 0x32) != 0) {
            this.checkImage.setVisibility(checkVisibility);
        }

        if ((dirtyFlags & 0x20) != 0) {

            // Set only on a full refresh; the forwarder is final, so it never needs replacing.
            this.containerOne.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0x22) != 0) {

            // Also runs on a tag change, so the label always shows the raw tag string, null
            // included.
            TextViewBindingAdapter.setText(this.labelView, tag);
        }
    }

    @Override
    public final void perform(int callbackId, View source) {

        // Values are read when the click happens, so the listener gets the tag and selectedColor
        // current at that moment, not at bind time.
        Integer selectedColor = this.selectedColor;

        ColorPickListener listener = this.listener;

        String tag = this.tag;

        boolean listenerNonNull0 = listener != null;
        if (listenerNonNull0) {

            // With no listener set, the click is dropped.
            listener.onItemSelected(tag, selectedColor);
        }
    }

}
