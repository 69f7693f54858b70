/*
 * Supplies the host activity's default ViewModelProvider.Factory to fragments, and offers a helper
 * that appends four strings to a list.
 */
package app.editor;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider {
   public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();

   public static ViewModelProvider.Factory getActivityViewModelFactory(Fragment fragment, String activityMessage) {
      ComponentActivity activity = fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, activityMessage);
      // requireActivity throws when the fragment is not attached; the message string labels the
      // null-check failure.
      return activity.getDefaultViewModelProviderFactory();
   }

   /** The same as getActivityViewModelFactory, under the name the QR and paint screens call. */
   public static ViewModelProvider.Factory getDefaultViewModelFactory(Fragment fragment, String activityMessage) {
      return getActivityViewModelFactory(fragment, activityMessage);
   }

   /**
    * Appends in argument order, so the list grows by four entries; null or duplicate strings are
    * added as given.
    */
   public static void addAll(ArrayList list, String first, String second, String third, String fourth) {
      list.add(first);
      list.add(second);
      list.add(third);
      list.add(fourth);
   }
}
