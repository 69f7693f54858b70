/*
 * Holds the views of the layer-order panel layout for data binding. The constructor receives views
 * that are already found and stores each menu item twice, once under its position name and once
 * under its layer-action name, so both names point to the same LinearLayout. The LayerPanel model
 * lives in viewModel and is set through the abstract setViewModel, which a concrete subclass
 * implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.textstyle.LayerPanel;

public abstract class BottomToolbarBinding extends ViewDataBinding {
  public static final int DEFAULT_TAG = 0;

  @NonNull
  public final View divider;

  @NonNull
  public final ToolbarBinding includedBinding;

  @NonNull
  public final LinearLayout menuItem1;

  @NonNull
  public final LinearLayout menuItem2;

  @NonNull
  public final LinearLayout menuItem3;

  @NonNull
  public final LinearLayout menuItem4;

  @Nullable
  public LayerPanel viewModel;

  public BottomToolbarBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull ToolbarBinding includedBinding, @NonNull LinearLayout menuItem1,
      @NonNull LinearLayout menuItem2, @NonNull LinearLayout menuItem3,
      @NonNull LinearLayout menuItem4, @NonNull View divider) {
    // The third argument reserves one observed-field slot in ViewDataBinding for change tracking.
    super(_bindingComponent, _root, 1);
    this.includedBinding = includedBinding;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.divider = divider;
    // The layer-action names are plain aliases: menuItem1 to menuItem4 map in order to backwards,
    // forwards, to-back and to-front, so a listener set through either name lands on the same
    // view.
    this.tvBackwards = menuItem1;
    this.tvForwards = menuItem2;
    this.tvToBack = menuItem3;
    this.tvToFront = menuItem4;
  }

  // The layer-order buttons under the names StickerLayerFragment uses (layout order of the ids).
  @NonNull
  public final LinearLayout tvBackwards;

  @NonNull
  public final LinearLayout tvForwards;

  @NonNull
  public final LinearLayout tvToBack;

  @NonNull
  public final LinearLayout tvToFront;

  /** Inflates sticker_layer_fragment, the layer-order panel, with its generated binding. */
  public static BottomToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the concrete binding class registered for this layout. When
    // attachToRoot is true, the inflated root is also added to root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.brirevio.design.digital.businessadsmaker.R.layout.sticker_layer_fragment, root, attachToRoot);
  }

  public abstract void setViewModel(@Nullable LayerPanel viewModel);
}
