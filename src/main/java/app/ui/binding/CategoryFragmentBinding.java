/*
 * Inflates the fragment_category layout and wraps the views callers need in final fields, failing
 * fast when the layout lacks a required id. inflate looks ids up one at a time in a fixed order
 * through ViewFinder, first on the root and then, for the list section, inside the include7 view,
 * which it wraps in an IncludeCategoryListBinding. When a lookup returns null, the
 * NullPointerException thrown names the id that was missing. Many views are looked up only to
 * prove they exist and are not kept; the getters hand out the list section and the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.binding.ViewFinder;

/**
 * Keeps thirteen views; inflate passes only views it has found, while the public constructor
 * stores whatever it is given without checks.
 */
public final class CategoryFragmentBinding {
   @NonNull
   public final CoordinatorLayout coordinatorRoot;
   @NonNull
   public final ImageView clSearchView;
   /**
    * Holds the view with id clTools.
    */
   @NonNull
   public final ConstraintLayout layoutTools;
   /**
    * The list section found inside include7; getInclude7 returns this same object.
    */
   @NonNull
   public final IncludeCategoryListBinding includeCategoryList;
   @NonNull
   public final ImageView ivCustom;
   @NonNull
   public final ImageView ivSetting;
   @NonNull
   public final ConstraintLayout llBgCut;
   @NonNull
   public final ConstraintLayout llNameGen;
   @NonNull
   public final ConstraintLayout llPaint;
   @NonNull
   public final ConstraintLayout llQrGen;
   /**
    * Holds the view whose id is spelled llogoGen.
    */
   @NonNull
   public final ConstraintLayout llLogoGen;
   @NonNull
   public final ConstraintLayout mConstraintTool;
   /**
    * Holds the view with id view13.
    */
   @NonNull
   public final View view;

   public CategoryFragmentBinding(@NonNull CoordinatorLayout coordinatorRoot,
         @NonNull ImageView clSearchView, @NonNull ConstraintLayout layoutTools,
         @NonNull IncludeCategoryListBinding includeCategoryList, @NonNull ImageView ivCustom,
         @NonNull ImageView ivSetting, @NonNull ConstraintLayout llBgCut,
         @NonNull ConstraintLayout llNameGen, @NonNull ConstraintLayout llPaint,
         @NonNull ConstraintLayout llQrGen, @NonNull ConstraintLayout llLogoGen,
         @NonNull ConstraintLayout mConstraintTool, @NonNull View view) {
      this.coordinatorRoot = coordinatorRoot;
      this.clSearchView = clSearchView;
      this.layoutTools = layoutTools;
      this.includeCategoryList = includeCategoryList;
      this.ivCustom = ivCustom;
      this.ivSetting = ivSetting;
      this.llBgCut = llBgCut;
      this.llNameGen = llNameGen;
      this.llPaint = llPaint;
      this.llQrGen = llQrGen;
      this.llLogoGen = llLogoGen;
      this.mConstraintTool = mConstraintTool;
      this.view = view;
   }

   /**
    * With attachToRoot false the parent only supplies layout params for the root, so the caller
    * must attach the returned root itself. Every lookup is either nested in an if or followed by a
    * break, so control reaches the return only when all of them found their view.
    */
   @NonNull
   public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent) {
      View root = inflater.inflate(R.layout.fragment_category, parent, false);
      // i holds the id being sought and is reassigned before each root-level lookup, so the final
      // throw names whichever one failed; for example, if ivPaint is absent, i is R.id.ivPaint
      // when the break leaves the block.
      int i = R.id.appbar;
      // Leaving this labeled block, by a break or by a failed if falling through, leads to the
      // throw after it.
      missingId:
      {
         // The app bar and the collapsing toolbar are only checked for presence; neither is
         // stored.
         AppBarLayout appbar = ViewFinder.findChildViewById(root, R.id.appbar);
         if (appbar != null) {
            i = R.id.clSearchView;
            ImageView clSearchView = ViewFinder.findChildViewById(root, R.id.clSearchView);
            if (clSearchView != null) {
               i = R.id.clTools;
               ConstraintLayout clTools = ViewFinder.findChildViewById(root, R.id.clTools);
               if (clTools != null) {
                  i = R.id.collapsing_toolbar;
                  CollapsingToolbarLayout collapsingToolbar = ViewFinder.findChildViewById(root, R.id.collapsing_toolbar);
                  if (collapsingToolbar != null) {
                     // i is not set to the include7 id before this lookup; if it returns null,
                     // control skips to the assignment after this if, which sets i just before the
                     // throw.
                     View include7 = ViewFinder.findChildViewById(root, R.id.include7);
                     if (include7 != null) {
                        // Views of the included list layout are looked up inside include7
                        int includeId = R.id.categoryRecyclerView;
                        // includeId tracks the id sought inside include7 the way i does on the
                        // root, so a missing inner view is reported by the throw right after these
                        // nested ifs rather than by the one at the end.
                        RecyclerView categoryRecyclerView = ViewFinder.findChildViewById(include7, R.id.categoryRecyclerView);
                        if (categoryRecyclerView != null) {
                           includeId = R.id.constraintLayout12;
                           ConstraintLayout constraintLayout12 = ViewFinder.findChildViewById(include7, R.id.constraintLayout12);
                           if (constraintLayout12 != null) {
                              includeId = R.id.errorContainer;
                              FrameLayout errorContainer = ViewFinder.findChildViewById(include7, R.id.errorContainer);
                              if (errorContainer != null) {
                                 includeId = R.id.frameAdsLayouts;
                                 FrameLayout frameAdsLayouts = ViewFinder.findChildViewById(include7, R.id.frameAdsLayouts);
                                 if (frameAdsLayouts != null) {
                                    includeId = R.id.imageView9;
                                    ImageView imageView9 = ViewFinder.findChildViewById(include7, R.id.imageView9);
                                    if (imageView9 != null) {
                                       includeId = R.id.no_data_found;
                                       TextView noDataFound = ViewFinder.findChildViewById(include7, R.id.no_data_found);
                                       if (noDataFound != null) {
                                          includeId = R.id.progressBar5;
                                          ProgressBar progressBar5 = ViewFinder.findChildViewById(include7, R.id.progressBar5);
                                          if (progressBar5 != null) {
                                             // The include's root is cast to ConstraintLayout, so
                                             // a different root type in that layout throws
                                             // ClassCastException here. The section binding is
                                             // built before the remaining root lookups and is
                                             // dropped if any of them fails.
                                             IncludeCategoryListBinding includeCategoryList = new IncludeCategoryListBinding((ConstraintLayout) include7, categoryRecyclerView, constraintLayout12, errorContainer, frameAdsLayouts, imageView9, noDataFound, progressBar5);
                                             // From here a missing view breaks out of missingId at
                                             // once instead of nesting further; ivBgCut,
                                             // ivLogoGen, ivNameGen, ivPaint and ivQrGen are only
                                             // checked, not kept.
                                             i = R.id.ivBgCut;
                                             ImageView ivBgCut = ViewFinder.findChildViewById(root, R.id.ivBgCut);
                                             if (ivBgCut == null) {
                                                break missingId;
                                             }

                                             i = R.id.ivCustom;
                                             ImageView ivCustom = ViewFinder.findChildViewById(root, R.id.ivCustom);
                                             if (ivCustom == null) {
                                                break missingId;
                                             }

                                             i = R.id.ivLogoGen;
                                             ImageView ivLogoGen = ViewFinder.findChildViewById(root, R.id.ivLogoGen);
                                             if (ivLogoGen == null) {
                                                break missingId;
                                             }

                                             i = R.id.ivNameGen;
                                             ImageView ivNameGen = ViewFinder.findChildViewById(root, R.id.ivNameGen);
                                             if (ivNameGen == null) {
                                                break missingId;
                                             }

                                             i = R.id.ivPaint;
                                             ImageView ivPaint = ViewFinder.findChildViewById(root, R.id.ivPaint);
                                             if (ivPaint == null) {
                                                break missingId;
                                             }

                                             i = R.id.ivQrGen;
                                             ImageView ivQrGen = ViewFinder.findChildViewById(root, R.id.ivQrGen);
                                             if (ivQrGen == null) {
                                                break missingId;
                                             }

                                             i = R.id.ivSetting;
                                             ImageView ivSetting = ViewFinder.findChildViewById(root, R.id.ivSetting);
                                             if (ivSetting == null) {
                                                break missingId;
                                             }

                                             i = R.id.llBgCut;
                                             ConstraintLayout llBgCut = ViewFinder.findChildViewById(root, R.id.llBgCut);
                                             if (llBgCut == null) {
                                                break missingId;
                                             }

                                             i = R.id.llNameGen;
                                             ConstraintLayout llNameGen = ViewFinder.findChildViewById(root, R.id.llNameGen);
                                             if (llNameGen == null) {
                                                break missingId;
                                             }

                                             i = R.id.llPaint;
                                             ConstraintLayout llPaint = ViewFinder.findChildViewById(root, R.id.llPaint);
                                             if (llPaint == null) {
                                                break missingId;
                                             }

                                             i = R.id.llQrGen;
                                             ConstraintLayout llQrGen = ViewFinder.findChildViewById(root, R.id.llQrGen);
                                             if (llQrGen == null) {
                                                break missingId;
                                             }

                                             i = R.id.llogoGen;
                                             ConstraintLayout llogoGen = ViewFinder.findChildViewById(root, R.id.llogoGen);
                                             if (llogoGen == null) {
                                                break missingId;
                                             }

                                             i = R.id.mConstraintTool;
                                             ConstraintLayout mConstraintTool = ViewFinder.findChildViewById(root, R.id.mConstraintTool);
                                             if (mConstraintTool == null) {
                                                break missingId;
                                             }

                                             // The text views from txtAppName to txtTools must
                                             // exist, but none of them is stored.
                                             i = R.id.txtAppName;
                                             TextView txtAppName = ViewFinder.findChildViewById(root, R.id.txtAppName);
                                             if (txtAppName == null) {
                                                break missingId;
                                             }

                                             i = R.id.txtBgCut;
                                             TextView txtBgCut = ViewFinder.findChildViewById(root, R.id.txtBgCut);
                                             if (txtBgCut == null) {
                                                break missingId;
                                             }

                                             i = R.id.txtLogoGen;
                                             TextView txtLogoGen = ViewFinder.findChildViewById(root, R.id.txtLogoGen);
                                             if (txtLogoGen == null) {
                                                break missingId;
                                             }

                                             i = R.id.txtNameGen;
                                             TextView txtNameGen = ViewFinder.findChildViewById(root, R.id.txtNameGen);
                                             if (txtNameGen == null) {
                                                break missingId;
                                             }

                                             i = R.id.txtPaint;
                                             TextView txtPaint = ViewFinder.findChildViewById(root, R.id.txtPaint);
                                             if (txtPaint == null) {
                                                break missingId;
                                             }

                                             i = R.id.txtQrGen;
                                             TextView txtQrGen = ViewFinder.findChildViewById(root, R.id.txtQrGen);
                                             if (txtQrGen == null) {
                                                break missingId;
                                             }

                                             i = R.id.txtTools;
                                             TextView txtTools = ViewFinder.findChildViewById(root, R.id.txtTools);
                                             if (txtTools == null) {
                                                break missingId;
                                             }

                                             i = R.id.view13;
                                             View view13 = ViewFinder.findChildViewById(root, R.id.view13);
                                             if (view13 == null) {
                                                break missingId;
                                             }

                                             // The root is cast to CoordinatorLayout, so the
                                             // layout's top view must be one or a
                                             // ClassCastException follows; clTools, llogoGen and
                                             // view13 go into layoutTools, llLogoGen and view.
                                             return new CategoryFragmentBinding((CoordinatorLayout) root, clSearchView, clTools, includeCategoryList, ivCustom, ivSetting, llBgCut, llNameGen, llPaint, llQrGen, llogoGen, mConstraintTool, view13);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }

                        // Reached only when include7 was found but one of its views was not; the
                        // name comes from include7's resources, with includeId as the missing id.
                        String resourceName = include7.getResources().getResourceName(includeId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }

                     // Reached when include7 itself is missing: i still held the collapsing
                     // toolbar id, so it is switched here before control falls through to the
                     // throw.
                     i = R.id.include7;
                  }
               }
            }
         }
      }

      // getResourceName gives the full name in package:type/entry form, so the message is "Missing
      // required view with ID: " followed by that name.
      String resourceName = root.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   // the video tab reads the list section and the root under these names
   public IncludeCategoryListBinding getInclude7() {
      // Returns the IncludeCategoryListBinding built in inflate; nothing is looked up again.
      return includeCategoryList;
   }

   public CoordinatorLayout getRoot() {
      // The same root view inflate inflated; it is not attached to any parent until the caller
      // adds it.
      return coordinatorRoot;
   }
}
