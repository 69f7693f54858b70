/*
 * Switches which of three panels in the alignment screen's binding is visible when the checked
 * radio button changes. Each recognised button makes one of bottomLayout, linearLayout2 and
 * contentLayout VISIBLE and sets the other two to GONE; any other id changes nothing. The
 * fragment's binding must be set before the first callback, or Kotlin's uninitialized-property
 * exception is thrown.
 */
package app.callbacks2;

import android.view.View;
import android.widget.RadioGroup;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.AlignmentFragment;

import app.ui.binding.ScreenBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the panel that belongs to the checked alignment, bullets or format button.
 */
public final class AlignmentRadioListener implements RadioGroup.OnCheckedChangeListener {
   /**
    * The screen whose binding is read on every change; the listener keeps no other state.
    */
   public final AlignmentFragment fragment;

   public AlignmentRadioListener(AlignmentFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup r, int id) {
      AlignmentFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Alignment button: linearLayout2 is shown and the other two hidden, handled in the outer
      // else branch.
      if (id != R.id.alignmentRadioButton) {
         // Bullets button: contentLayout is shown, in the else branch of this test.
         if (id != R.id.bulletsRadioButton) {
            // Format button: bottomLayout is shown; an id matching none of the three falls through
            // with no visibility change.
            if (id == R.id.formatRadioButton) {
               ScreenBinding binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  // throwUninitializedPropertyAccessException always throws; throw null is never
                  // reached and only ends the branch for Java's flow rules.
                  throw null;
               } else {
                  binding.bottomLayout.setVisibility(View.VISIBLE);
                  // binding is read again from the fragment before each use, so every step sees
                  // the fragment's current value.
                  binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  } else {
                     binding.linearLayout2.setVisibility(View.GONE);
                     binding = fragment.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     } else {
                        binding.contentLayout.setVisibility(View.GONE);
                     }
                  }
               }
            }
         } else {
            ScreenBinding binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               binding.bottomLayout.setVisibility(View.GONE);
               binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               } else {
                  binding.linearLayout2.setVisibility(View.GONE);
                  binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  } else {
                     binding.contentLayout.setVisibility(View.VISIBLE);
                  }
               }
            }
         }
      } else {
         ScreenBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            binding.bottomLayout.setVisibility(View.GONE);
            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               binding.linearLayout2.setVisibility(View.VISIBLE);
               binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               } else {
                  binding.contentLayout.setVisibility(View.GONE);
               }
            }
         }
      }
   }
}
