/*
 * Inflates the item_category_11_14 layout and keeps a text view, an icon view and four image
 * views, throwing a NullPointerException that names the first id the layout lacks. inflate checks
 * ids in a fixed order, recording each in a local before its lookup, so a failed lookup leaves its
 * own id there for the message. Twelve views are required only as proof that the layout is
 * complete and are not stored. The getters return the four image views under other names.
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

public final class ItemCategory11x14Binding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ImageView iv1;
   @NonNull
   public final ImageView iv2;
   @NonNull
   public final ImageView iv3;
   @NonNull
   public final ImageView iv4;
   @NonNull
   public final ImageView ivIcon;
   @NonNull
   public final TextView tvCategoryName;

   /**
    * Stores its arguments as given; only inflate checks that each view was found.
    */
   public ItemCategory11x14Binding(@NonNull ConstraintLayout root, @NonNull ImageView iv1,
         @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
         @NonNull ImageView ivIcon, @NonNull TextView tvCategoryName) {
      this.root = root;
      this.iv1 = iv1;
      this.iv2 = iv2;
      this.iv3 = iv3;
      this.iv4 = iv4;
      this.ivIcon = ivIcon;
      this.tvCategoryName = tvCategoryName;
   }

   @NonNull
   public static ItemCategory11x14Binding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent) {
      // With attachToRoot false the parent only supplies layout params; the caller attaches the
      // returned root later.
      View root = inflater.inflate(R.layout.item_category_11_14, parent, false);
      int i = R.id.constraintLayout24;
      missingId:
      {
         // A null here skips everything nested inside and falls to the throw with i still naming
         // this id.
         ConstraintLayout constraintLayout24 = ViewFinder.findChildViewById(root, R.id.constraintLayout24);
         if (constraintLayout24 != null) {
            i = R.id.frameLayout;
            // frameLayout through frameLayout4 are looked up as ConstraintLayouts and, like
            // guideline36, imageView36, img to img4 and ivShowAll, are checked but not kept.
            ConstraintLayout frameLayout = ViewFinder.findChildViewById(root, R.id.frameLayout);
            if (frameLayout != null) {
               i = R.id.frameLayout2;
               ConstraintLayout frameLayout2 = ViewFinder.findChildViewById(root, R.id.frameLayout2);
               if (frameLayout2 != null) {
                  i = R.id.frameLayout3;
                  ConstraintLayout frameLayout3 = ViewFinder.findChildViewById(root, R.id.frameLayout3);
                  if (frameLayout3 != null) {
                     i = R.id.frameLayout4;
                     ConstraintLayout frameLayout4 = ViewFinder.findChildViewById(root, R.id.frameLayout4);
                     if (frameLayout4 != null) {
                        i = R.id.guideline36;
                        Guideline guideline36 = ViewFinder.findChildViewById(root, R.id.guideline36);
                        if (guideline36 != null) {
                           i = R.id.imageView36;
                           ImageView imageView36 = ViewFinder.findChildViewById(root, R.id.imageView36);
                           if (imageView36 != null) {
                              i = R.id.img;
                              ImageView img = ViewFinder.findChildViewById(root, R.id.img);
                              if (img != null) {
                                 i = R.id.img2;
                                 ImageView img2 = ViewFinder.findChildViewById(root, R.id.img2);
                                 if (img2 != null) {
                                    i = R.id.img3;
                                    ImageView img3 = ViewFinder.findChildViewById(root, R.id.img3);
                                    if (img3 != null) {
                                       i = R.id.img4;
                                       ImageView img4 = ViewFinder.findChildViewById(root, R.id.img4);
                                       if (img4 != null) {
                                          // From the first image slot on, a null breaks out of
                                          // missingId instead of nesting; a layout lacking
                                          // iv_3_11_14, for example, leaves i = R.id.iv_3_11_14
                                          // and the message names it.
                                          i = R.id.iv_1_11_14;
                                          ImageView iv1 = ViewFinder.findChildViewById(root, R.id.iv_1_11_14);
                                          if (iv1 == null) {
                                             break missingId;
                                          }

                                          i = R.id.iv_2_11_14;
                                          ImageView iv2 = ViewFinder.findChildViewById(root, R.id.iv_2_11_14);
                                          if (iv2 == null) {
                                             break missingId;
                                          }

                                          i = R.id.iv_3_11_14;
                                          ImageView iv3 = ViewFinder.findChildViewById(root, R.id.iv_3_11_14);
                                          if (iv3 == null) {
                                             break missingId;
                                          }

                                          i = R.id.iv_4_11_14;
                                          ImageView iv4 = ViewFinder.findChildViewById(root, R.id.iv_4_11_14);
                                          if (iv4 == null) {
                                             break missingId;
                                          }

                                          i = R.id.iv_icon_11_14;
                                          ImageView ivIcon = ViewFinder.findChildViewById(root, R.id.iv_icon_11_14);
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

                                          // The root is cast to ConstraintLayout, so the layout's
                                          // top view must be one or a ClassCastException follows.
                                          return new ItemCategory11x14Binding((ConstraintLayout) root, iv1, iv2, iv3, iv4, ivIcon, tvCategoryName);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Both exits, a failed nested if or a break, end here; the message holds the full resource
      // name of id i.
      String resourceName = root.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

    // the category adapters read these views under the names below
    public ImageView getIv11114() {
        // Returns the same object as the public field iv1; the other getters do the same for iv2
        // to iv4.
        return iv1;
    }

    public ImageView getIv21114() {
        return iv2;
    }

    public ImageView getIv31114() {
        return iv3;
    }

    public ImageView getIv41114() {
        return iv4;
    }
}
