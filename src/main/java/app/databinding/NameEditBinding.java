/*
 * Base for the name edit layout's binding; it exposes no views, only the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NameEditBinding extends ViewDataBinding {
  public NameEditBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
