/*
 * Acts only when variant is 0: it saves rvTop's measured height under the "item_color_height"
 * preference and then uses the same value as rvTop's minimum height. getMeasuredHeight is only
 * meaningful after rvTop has gone through measurement; run earlier, it reports 0 and 0 is what
 * gets stored.
 */
package app.callbacks2;

import android.content.Context;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextColorFragment;

import app.ui.binding.BaseMenuBinding;

import app.ui.helper.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Saves the measured height of the top color list and keeps it as the list's minimum height.
 */
public final class ItemColorHeightRunnable implements Runnable {
   public final int variant;
   public final TextColorFragment fragment;

   /**
    * Any variant other than 0 leaves run with nothing to do.
    */
   public ItemColorHeightRunnable(int variant, TextColorFragment fragment) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      int variant = this.variant;
      TextColorFragment fragment = this.fragment;
      int i = TextColorFragment.DEFAULT_VALUE;
      // A null fragment throws here, before any preference or view is changed.
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if (variant == 0) {
         // requireContext throws if the fragment has been detached from its host.
         Context requireContext = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
         BaseMenuBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            // For example, a measured height of 360 px is written as 360.
            AppExtensionsKt.putPreference(requireContext, binding.rvTop.getMeasuredHeight(), "item_color_height");
            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               View rvTop = binding.rvTop;
               // Makes the measured height the minimum, so rvTop cannot be laid out shorter
               // afterwards.
               rvTop.setMinimumHeight(rvTop.getMeasuredHeight());
            }
         }
      }
   }
}
