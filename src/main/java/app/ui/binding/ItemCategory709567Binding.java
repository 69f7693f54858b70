/*
 * Binding for a category row with four preview images, an icon and a title. inflate builds the
 * layout and confirms every required child id is present, including two guidelines and several
 * containers it does not keep. It then wraps the root and the kept views, or throws naming the id
 * it could not find. The suffixed getters hand out the same image fields under the names callers
 * use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.binding.ViewFinder;

public final class ItemCategory709567Binding {
  public final ConstraintLayout rootView;

  public final ImageView iv1;

  public final ImageView iv2;

  public final ImageView iv3;

  public final ImageView iv4;

  public final ImageView ivIcon;

  public final TextView tvCategoryName;

  public ItemCategory709567Binding(ConstraintLayout rootView, ImageView iv1,
      ImageView iv2, ImageView iv3, ImageView iv4,
      ImageView ivIcon, TextView tvCategoryName) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivIcon = ivIcon;
    this.tvCategoryName = tvCategoryName;
  }

  public static ItemCategory709567Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false. parent only shapes the layout params, and the caller decides when
    // rootView joins a parent.
    View rootView = inflater.inflate(R.layout.item_category_709_567, parent, false);
    // Every listed view must be present; otherwise the first missing id is reported.
    int id;
    // Each null lookup leaves the block with id set to the id just tried, so the message below
    // names exactly that view.
    missingId: {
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

      id = R.id.frameLayout1;
      ConstraintLayout frameLayout1 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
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

      // guideline36 and guideline37 are required even though the binding never keeps them. A
      // layout edit removing either makes every inflate call throw.
      id = R.id.guideline36;
      Guideline guideline36 = (Guideline) ViewFinder.findChildViewById(rootView, id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = (Guideline) ViewFinder.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.imageView66;
      ImageView imageView66 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageView66 == null) {
        break missingId;
      }

      // The four images come from the iv_N_709_567 ids. These, ivIcon and tvCategoryName are the
      // only looked-up views passed to the constructor.
      id = R.id.iv_1_709_567;
      ImageView iv1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2_709_567;
      ImageView iv2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3_709_567;
      ImageView iv3 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4_709_567;
      ImageView iv4 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_icon_709_567;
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

      // Cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here after all lookups succeed.
      return new ItemCategory709567Binding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4, ivIcon,
          tvCategoryName);
    }
    // The name is resolved through rootView's resources, so the message shows the readable
    // resource name, such as the full name of iv_2_709_567, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    // the category adapters read these views under the names below
    public ImageView getIv1709567() {
        // Same object as the iv1 field; the getter neither copies nor checks it.
        return iv1;
    }

    public ImageView getIv2709567() {
        return iv2;
    }

    public ImageView getIv3709567() {
        return iv3;
    }

    public ImageView getIv4709567() {
        return iv4;
    }
}
