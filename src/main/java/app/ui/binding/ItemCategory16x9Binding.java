/*
 * Inflates the item_category_16_9 layout in the same way as the 11x14 binding, but keeps only
 * three image views with the icon and text view. Lookups run in a fixed order, each id recorded in
 * a local first, and the first id not found is named in the NullPointerException thrown. Seven
 * views are checked for presence only and not kept.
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
import androidx.constraintlayout.widget.Guideline;

import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.binding.ViewFinder;

public final class ItemCategory16x9Binding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ImageView iv1;
   @NonNull
   public final ImageView iv2;
   @NonNull
   public final ImageView iv3;
   @NonNull
   public final ImageView ivIcon;
   @NonNull
   public final TextView tvCategoryName;

   public ItemCategory16x9Binding(@NonNull ConstraintLayout root, @NonNull ImageView iv1,
         @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivIcon,
         @NonNull TextView tvCategoryName) {
      this.root = root;
      this.iv1 = iv1;
      this.iv2 = iv2;
      this.iv3 = iv3;
      this.ivIcon = ivIcon;
      this.tvCategoryName = tvCategoryName;
   }

   @NonNull
   public static ItemCategory16x9Binding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent) {
      // Inflated without attaching to the parent, which only supplies layout params.
      View root = inflater.inflate(R.layout.item_category_16_9, parent, false);
      int i = R.id.constraintLayout24;
      missingId:
      {
         // constraintLayout24, frameLayout, frameLayout1, frameLayout2, guideline36 and
         // imageView66 are nested checks; a null in any of them falls to the throw with i naming
         // it.
         ConstraintLayout constraintLayout24 = ViewFinder.findChildViewById(root, R.id.constraintLayout24);
         if (constraintLayout24 != null) {
            i = R.id.frameLayout;
            ConstraintLayout frameLayout = ViewFinder.findChildViewById(root, R.id.frameLayout);
            if (frameLayout != null) {
               i = R.id.frameLayout1;
               ConstraintLayout frameLayout1 = ViewFinder.findChildViewById(root, R.id.frameLayout1);
               if (frameLayout1 != null) {
                  i = R.id.frameLayout2;
                  ConstraintLayout frameLayout2 = ViewFinder.findChildViewById(root, R.id.frameLayout2);
                  if (frameLayout2 != null) {
                     i = R.id.guideline36;
                     Guideline guideline36 = ViewFinder.findChildViewById(root, R.id.guideline36);
                     if (guideline36 != null) {
                        i = R.id.imageView66;
                        ImageView imageView66 = ViewFinder.findChildViewById(root, R.id.imageView66);
                        if (imageView66 != null) {
                           i = R.id.iv_1_16_9;
                           // From here a missing view breaks out of missingId; ivShowAll is
                           // checked like the rest but not stored.
                           ImageView iv1 = ViewFinder.findChildViewById(root, R.id.iv_1_16_9);
                           if (iv1 == null) {
                              break missingId;
                           }

                           i = R.id.iv_2_16_9;
                           ImageView iv2 = ViewFinder.findChildViewById(root, R.id.iv_2_16_9);
                           if (iv2 == null) {
                              break missingId;
                           }

                           i = R.id.iv_3_16_9;
                           ImageView iv3 = ViewFinder.findChildViewById(root, R.id.iv_3_16_9);
                           if (iv3 == null) {
                              break missingId;
                           }

                           i = R.id.iv_icon_16_9;
                           ImageView ivIcon = ViewFinder.findChildViewById(root, R.id.iv_icon_16_9);
                           if (ivIcon == null) {
                              break missingId;
                           }

                           i = R.id.ivShowAll;
                           ImageView ivShowAll = ViewFinder.findChildViewById(root, R.id.ivShowAll);
                           if (ivShowAll == null) {
                              break missingId;
                           }

                           i = R.id.tvCategoryName;
                           TextView tvCategoryName = ViewFinder.findChildViewById(root, R.id.tvCategoryName);
                           if (tvCategoryName == null) {
                              break missingId;
                           }

                           // The root is cast to ConstraintLayout, so the layout's top view must
                           // be one.
                           return new ItemCategory16x9Binding((ConstraintLayout) root, iv1, iv2, iv3, ivIcon, tvCategoryName);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached by every failure; the message ends with the full resource name of the id in i.
      String resourceName = root.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

    // the category adapters read these views under the names below
    public ImageView getIv1169() {
        // Returns the same object as the public field iv1, as the next two getters do for iv2 and
        // iv3.
        return iv1;
    }

    public ImageView getIv2169() {
        return iv2;
    }

    public ImageView getIv3169() {
        return iv3;
    }
}
