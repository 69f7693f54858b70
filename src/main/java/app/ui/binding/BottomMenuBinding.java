/*
 * Declares the view references and the ImageEffectPanel variable for a bottom menu layout. The
 * views are located elsewhere and passed into the constructor, and subclasses implement setHandler
 * to store the panel and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.textstyle.ImageEffectPanel;

public abstract class BottomMenuBinding extends ViewDataBinding {

  /**
   * Panel whose click callback both menu buttons invoke; while it is null, clicks are ignored.
   */
  public ImageEffectPanel handler;

  public final ConstraintLayout layoutTop;

  public final ConstraintLayout layoutBottom;

  public final ImageView imageFirst;

  public final ConstraintLayout layoutMiddle;

  public final ImageView imageSecond;

  /**
   * Binding of the included toolbar layout; its changes reach the subclass as local field 0.
   */
  public final Toolbar2LayoutBinding toolbarBinding;

  public final View viewLine;

  public final View viewShadow;

  public BottomMenuBinding(

      Object _bindingComponent,

      View _root,

      ConstraintLayout layoutTop,

      ConstraintLayout layoutBottom,

      ImageView imageFirst,

      ConstraintLayout layoutMiddle,

      ImageView imageSecond,

      Toolbar2LayoutBinding toolbarBinding,

      View viewLine,

      View viewShadow

  ) {

    // The 1 reserves one observed local field, which is the included toolbar binding.
    super(_bindingComponent, _root, 1);

    this.layoutTop = layoutTop;

    this.layoutBottom = layoutBottom;

    this.imageFirst = imageFirst;

    this.layoutMiddle = layoutMiddle;

    this.imageSecond = imageSecond;

    this.toolbarBinding = toolbarBinding;

    this.viewLine = viewLine;

    this.viewShadow = viewShadow;

  }

  public abstract void setHandler(@Nullable ImageEffectPanel handler);

}
