/*
 * Holds typed references to one font row's copy, like and share buttons, its root layout, and its
 * name and type labels. Subclasses supply the views, and the constructor stores each one once in a
 * final field. The 0 passed up means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FontItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton copyTextButton;

  @NonNull
  public final ImageButton heartLikeButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView fontNameText;

  @NonNull
  public final TextView fontTypeText;

  public FontItemBinding(Object _bindingComponent, View _root,
      ImageButton copyTextButton, ImageButton heartLikeButton, ImageButton shareButton,
      ConstraintLayout rootLayout, TextView fontNameText, TextView fontTypeText) {
    super(_bindingComponent, _root, 0);
    this.copyTextButton = copyTextButton;
    this.heartLikeButton = heartLikeButton;
    this.shareButton = shareButton;
    this.rootLayout = rootLayout;
    this.fontNameText = fontNameText;
    this.fontTypeText = fontTypeText;
  }
}
