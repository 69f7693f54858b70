/*
 * Looks up the ViewModelStore of a fragment's host activity, so fragments of the same activity can
 * share view models. requireActivity throws if the fragment is not attached, and the two message
 * strings label the null-check failures.
 */
package app.editor;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentNameProvider {
   public static final ComponentNameProvider INSTANCE = new ComponentNameProvider();

   public static ViewModelStore getActivityViewModelStore(Fragment fragment, String activityMessage, String storeMessage) {
      ComponentActivity activity = fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, activityMessage);
      ViewModelStore viewModelStore = activity.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, storeMessage);
      return viewModelStore;
   }
}
