package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the favourites screen. The guidelines, the header layout and the root are not exposed.
 */
public abstract class FavouriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView favouriteList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View topShadow;

  /**
   * Argument order is fixed here. The implementation must pass slots in this same order.
   */
  public FavouriteBinding(Object _bindingComponent, View _root,
      ImageButton backButton, RecyclerView favouriteList, TextView emptyText, View topShadow) {
    // Zero observed fields.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.favouriteList = favouriteList;
    this.emptyText = emptyText;
    this.topShadow = topShadow;
  }
}
