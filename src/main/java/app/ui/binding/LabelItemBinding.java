/*
 * Declares the bindable inputs of a labelled list item, which are its text, color value, color
 * index, selection state and color listener. It also declares the icon, check and title views,
 * which the caller locates and passes to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import listeners.ColorPickListener;

public abstract class LabelItemBinding extends ViewDataBinding {

  public String label;

  public ColorPickListener colorListener;

  public Integer colorValue;

  public Integer colorIndex;

  public Boolean selected;

  @NonNull

  public final ImageView iconView;

  @NonNull

  public final ImageView checkView;

  @NonNull

  public final TextView titleView;

  public LabelItemBinding(Object _bindingComponent, View _root

      , ImageView iconView

      , ImageView checkView

      , TextView titleView

  ) {

    // Zero observed local fields: the five inputs change only through their abstract setters.
    super(_bindingComponent, _root, 0);

    this.iconView = iconView;

    this.checkView = checkView;

    this.titleView = titleView;

  }

  public abstract void setLabel(@Nullable String label);



  public abstract void setColorListener(@Nullable ColorPickListener colorListener);



  public abstract void setColorValue(@Nullable Integer colorValue);



  public abstract void setColorIndex(@Nullable Integer colorIndex);



  public abstract void setSelected(@Nullable Boolean selected);

}
