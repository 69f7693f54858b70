/*
 * Holds the single text view of a symbol item layout in a final field; the 0 passed up means no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SymbolItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView symbolText;

  public SymbolItemBinding(Object _bindingComponent, View _root,
      TextView symbolText) {
    super(_bindingComponent, _root, 0);
    this.symbolText = symbolText;
  }
}
