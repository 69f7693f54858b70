/*
 * Declares the five nullable inputs of a single color swatch, each changed through an abstract
 * setter that marks it dirty and schedules a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import listeners.ColorPickListener;

public abstract class ColorSwatchBinding extends ViewDataBinding {

  public Integer color;

  public Boolean selected;

  public ColorPickListener colorListener;

  public Integer selectedIndex;

  public Integer colorIndex;



  public ColorSwatchBinding(Object _bindingComponent, View _root) {

    // Zero observed local fields: every input is a plain variable pushed in by its setter.
    super(_bindingComponent, _root, 0);

  }



  public abstract void setColor(@Nullable Integer color);



  public abstract void setSelected(@Nullable Boolean selected);



  public abstract void setColorListener(@Nullable ColorPickListener colorListener);



  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);



  public abstract void setColorIndex(@Nullable Integer colorIndex);

}
