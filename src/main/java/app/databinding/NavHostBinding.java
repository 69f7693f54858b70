/*
 * Holds the root ConstraintLayout and a FragmentContainerView, each stored once in a final field
 * by the constructor. The 0 passed up means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class NavHostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  public NavHostBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.navHostFragment = navHostFragment;
  }
}
