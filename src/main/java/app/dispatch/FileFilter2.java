/*
 * Packs a target object and an integer selector into one Runnable, so a single class can carry
 * many small deferred actions. The run method casts the target to the type that the selector
 * implies and performs one UI or callback action on it: enabling a button, invoking a Kotlin
 * function, hiding a progress overlay, pausing a video editor, dismissing a dialog or refocusing a
 * sticker. The kind and the target must match when the instance is built, because a mismatched
 * pair fails with a ClassCastException only when run executes.
 */
package app.dispatch;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.drawing.databinding.DrawingLayoutBinding;
import app.sticker.StickerItem;
import app.ui.binding.ActivityCategoryItemBinding;
import app.ui.binding.ContentLayoutBinding;
import app.ui.binding.SearchFragmentBinding;
import app.ui.helper.AppExtensionsKt;
import gj.VideoEditor2;

import com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity;
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity;
import com.valrero.vision.stickerview.StickerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch.b0_2;

public final class FileFilter2 implements Runnable {

  /**
   * Selects the branch in run; values 0 to 8 have their own cases, and any other value, negatives
   * included, reaches the sticker case.
   */
  public final int kind;
  public final Object target;

  public FileFilter2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public final void run() {
    switch (kind) {
      case 0 : {
        ((b0_2) target).a.a();
        return;
      }
      case 1 : {
        DrawingLayoutBinding this_with = (DrawingLayoutBinding) target;
        // Kotlin's parameter check makes a null target fail at once with an exception instead of
        // failing later at the field access.
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        this_with.actionButton.setEnabled(true);
        return;
      }
      case 2 : {
        Function0 block = (Function0) target;
        Intrinsics.checkNotNullParameter(block, "$block");
        block.invoke();
        return;
      }
      case 3 : {
        ((gb.a_2) target).m.jumpToCurrentState();
        return;
      }
      case 4 : {
        CategoryItemActivity this$0 = (CategoryItemActivity) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActivityCategoryItemBinding binding = this$0.binding;
        // The binding is assigned after the activity is built, so a run before that point throws
        // an UninitializedPropertyAccessException; the following throw null only closes the
        // branch.
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        FrameLayout frameLayout = binding.flProgressbarLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flProgressbarLayout");
        AppExtensionsKt.setGone(frameLayout);
        return;
      }
      case 5 : {
        GraphicSearchActivity this$0 = (GraphicSearchActivity) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SearchFragmentBinding binding = this$0.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        FrameLayout frameLayout = binding.flProgressbarLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flProgressbarLayout");
        AppExtensionsKt.setGone(frameLayout);
        return;
      }
      case 6 : {
        StoriesActivity this$0 = (StoriesActivity) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        VideoEditor2 editVideoFragment = this$0.videoEditor;
        // With no editor present, nothing is paused and run simply returns.
        if (editVideoFragment != null) {
          editVideoFragment.pause();
        }
        return;
      }
      case 7 : {
        VideoStoryActivity this$0 = (VideoStoryActivity) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Log.d(this$0.tag, "binding.layoutContent.btnExport: 2");
        ImageButton imageButton = ((ContentLayoutBinding) this$0.getBinding().layoutContent).btnExport;
        Intrinsics.checkNotNullExpressionValue(imageButton, "binding.layoutContent.btnExport");
        // Passing true re-enables the export button inside the content layout.
        AppExtensionsKt.enableView(imageButton, true);
        return;
      }
      case 8 : {
        i.p_2 alertDialog = (androidx.appcompat.app.b_2) target;
        int defaultIndex = ViewActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        alertDialog.dismiss();
        return;
      }
      // Treats the target as a StickerItem and sets it focusable before refreshing its controls
      // and requesting focus, in that order.
      default : {
        StickerItem sticker = (StickerItem) target;
        Intrinsics.checkNotNullParameter(sticker, "$sticker");
        sticker.setFocusable(true);
        sticker.refreshControls();
        sticker.requestFocus();
        return;
      }
    }
  }
}
