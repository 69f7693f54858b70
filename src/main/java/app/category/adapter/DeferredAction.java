/*
 * Wraps one of seven short UI tasks in a Runnable so it can be posted and run later. type picks
 * the task, and target is cast to the class that task needs. 0 sets GraphicAdapter2.initialized
 * back to true, 1 animates a TrendingFragment's fab, 2 passes MainEditOptionFragment's btnQrCode
 * to enableView, 3 reloads a PlaceholderFragment page, 4 scales the StoriesActivity canvas card,
 * and 5 enables VideoStoryActivity's actionButton. Any other type refreshes a StickerView's
 * sticker. A target whose class does not fit the type fails with ClassCastException when run.
 */
package app.category.adapter;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import app.ui.binding.StoriesActivityBinding;
import app.sticker.StickerItem;
import app.ui.binding.BaseEditBinding;
import app.ui.binding.CanvasEditorBinding;
import app.ui.binding.ContentLayoutBinding;
import app.ui.helper.AppExtensionsKt;

import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.MainEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import com.valrero.vision.stickerview.StickerView;
import com.brirevio.design.digital.businessadsmaker.R;

public final class DeferredAction implements Runnable {
   /**
    * Picks the branch in run; 0 to 5 each have their own task, and every other value falls to the
    * sticker refresh.
    */
   public final int type;
   public final Object target;

   @Override
   public final void run() {
      switch (type) {
         // TagClickHandler posts this 500 ms after a graphic click, and setting initialized to
         // true lets the next tap through its gate.
         case 0: {
            GraphicAdapter2 adapter = (GraphicAdapter2) this.target;
            Log.d("TAG", "onBindViewHolder:  click enable");
            adapter.initialized = true;
            return;
         }
         // Each animator step is null-checked, and the fab moves along Y by the _minus15sdp
         // dimension, decelerating with factor 2.
         case 1: {
            TrendingFragment fragment = (TrendingFragment) this.target;
            View view = fragment.getBinding().fab;
            if (view != null) {
               ViewPropertyAnimator animator = view.animate();
               if (animator != null) {
                  ViewPropertyAnimator translated = animator.translationY(fragment.getResources()
                        .getDimension(R.dimen._minus15sdp));
                  if (translated != null) {
                     ViewPropertyAnimator interpolated = translated.setInterpolator(new DecelerateInterpolator(2.0F));
                     if (interpolated != null) {
                        interpolated.start();
                     }
                  }
               }
            }
            return;
         }
         case 2: {
            MainEditOptionFragment fragment = (MainEditOptionFragment) this.target;
            BaseEditBinding binding = fragment.mBinding;
            // A null mBinding raises Kotlin's uninitialized-property exception, and the same guard
            // protects binding and mGraphicAdapter below.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            LinearLayout btnQrCode = binding.btnQrCode;
            Intrinsics.checkNotNullExpressionValue(btnQrCode, "mBinding.btnQrCode");
            AppExtensionsKt.enableView(btnQrCode, true);
            return;
         }
         case 3: {
            PlaceholderFragment fragment = (PlaceholderFragment) this.target;
            // Observes the current page again, then clears both loading flags: listLoaded on the
            // adapter and isLoading on the fragment.
            fragment.observeViewModel(fragment.currentPage);
            GraphicAdapter2 graphicAdapter = fragment.mGraphicAdapter;
            if (graphicAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mGraphicAdapter");
               throw null;
            }
            graphicAdapter.listLoaded = false;
            fragment.isLoading = false;
            return;
         }
         case 4: {
            StoriesActivity activity = (StoriesActivity) this.target;
            float dimension = activity.getResources().getDimension(R.dimen._5sdp);
            StoriesActivityBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // For example, an inner root 1000 px wide, _5sdp of 10 px and logoWidth 500 give (1000
            // - 10) / 500 = 1.98. A height of 800 px with logoHeight 1000 gives (800 - 10) / 1000
            // = 0.79.
            float scaleByWidth = (((CanvasEditorBinding) binding.content).clRootViewInside.getWidth() - dimension) * 1.0F / activity.logoWidth;
            StoriesActivityBinding binding1 = activity.binding;
            if (binding1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            float scaleByHeight = (((CanvasEditorBinding) binding1.content).clRootViewInside.getHeight() - dimension) * 1.0F / activity.logoHeight;
            StoriesActivityBinding binding2 = activity.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            float scale;
            // To continue the example, if cardView is smaller than the logo in both width and
            // height, max picks 1.98. If it is at least as wide, or at least as tall, min picks
            // 0.79.
            if (((CanvasEditorBinding) binding2.content).cardView.getWidth() < activity.logoWidth) {
               StoriesActivityBinding binding3 = activity.binding;
               if (binding3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               if (((CanvasEditorBinding) binding3.content).cardView.getHeight() < activity.logoHeight) {
                  scale = Math.max(scaleByWidth, scaleByHeight);
               } else {
                  scale = Math.min(scaleByWidth, scaleByHeight);
               }
            } else {
               scale = Math.min(scaleByWidth, scaleByHeight);
            }
            // The scale is stored in the static s0_2.l. setScaleX uses the local value, while
            // setScaleY reads the value back from that field.
            com.android.billingclient.api.s0_2.l = scale;
            StoriesActivityBinding binding4 = activity.binding;
            if (binding4 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CanvasEditorBinding) binding4.content).cardView.setScaleX(scale);
            StoriesActivityBinding binding5 = activity.binding;
            if (binding5 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CanvasEditorBinding) binding5.content).cardView.setScaleY(com.android.billingclient.api.s0_2.l);
            return;
         }
         case 5: {
            VideoStoryActivity activity = (VideoStoryActivity) this.target;
            ((ContentLayoutBinding) activity.getBinding().content).actionButton.setEnabled(true);
            return;
         }
         // checkNotNull throws if getMSticker returns null, so this task needs a sticker to be
         // present when it runs.
         default: {
            StickerView stickerView = (StickerView) this.target;
            StickerItem sticker = stickerView.getMSticker();
            Intrinsics.checkNotNull(sticker);
            sticker.refresh();
         }
      }
   }

   /**
    * The arguments come target first, then type, the reverse of the field order.
    */
   public DeferredAction(Object target, int type) {
      this.type = type;
      this.target = target;
   }
}
