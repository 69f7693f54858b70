/*
 * Binding for a category row with three preview images, an icon and a title. inflate creates the
 * layout, requires a fixed list of child ids to exist, and wraps the root with the kept views. If
 * any is absent, it throws naming that id. Getters with a size suffix return the image fields for
 * callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.binding.ViewFinder;

public final class ItemCategory728180Binding {
  public final ConstraintLayout rootView;

  public final ImageView iv1;

  public final ImageView iv2;

  public final ImageView iv3;

  public final ImageView ivIcon;

  public final TextView tvCategoryName;

  public ItemCategory728180Binding(ConstraintLayout rootView, ImageView iv1,
      ImageView iv2, ImageView iv3, ImageView ivIcon,
      TextView tvCategoryName) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivIcon = ivIcon;
    this.tvCategoryName = tvCategoryName;
  }

  public static ItemCategory728180Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflated with attachToRoot false, so parent supplies layout params only and the caller must
    // attach rootView.
    View rootView = inflater.inflate(R.layout.item_category_728_180, parent, false);
    // Every listed view must be present; otherwise the first missing id is reported.
    int id;
    // A failed lookup jumps past the return with id still naming the view just searched for, which
    // the lines after the block use.
    missingId: {
      id = R.id.constraintLayout24;
      ConstraintLayout constraintLayout24 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (constraintLayout24 == null) {
        break missingId;
      }

      // This layout's required containers are frameLayout, frameLayout2 and frameLayout3;
      // frameLayout1 is not looked up here.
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

      // img, img2 and img3 must exist for inflate to succeed, but the binding discards them after
      // the check.
      id = R.id.img;
      ImageView img = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (img == null) {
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

      // iv1 to iv3 and ivIcon come from the *_728_180 ids and are kept, along with tvCategoryName.
      id = R.id.iv_1_728_180;
      ImageView iv1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2_728_180;
      ImageView iv2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3_728_180;
      ImageView iv3 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_728_180;
      ImageView ivIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivShowAll;
      ImageView ivShowAll = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivShowAll == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even though every child check
      // passed.
      return new ItemCategory728180Binding((ConstraintLayout) rootView, iv1, iv2, iv3, ivIcon,
          tvCategoryName);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    // the category adapters read these views under the names below
    public ImageView getIv1728180() {
        // Returns the stored iv1 reference unchanged.
        return iv1;
    }

    public ImageView getIv2728180() {
        return iv2;
    }

    public ImageView getIv3728180() {
        return iv3;
    }
}
