/*
 * Declares the view references and the Panel3D variable for a panel that has an included toolbar,
 * four channel icons, two seek bars and four divider views. Subclasses supply setHandler and the
 * binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.textstyle.Panel3D;

public abstract class SeekBarPanelBinding extends ViewDataBinding {

  public Panel3D handler;

  public final Toolbar2LayoutBinding includedBinding;

  public final ImageView ivRed;

  public final ImageView ivGreen;

  public final ImageView ivBlue;

  public final ImageView ivAlpha;

  public final SeekBar seekBarFirst;

  public final SeekBar seekBarSecond;

  public final View separator;

  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  /**
   * Only stores references; the caller locates every view before this runs.
   */
  public SeekBarPanelBinding(

      Object _bindingComponent,

      View _root,

      Toolbar2LayoutBinding includedBinding, ImageView ivRed,

      ImageView ivGreen, ImageView ivBlue,

      ImageView ivAlpha, SeekBar seekBarFirst,

      SeekBar seekBarSecond, View separator, View dividerOne,

      View dividerTwo, View dividerThree) {

    // The 6 reserves six observed local fields for the subclass to track.
    super(_bindingComponent, _root, 6);

    this.includedBinding = includedBinding;

    this.ivRed = ivRed;

    this.ivGreen = ivGreen;

    this.ivBlue = ivBlue;

    this.ivAlpha = ivAlpha;

    this.seekBarFirst = seekBarFirst;

    this.seekBarSecond = seekBarSecond;

    this.separator = separator;

    this.dividerOne = dividerOne;

    this.dividerTwo = dividerTwo;

    this.dividerThree = dividerThree;

  }

  public abstract void setHandler(@Nullable Panel3D handler);

}
