/*
 * Declares the binding for one color swatch item. It keeps the check image, the premium badge
 * animation and the label view that a concrete subclass passes in. It also holds five nullable
 * inputs (tag, listener, current color, selected color and premium flag), which the abstract
 * setters store and react to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import listeners.ColorPickListener;

public abstract class ColorItemBaseBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final LottieAnimationView premiumBadge;

  @NonNull
  public final TextView labelView;

  @Nullable
  public String tag;

  @Nullable
  public ColorPickListener listener;

  @Nullable
  public Integer currentColor;

  @Nullable
  public Integer selectedColor;

  @Nullable
  public Boolean premium;

  public ColorItemBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull ImageView checkImage, @NonNull LottieAnimationView premiumBadge,
      @NonNull TextView labelView) {
    // A count of zero means ViewDataBinding tracks no observable fields for this binding.
    super(_bindingComponent, _root, 0);
    this.checkImage = checkImage;
    this.premiumBadge = premiumBadge;
    this.labelView = labelView;
  }

  public abstract void setTag(@Nullable String tag);

  public abstract void setListener(@Nullable ColorPickListener listener);

  public abstract void setCurrentColor(@Nullable Integer currentColor);

  public abstract void setSelectedColor(@Nullable Integer selectedColor);

  public abstract void setPremium(@Nullable Boolean premium);
}
