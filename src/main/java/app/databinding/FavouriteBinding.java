/*
 * Holds typed references to the favourites screen's back button, list, empty-state text and top
 * shadow view, so callers reach them without their own id lookups. Subclasses pass the found views
 * to the constructor, which stores each one once in a final field. The static inflate builds an
 * instance straight from the layout by looking each view up by id on the new root. It then returns
 * an anonymous subclass whose binding hooks do nothing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FavouriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView favouriteList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View topShadow;

  public FavouriteBinding(Object _bindingComponent, View _root,
      ImageButton backButton, RecyclerView favouriteList, TextView emptyText, View topShadow) {
    // The 0 tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.favouriteList = favouriteList;
    this.emptyText = emptyText;
    this.topShadow = topShadow;
  }
  /** Inflates fragment_favourites (back button, list, empty text, top shadow). */
  @NonNull
  public static FavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, detached and with no
    // parent layout params applied.
    View root = inflater.inflate(com.brirevio.design.digital.businessadsmaker.R.layout.fragment_favourites, null, false);
    // Each cast checks the found view's type, so a layout change to another view class throws
    // ClassCastException here.
    return new FavouriteBinding(null, root,
        (ImageButton) root.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.btnActionBack),
        (RecyclerView) root.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.favouriteRecyclerView),
        (TextView) root.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.noFavouriteText),
        root.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.viewShadowTop)) {
      // Nothing is bound, so executeBindings is empty and the other hooks report no pending work
      // and no field changes.
      @Override public void executeBindings() { }
      @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
      @Override public boolean hasPendingBindings() { return false; }
      @Override public void invalidateAll() { }
    };
  }
}
