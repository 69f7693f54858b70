/*
 * Inflates the portrait category list item and hands back six of its views plus the root as typed
 * fields. The static inflate method inflates the layout unattached and looks up seventeen views by
 * id, one after another. Each lookup first stores its id in a shared variable, so the first null
 * result jumps out of a labelled block with that id still set. The method then throws with the
 * id's resource name. Only when every view is present does it build the binding from the four
 * image slots, the icon, the name label and the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.binding.ViewFinder;

/**
 * Each instance wraps one inflated item view; the fields are final and cannot be pointed at
 * another view later.
 */
public final class CategoryPortraitItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView portIv1;

  @NonNull
  public final ImageView portIv2;

  @NonNull
  public final ImageView portIv3;

  @NonNull
  public final ImageView portIv4;

  @NonNull
  public final ImageView portIvIcon;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Takes the views as they are; on the inflate path it runs only after every lookup has
   * succeeded.
   */
  public CategoryPortraitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView portIv1, @NonNull ImageView portIv2, @NonNull ImageView portIv3,
      @NonNull ImageView portIv4, @NonNull ImageView portIvIcon, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.portIv1 = portIv1;
    this.portIv2 = portIv2;
    this.portIv3 = portIv3;
    this.portIv4 = portIv4;
    this.portIvIcon = portIvIcon;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static CategoryPortraitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false: parent is used only for layout parameters, and adding the view to a
    // container is left to the caller.
    View rootView = inflater.inflate(R.layout.item_category_list_portrait, parent, false);
    // Every view of the layout must be present; the first missing one is reported by name.
    int id;
    // A break anywhere in this block skips the return and lands on the throw after it.
    missingId: {
      id = R.id.clSide;
      // Lookups through ivShowAll are checked for presence only; their results are not stored, but
      // a null still aborts inflation.
      ConstraintLayout clSide = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clSide == null) {
        break missingId;
      }

      id = R.id.constraintLayout24;
      ConstraintLayout constraintLayout24 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (constraintLayout24 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      ConstraintLayout frameLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      ConstraintLayout frameLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      ConstraintLayout frameLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.frameLayout4;
      ConstraintLayout frameLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.ivShowAll;
      ImageView ivShowAll = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivShowAll == null) {
        break missingId;
      }

      // These six lookups, together with the root, become the binding's fields.
      id = R.id.port_iv1;
      ImageView portIv1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (portIv1 == null) {
        break missingId;
      }

      id = R.id.port_iv2;
      ImageView portIv2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (portIv2 == null) {
        break missingId;
      }

      id = R.id.port_iv3;
      ImageView portIv3 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (portIv3 == null) {
        break missingId;
      }

      id = R.id.port_iv4;
      ImageView portIv4 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (portIv4 == null) {
        break missingId;
      }

      id = R.id.port_iv_icon;
      ImageView portIvIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (portIvIcon == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Only reachable when none of the seventeen lookups returned null.
      return new CategoryPortraitItemBinding((ConstraintLayout) rootView, portIv1, portIv2, portIv3,
          portIv4, portIvIcon, tvCategoryName);
    }
    // The resource name replaces the bare integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
