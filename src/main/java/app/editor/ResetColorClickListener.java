/*
 * Resets the color to black. The value is reported as selected through the fragment's tools
 * listener and again through the adapter's fragment, then reported as applied. The adapter's
 * selected and last-selected indices are left as they were, so no row highlight changes here.
 */
package app.editor;

import android.view.View;

import com.example.paintnavgraph.fragments.ColorSelectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResetColorClickListener implements View.OnClickListener {
   public final ColorSelectionFragment fragment;
   public final ColorSelectionFragment.ColorAdapter adapter;

   public ResetColorClickListener(ColorSelectionFragment fragment, ColorSelectionFragment.ColorAdapter adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      ColorSelectionFragment fragment = this.fragment;
      ColorSelectionFragment.ColorAdapter adapter = this.adapter;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(adapter, "this$1");
      // -16777216 is opaque black
      fragment.getToolsListener().onColorSelected(-16777216);
      adapter.fragment.getToolsListener().onColorSelected(-16777216);
      adapter.fragment.getToolsListener().onColorApplied(-16777216);
   }
}
