/*
 * Inflates the landscape category list item and hands back five of its views plus the root as
 * typed fields. The static inflate method inflates the layout without attaching it and looks up
 * thirteen views by id in a fixed order. If every lookup succeeds it builds the binding from the
 * six it keeps; otherwise it throws, naming the first id whose lookup came back null. Callers
 * therefore get either a fully populated binding or an exception, never a partly filled one.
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
 * All fields are final and set once in the constructor, so each inflated item view needs its own
 * binding instance.
 */
public final class CategoryLandscapeItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView landIv1;

  @NonNull
  public final ImageView landIv2;

  @NonNull
  public final ImageView landIv3;

  @NonNull
  public final ImageView landIvIcon;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Stores the views as given without checking them; inflate calls it only after every lookup has
   * succeeded.
   */
  public CategoryLandscapeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView landIv1, @NonNull ImageView landIv2, @NonNull ImageView landIv3,
      @NonNull ImageView landIvIcon, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.landIv1 = landIv1;
    this.landIv2 = landIv2;
    this.landIv3 = landIv3;
    this.landIvIcon = landIvIcon;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static CategoryLandscapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, parent only supplies layout parameters and the caller must add the
    // returned view itself.
    View rootView = inflater.inflate(R.layout.item_category_list_landscape, parent, false);
    // Every view of the layout must be present; the first missing one is reported by name.
    int id;
    // Any break leaves this labelled block, skipping the return and falling through to the throw
    // below.
    missingId: {
      id = R.id.constraintLayout24;
      // The lookups up to ivShowAll must succeed, but their results are not kept in the binding; a
      // null here still stops inflation.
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

      id = R.id.ivShowAll;
      ImageView ivShowAll = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivShowAll == null) {
        break missingId;
      }

      // From here on, the views found are the ones passed into the binding.
      id = R.id.land_iv1;
      ImageView landIv1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (landIv1 == null) {
        break missingId;
      }

      id = R.id.land_iv2;
      ImageView landIv2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (landIv2 == null) {
        break missingId;
      }

      id = R.id.land_iv3;
      ImageView landIv3 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (landIv3 == null) {
        break missingId;
      }

      id = R.id.land_iv_icon;
      ImageView landIvIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (landIvIcon == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new CategoryLandscapeItemBinding((ConstraintLayout) rootView, landIv1, landIv2, landIv3,
          landIvIcon, tvCategoryName);
    }
    // Converts the numeric id into its resource name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
