/*
 * Wraps a one-argument Kotlin function as a LiveData Observer so each changed value reaches the
 * callback as it arrives. The kind chosen at construction picks one of three switch branches, and
 * all three null-check the callback and then invoke it with the value.
 */
package app.editor;

import androidx.lifecycle.Observer;

import com.example.paintnavgraph.fragments.FontSelectionFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextSizeFragment;
import com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver2 implements Observer {
   public final int kind;
   /**
    * Checked for null only when a change arrives, so a null callback fails on the first delivery
    * rather than at construction.
    */
   public final Function1 callback;

   public CallbackObserver2(Function1 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0: {
            Function1 callback = this.callback;
            FontSelectionFragment.Companion companion = FontSelectionFragment.Companion;
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(value);
            return;
         }
         case 1: {
            Function1 callback = this.callback;
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(value);
            return;
         }
         default: {
            Function1 callback = this.callback;
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(value);
            return;
         }
      }
   }
}
