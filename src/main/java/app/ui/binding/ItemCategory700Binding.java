/*
 * Binding for a category row with six preview images plus an icon and a title. inflate builds the
 * layout and checks each required child id in turn. Only when all are found does it wrap the root
 * and the kept views in an instance; otherwise it throws, naming the id it stopped on. Callers
 * then reach the views through the public final fields or the suffixed getters.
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

/**
 * Holds view references only. They are fixed at construction, and nothing here changes what the
 * views show.
 */
public final class ItemCategory700Binding {
  public final ConstraintLayout rootView;

  public final ImageView iv1;

  public final ImageView iv2;

  public final ImageView iv3;

  public final ImageView iv4;

  public final ImageView iv5;

  public final ImageView iv6;

  public final ImageView ivIcon;

  public final TextView tvCategoryName;

  public ItemCategory700Binding(ConstraintLayout rootView, ImageView iv1,
      ImageView iv2, ImageView iv3, ImageView iv4,
      ImageView iv5, ImageView iv6, ImageView ivIcon,
      TextView tvCategoryName) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivIcon = ivIcon;
    this.tvCategoryName = tvCategoryName;
  }

  /**
   * The layout is inflated detached from parent, which only supplies layout params, so whoever
   * calls this must add rootView to a parent itself.
   */
  public static ItemCategory700Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_category_700_1000, parent, false);
    // Every listed view must be present; otherwise the first missing id is reported.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id just tried, and the
    // code after the block reports that id.
    missingId: {
      // The containers, imageView67 and ivShowAll are checked for presence but not stored.
      // Removing any of them from the layout makes inflate throw even though the binding never
      // uses them.
      id = R.id.constraintLayout24;
      ConstraintLayout constraintLayout24 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (constraintLayout24 == null) {
        break missingId;
      }

      id = R.id.endLayout;
      ConstraintLayout endLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (endLayout == null) {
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

      id = R.id.frameLayout4;
      ConstraintLayout frameLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.frameLayout5;
      ConstraintLayout frameLayout5 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.imageView67;
      ImageView imageView67 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageView67 == null) {
        break missingId;
      }

      // iv1 to iv6 come from the iv_N_700_1000 ids, while ivIcon comes from iv_icon_707_1000. The
      // order of these checks only decides which id the error names when several are absent.
      id = R.id.iv_1_700_1000;
      ImageView iv1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2_700_1000;
      ImageView iv2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3_700_1000;
      ImageView iv3 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4_700_1000;
      ImageView iv4 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5_700_1000;
      ImageView iv5 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6_700_1000;
      ImageView iv6 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_icon_707_1000;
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

      // The root is cast to ConstraintLayout, so a layout whose top element is another type fails
      // here with a ClassCastException, after every lookup has passed.
      return new ItemCategory700Binding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4, iv5, iv6,
          ivIcon, tvCategoryName);
    }
    // getResourceName returns the full package:type/entry name. If iv_3_700_1000 were absent, for
    // example, the message would carry that entry name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path. A NullPointerException is the only outcome for any missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    // the category adapters read these views under the names below
    public ImageView getIv17001000() {
        // Returns the iv1 field itself, with no copy or check.
        return iv1;
    }

    public ImageView getIv27001000() {
        return iv2;
    }

    public ImageView getIv37001000() {
        return iv3;
    }

    public ImageView getIv47001000() {
        return iv4;
    }

    public ImageView getIv57001000() {
        return iv5;
    }

    public ImageView getIv67001000() {
        return iv6;
    }
}
