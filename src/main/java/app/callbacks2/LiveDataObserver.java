/*
 * Observes a LiveData and routes each value to one of two owners by variant, casting owner to the
 * matching type. Variant 0 expects a Boolean and a TextEditOptionFragment whose viewModel and
 * mStickerCallback are already set. Every other variant expects an Integer and a
 * SearchDataActivity. A mismatched owner or value type fails with ClassCastException on the first
 * change.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;

import app.textstyle.EditTextPanel;

import kotlin.jvm.internal.Intrinsics;

import app.sticker.StickerEventListener;

/**
 * Variant 0 forwards the italic state to TextEditOptionFragment, any other stores the last page flag in SearchDataActivity.
 */
public final class LiveDataObserver implements Observer {
   public final int variant;
   /**
    * Must be a TextEditOptionFragment for variant 0 and a SearchDataActivity for any other
    * variant.
    */
   public final Object owner;

   /**
    * Argument order is owner first, then variant.
    */
   public LiveDataObserver(Object obj, int i) {
      this.variant = i;
      this.owner = obj;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.variant) {
         case 0: {
            TextEditOptionFragment fragment = (TextEditOptionFragment)this.owner;
            Boolean it = (Boolean)value;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            EditTextPanel viewModel = fragment.viewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            } else {
               // After the value is stored, onLockChanged(true) is sent on every change, whether
               // the Boolean is true or false.
               viewModel.italicEnabled.setValue(it);
               StickerEventListener stickerCallback = fragment.mStickerCallback;
               if (stickerCallback == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                  throw null;
               } else {
                  stickerCallback.onLockChanged(true);
                  // Returning here keeps case 0 from falling into the default branch, since no
                  // break follows.
                  return;
               }
            }
         }
         default: {
            SearchDataActivity activity = (SearchDataActivity)this.owner;
            Integer it = (Integer)value;
            int i = SearchDataActivity.INITIAL_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // A null Integer throws here, before recentPage is overwritten.
            Intrinsics.checkNotNullExpressionValue(it, "mIsLast");
            activity.recentPage = it;
         }
      }
   }
}
