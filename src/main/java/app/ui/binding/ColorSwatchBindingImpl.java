/*
 * Draws one color swatch and reports taps on it. Each setter stores its value, sets its own dirty
 * bit (selectedIndex 0x1, color 0x2, colorIndex 0x4, selected 0x8, colorListener 0x10) and
 * requests a rebind; invalidateAll uses 0x20. executeBindings rebuilds the background, padding and
 * overlay icon whenever a bit in 0x2f is set. Taps go through perform to the color listener.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brirevio.design.digital.businessadsmaker.R;

import listeners.ColorPickListener;
import kotlin.jvm.internal.Intrinsics;
import app.listener.ClickForwarder;
import app.util.LogUtil;
import app.binding.BindingTags;
import app.ui.helper.DimenUtils;

public final class ColorSwatchBindingImpl extends ColorSwatchBinding implements ClickForwarder.ClickAction {

  /**
   * All bits set until the constructor's invalidateAll replaces this with 0x20.
   */
  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public final ImageView colorView;

  public final ClickForwarder clickListener;



  public ColorSwatchBindingImpl(

      DataBindingComponent bindingComponent, View root) {

    // Two tagged slots, the root layout and the color image, with no includes or id lookups.
    this(

        bindingComponent,

        root,

        mapBindings(bindingComponent, root, 2, null, null));

  }



  private ColorSwatchBindingImpl(

      DataBindingComponent bindingComponent,

      View root,

      Object[] bindings) {



    super(bindingComponent, root);



    rootLayout = (ConstraintLayout) bindings[0];

    rootLayout.setTag(null);

    colorView = (ImageView) bindings[1];

    this.colorView.setTag(null);

    root.setTag(BindingTags.dataBinding, this);

    // The only forwarder, so perform does not check the id.
    clickListener = new ClickForwarder(this, 1);

    invalidateAll();

  }

  @Override

  public void perform(int viewId, View view) {

    // Values are read at tap time; the listener receives color and selectedIndex, not colorIndex,
    // and with no listener the tap does nothing.
    Integer index = selectedIndex;

    ColorPickListener colorPickListener = colorListener;

    Integer color = this.color;

    boolean result = colorPickListener !=null;

    if (result) {

      colorPickListener.onItemSelected(color, index);

    }

  }

  @Override

  public void executeBindings() {

    long dirtyFlags = 0;

    synchronized(this) {

      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;

    }

    Integer selectedIndex = this.selectedIndex;

    Integer color = this.color;

    Integer colorIndex = this.colorIndex;

    Boolean selected = this.selected;

    int selectedIndexValue;

    int colorValue;

    int colorIndexValue;

    boolean selectedValue;



    // 0x2f is every bit except the listener's 0x10, so replacing only the listener redraws
    // nothing. safeUnbox turns null into 0 or false; a swatch with no color gets fill 0, which is
    // fully transparent.
    if ((dirtyFlags & 0x2fL) != 0) {

      selectedIndexValue = safeUnbox(selectedIndex);

      colorValue = safeUnbox(color);

      colorIndexValue = safeUnbox(colorIndex);

      selectedValue = safeUnbox(selected);

    } else {

      selectedIndexValue = 0;

      colorValue = 0;

      colorIndexValue = 0;

      selectedValue = false;

    }

    // Attached only on a full invalidation.
    if ((dirtyFlags & 0x20L) != 0) {

      rootLayout.setOnClickListener(clickListener);

    }

    if ((dirtyFlags & 0x2fL) != 0) {

      // Rounded swatch background; near-white colors get a grey outline, the selected swatch a check mark

      ImageView colorView = this.colorView;

      Intrinsics.checkNotNullParameter(colorView, "<this>");

      // A fresh drawable each pass means an earlier stroke never carries over.
      GradientDrawable drawable = new GradientDrawable();

      drawable.setColor(colorValue);

      drawable.setCornerRadius(selectedValue ? colorView.getContext().getResources().getDimension(R.dimen._8sdp)

          : colorView.getContext().getResources().getDimension(R.dimen._15sdp));

      if (selectedValue) {

        // Color.red/green/blue ignore alpha, so RGB 255,255,255 gets the outline even when
        // translucent; a selected swatch also outlines 253,253,253, with a 1dp stroke.
        if (Color.red(colorValue) == 255 && Color.blue(colorValue) == 255 && Color.green(colorValue) == 255) {

          Context context = colorView.getContext();

          Intrinsics.checkNotNullExpressionValue(context, "context");

          drawable.setStroke((int) DimenUtils.dpToPx(context, 1.0F), -3355444);

        } else if (Color.red(colorValue) == 253 && Color.blue(colorValue) == 253 && Color.green(colorValue) == 253) {

          Context context = colorView.getContext();

          Intrinsics.checkNotNullExpressionValue(context, "context");

          drawable.setStroke((int) DimenUtils.dpToPx(context, 1.0F), -3355444);

        } else {

          // Drops any color filter left by an earlier pass that drew the colorIndex 3 check.
          colorView.clearColorFilter();

        }

        // The selected inner padding (_4sdp) is smaller than the unselected one (_7sdp).
        int padding = (int) colorView.getContext().getResources().getDimension(R.dimen._4sdp);

        colorView.setPadding(padding, padding, padding, padding);

      } else {

        // Unselected swatches outline only pure white, with a thicker 2dp stroke.
        if (Color.red(colorValue) == 255 && Color.blue(colorValue) == 255 && Color.green(colorValue) == 255) {

          Context context = colorView.getContext();

          Intrinsics.checkNotNullExpressionValue(context, "context");

          drawable.setStroke((int) DimenUtils.dpToPx(context, 2.0F), -3355444);

        } else {

          colorView.clearColorFilter();

        }

        int padding = (int) colorView.getContext().getResources().getDimension(R.dimen._7sdp);

        colorView.setPadding(padding, padding, padding, padding);

      }

      colorView.setBackground(drawable);

      // selectedIndex picks the overlay: 0 shows the picker icon and 1 the no-color icon. Any
      // other value puts a check only on the swatch whose colorIndex equals it; for example,
      // selectedIndex 5 checks the swatch with colorIndex 5 and clears all the others.
      if (selectedIndexValue == 0) {

        colorView.setImageResource(com.brirevio.design.digital.businessadsmaker.R.drawable.ic_color_pkr);

      } else if (selectedIndexValue == 1) {

        colorView.setImageResource(com.brirevio.design.digital.businessadsmaker.R.drawable.ic_none_color);

      } else if (selectedIndexValue != 0 && selectedIndexValue != 1 && selectedIndexValue == colorIndexValue) {

        LogUtil.log("bindBackgroundWithDrawable: ", colorIndexValue, "TAG");

        // colorIndex 3 gets the white check with a fixed color filter; any other index gets the
        // default check.
        if (colorIndexValue == 3) {

          colorView.setImageResource(com.brirevio.design.digital.businessadsmaker.R.drawable.ic_chk_color_white);

          colorView.setColorFilter(-16777216);

        } else {

          colorView.setImageResource(com.brirevio.design.digital.businessadsmaker.R.drawable.ic_chk_color);

        }

      } else {

        // Resource 0 removes the image.
        colorView.setImageResource(0);

      }

    }

  }

  @Override

  public boolean hasPendingBindings() {

    synchronized (this) {

      if (dirtyFlags != 0) {

        return true;

      }

    }

    return false;

  }



  @Override

  public void invalidateAll() {

    synchronized (this) {

      // Assignment replaces pending bits; 0x20 alone reaches every update block.
      dirtyFlags = 0x20L;

    }

    requestRebind();

  }



  @Override

  public void setColor(@Nullable Integer Color) {

    this.color = Color;

    synchronized(this) {

      dirtyFlags |= 0x2L;

    }

    notifyPropertyChanged(1);

    super.requestRebind();

  }

  @Override

  public void setSelected(@Nullable Boolean Selected) {

    this.selected = Selected;

    synchronized(this) {

      dirtyFlags |= 0x8L;

    }

    notifyPropertyChanged(4);

    super.requestRebind();

  }

  @Override

  public void setColorListener(@Nullable ColorPickListener ColorListener) {

    this.colorListener = ColorListener;

    synchronized(this) {

      // 0x10 is tested nowhere in executeBindings, because perform reads the listener directly at
      // tap time.
      dirtyFlags |= 0x10L;

    }

    notifyPropertyChanged(6);

    super.requestRebind();

  }

  @Override

  public void setSelectedIndex(@Nullable Integer SelectedIndex) {

    this.selectedIndex = SelectedIndex;

    synchronized(this) {

      dirtyFlags |= 0x1L;

    }

    notifyPropertyChanged(9);

    super.requestRebind();

  }

  @Override

  public void setColorIndex(@Nullable Integer ColorIndex) {

    this.colorIndex = ColorIndex;

    synchronized(this) {

      dirtyFlags |= 0x4L;

    }

    notifyPropertyChanged(10);

    super.requestRebind();

  }



  @Override

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // With no observed fields, only the setters mark this binding dirty.
    return false;

  }

}
