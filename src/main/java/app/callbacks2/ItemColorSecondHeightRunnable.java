/*
 * Acts only when variant is 0: it stores rvGradientColor's measured height under
 * "item_color_height" and fixes that height as the list's minimum height. The top-list runnables
 * write the same key, so the stored number reflects whichever list ran last. Until the list is
 * measured, getMeasuredHeight returns 0, so posting this before layout records 0.
 */
package app.callbacks2;

import android.content.Context;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextColorFragment;

import app.ui.binding.BaseMenuBinding;

import app.ui.helper.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Saves the measured height of the gradient color list and keeps it as the list's minimum height.
 */
public final class ItemColorSecondHeightRunnable implements Runnable {
   public final int variant;
   public final TextColorFragment fragment;

   /**
    * Every variant other than 0 turns run into a no-op.
    */
   public ItemColorSecondHeightRunnable(int variant, TextColorFragment fragment) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      int variant = this.variant;
      TextColorFragment fragment = this.fragment;
      int i = TextColorFragment.DEFAULT_VALUE;
      // Throws for a null fragment before anything is changed.
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if (variant == 0) {
         // requireContext throws if the fragment is detached from its host.
         Context requireContext = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
         BaseMenuBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            // For example, 420 px measured is stored as 420, overwriting any earlier value under
            // this key.
            AppExtensionsKt.putPreference(requireContext, binding.rvGradientColor.getMeasuredHeight(), "item_color_height");
            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               View rvGradientColor = binding.rvGradientColor;
               // The measured height becomes the floor for later layouts of the gradient list.
               rvGradientColor.setMinimumHeight(rvGradientColor.getMeasuredHeight());
            }
         }
      }
   }
}
