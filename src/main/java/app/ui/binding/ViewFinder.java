/*
 * Gives the bindings one static, stateless search routine plus four names that forward to it. The
 * private constructor prevents instances.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * The view lookup the hand-written binding classes use (the same lookup as
 * androidx.viewbinding.ViewBindings.findChildViewById): the view with the given id among the
 * children of rootView and their descendants, or null when rootView is not a ViewGroup or no child
 * holds the id. The five names are the ones the bindings call; they do the same thing.
 */
public final class ViewFinder {

   private ViewFinder() {
   }

   @Nullable
   @SuppressWarnings("unchecked")
   public static <T extends View> T findChildViewById(View rootView, int id) {
      // A root that is not a ViewGroup has no children to search, so the result is null rather
      // than an exception.
      if (!(rootView instanceof ViewGroup)) {
         return null;
      }
      ViewGroup rootViewGroup = (ViewGroup) rootView;
      int childCount = rootViewGroup.getChildCount();
      for (int i = 0; i < childCount; i++) {
         // Each child's own findViewById checks that child and then its descendants. The root
         // itself is therefore never matched, and when ids repeat the first child in index order
         // wins: if children 0 and 1 both hold the id, child 0's match is returned. The unchecked
         // cast to T means a view of the wrong class fails with ClassCastException at the caller's
         // assignment, not here.
         T view = rootViewGroup.getChildAt(i).findViewById(id);
         if (view != null) {
            return view;
         }
      }
      return null;
   }

   @Nullable
   public static <T extends View> T findView(View rootView, int id) {
      return findChildViewById(rootView, id);
   }

   @Nullable
   public static <T extends View> T findViewById(View rootView, int id) {
      return findChildViewById(rootView, id);
   }

   @Nullable
   public static <T extends View> T findChild(View rootView, int id) {
      return findChildViewById(rootView, id);
   }

   @Nullable
   public static <T extends View> T findChildView(View rootView, int id) {
      return findChildViewById(rootView, id);
   }
}
