/*
 * Base for the text tab layout's binding; it exposes no views, only the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextTabBinding extends ViewDataBinding {
  public TextTabBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
