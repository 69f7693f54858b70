/*
 * Navigates from the color selection screen to the color screen through the fragment's
 * NavController, passing isFromColor=true in the arguments bundle. No navigation options are
 * passed, so the action's own defaults apply.
 */
package app.editor;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.common.ResourceIds;

import com.example.paintnavgraph.fragments.ColorSelectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToColorListener implements View.OnClickListener {
   public final ColorSelectionFragment fragment;

   public NavigateToColorListener(ColorSelectionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ColorSelectionFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      NavController navController = fragment.navController;
      // navController must be initialized before a click; when it is null, the handler throws an
      // uninitialized-property exception instead of navigating.
      if (navController != null) {
         int actionId = ResourceIds.action_colorSelectionFragment_to_colorFragment;
         Bundle bundle = new Bundle();
         bundle.putBoolean("isFromColor", true);
         navController.navigate(actionId, bundle, null);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("navController");
         throw null;
      }
   }
}
