/*
 * Holds typed references to the name screen's views: header buttons, the text entry, the fonts and
 * icons lists, and the bottom sheet's editing buttons and decorations. The constructor stores each
 * view once. It also copies four of them into second fields so the same object can be reached
 * under either name. The static inflate returns whatever binding the data binding library builds
 * for the layout, cast to MainBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.namegenerate.ui.views.CustomEditText;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton favouriteButton;

  @NonNull
  public final ProgressBar fontsProgress;

  @NonNull
  public final RecyclerView fontsList;

  @NonNull
  public final ConstraintLayout textButtonLayout;

  @NonNull
  public final RecyclerView iconsList;

  @NonNull
  public final ImageButton backspaceButton;

  @NonNull
  public final ImageButton allClearButton;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LottieAnimationView adsAnimation;

  @NonNull
  public final ImageView favouriteImage;

  /** The name screen's ad icon: the same view as adsAnimation (HomeNameFragment and its observers say ivAds). */
  public final LottieAnimationView ivAds;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final CustomEditText editText;

  @NonNull
  public final TextView autoGenerateText;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final View topShadow;

  /** Names HomeNameFragment uses: ivShare is favouriteImage, textViewMain is editText, bottomSheet is rootLayout. */
  public final ImageView ivShare;

  /**
   * Assigned the very object held by editText, and both are final, so the two fields cannot drift
   * apart.
   */
  public final CustomEditText textViewMain;

  /**
   * Same object as rootLayout for the lifetime of the binding.
   */
  public final ConstraintLayout bottomSheet;

  /** Inflates fragment_home_name (the sw600dp variant where it applies) with no parent. */
  public static MainBinding inflate(android.view.LayoutInflater inflater) {
    // DataBindingUtil inflates the layout and asks the library's mapper for the binding class that
    // matches it. A null parent with attachToRoot false gives a detached root with no parent
    // layout params.
    return androidx.databinding.DataBindingUtil.inflate(inflater,
        com.brirevio.design.digital.businessadsmaker.R.layout.fragment_home_name, null, false);
  }

  public MainBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageButton backButton, ImageButton favouriteButton,
      ProgressBar fontsProgress, RecyclerView fontsList, ConstraintLayout textButtonLayout,
      RecyclerView iconsList, ImageButton backspaceButton, ImageButton allClearButton,
      ImageView shareImage, LottieAnimationView adsAnimation, ImageView favouriteImage,
      View lineSeparator, CoordinatorLayout coordinatorRoot, CustomEditText editText,
      TextView autoGenerateText, TextView mainText, View topShadow) {
    // 0 observable local fields, matching onFieldChange returning false in both subclasses shown.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.favouriteButton = favouriteButton;
    this.fontsProgress = fontsProgress;
    this.fontsList = fontsList;
    this.textButtonLayout = textButtonLayout;
    this.iconsList = iconsList;
    this.backspaceButton = backspaceButton;
    this.allClearButton = allClearButton;
    this.shareImage = shareImage;
    this.adsAnimation = adsAnimation;
    // ivAds takes the adsAnimation argument rather than a separate view, so both fields always
    // hold one object.
    this.ivAds = adsAnimation;
    this.favouriteImage = favouriteImage;
    this.lineSeparator = lineSeparator;
    this.coordinatorRoot = coordinatorRoot;
    this.editText = editText;
    this.autoGenerateText = autoGenerateText;
    this.mainText = mainText;
    this.topShadow = topShadow;
    // ivShare, textViewMain and bottomSheet follow the same rule: they take the favouriteImage,
    // editText and rootLayout arguments.
    this.ivShare = favouriteImage;
    this.textViewMain = editText;
    this.bottomSheet = rootLayout;
  }
}
