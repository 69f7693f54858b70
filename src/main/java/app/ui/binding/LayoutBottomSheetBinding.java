/*
 * Holds the bottom sheet's views after checking that they exist, so a layout that lacks them fails
 * when bind is called rather than later when a field is used. bind is the only factory. It
 * requires a ConstraintLayout root and a viewShadow5 below it, then passes the root twice, once as
 * rootView and once as clBottomSheet.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.R;

/** View holder for layout_bottom_sheet, the video story editor's bottom sheet. */
public final class LayoutBottomSheetBinding {
   @NonNull
   public final View rootView;
   @NonNull
   public final ConstraintLayout clBottomSheet;
   /** The shadow along the sheet's top edge, hidden while the sheet is fully expanded. */
   @NonNull
   public final View viewShadow5;

   public LayoutBottomSheetBinding(@NonNull View rootView, @NonNull ConstraintLayout clBottomSheet,
         @NonNull View viewShadow5) {
      this.rootView = rootView;
      this.clBottomSheet = clBottomSheet;
      this.viewShadow5 = viewShadow5;
   }

   @NonNull
   public View getRoot() {
      return rootView;
   }

   /**
    * The sheet's root is clBottomSheet itself (its include in activity_video_story renames it
    * bottomSheet), so the root must be a ConstraintLayout.
    */
   @NonNull
   public static LayoutBottomSheetBinding bind(@NonNull View view) {
      // A root of the wrong type is reported as a NullPointerException with the message
      // "rootView", the same exception type as a missing child.
      if (!(view instanceof ConstraintLayout)) {
         throw new NullPointerException("rootView");
      }
      // The search covers only the root's children and their descendants, so viewShadow5 must sit
      // below the root and cannot be the root itself.
      View viewShadow5 = ViewFinder.findChildViewById(view, R.id.viewShadow5);
      if (viewShadow5 == null) {
         throw new NullPointerException("Missing required view with ID: "
               + view.getResources().getResourceName(R.id.viewShadow5));
      }
      return new LayoutBottomSheetBinding(view, (ConstraintLayout) view, viewShadow5);
   }
}
