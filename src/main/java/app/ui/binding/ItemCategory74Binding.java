/*
 * Binding for a category row with five preview images, an icon and a title. inflate builds the
 * layout and walks a fixed list of required ids, starting with the clBottom and clTop containers.
 * When all are present, it keeps the images, icon and title in a new instance; otherwise it throws
 * naming the id it stopped on. Suffixed getters return the image fields.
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

public final class ItemCategory74Binding {
  public final ConstraintLayout rootView;

  public final ImageView iv1;

  public final ImageView iv2;

  public final ImageView iv3;

  public final ImageView iv4;

  public final ImageView iv5;

  public final ImageView ivIcon;

  public final TextView tvCategoryName;

  public ItemCategory74Binding(ConstraintLayout rootView, ImageView iv1,
      ImageView iv2, ImageView iv3, ImageView iv4,
      ImageView iv5, ImageView ivIcon, TextView tvCategoryName) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivIcon = ivIcon;
    this.tvCategoryName = tvCategoryName;
  }

  public static ItemCategory74Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent is passed only for layout params; with attachToRoot false, rootView is returned
    // unattached.
    View rootView = inflater.inflate(R.layout.item_category_7_4, parent, false);
    // Every listed view must be present; otherwise the first missing id is reported.
    int id;
    // Any null result breaks out here, leaving id equal to the id just tried so the error can name
    // it.
    missingId: {
      // clBottom, clTop and the other containers are presence checks only; the binding does not
      // store them.
      id = R.id.clBottom;
      ConstraintLayout clBottom = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clTop == null) {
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

      // imageView68 and ivShowAll below are likewise required but not kept.
      id = R.id.imageView68;
      ImageView imageView68 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageView68 == null) {
        break missingId;
      }

      // The five images are looked up through the iv_N_7_4 ids and ivIcon through iv_icon_7_4.
      // Check order affects only which id is reported when several are absent.
      id = R.id.iv_1_7_4;
      ImageView iv1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2_7_4;
      ImageView iv2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3_7_4;
      ImageView iv3 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4_7_4;
      ImageView iv4 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5_7_4;
      ImageView iv5 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_icon_7_4;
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

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ItemCategory74Binding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4, iv5, ivIcon,
          tvCategoryName);
    }
    // The resource name is looked up through rootView, so the message shows a readable id name,
    // such as the full name of iv_5_7_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    // the category adapters read these views under the names below
    public ImageView getIv174() {
        // Returns the same ImageView held in iv1.
        return iv1;
    }

    public ImageView getIv274() {
        return iv2;
    }

    public ImageView getIv374() {
        return iv3;
    }

    public ImageView getIv474() {
        return iv4;
    }

    public ImageView getIv574() {
        return iv5;
    }
}
