/*
 * Receives the outcome of an image-segmentation request and writes the result back into its owning
 * FreeHandCropNewActivity, either handing off to onForegroundReady or completing the setup itself.
 * The owner must be that activity, or the cast in onSegmentation fails.
 */
package app.dispatch;

import android.app.Dialog;
import android.graphics.Path;
import android.util.Log;

import com.cutout.activity.FreeHandCropNewActivity;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.util.StringBuilders;

@SuppressWarnings(value = "unchecked")
public final class SegmentationCallback {

  public final Object owner;

  public SegmentationCallback(Object owner) {
    this.owner = owner;
  }

  /**
   * A null result means no segmentation. The activity falls back to the unsegmented bitmap and
   * finishes setup here. Otherwise the foreground replaces sourceBitmap and the remaining work
   * goes to FreeHandCropNewActivity.onForegroundReady.
   */
  public final void onSegmentation(Object result) {
    FreeHandCropNewActivity this$0 = (FreeHandCropNewActivity) owner;
    MLImageSegmentation imageSegmentation = (MLImageSegmentation) result;
    int defaultValue = FreeHandCropNewActivity.DEFAULT_VALUE;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    if (imageSegmentation != null) {
      this$0.sourceBitmap = imageSegmentation.getForeground();
      Log.d("EditImageActivity", StringBuilders.of("autoBackgraoundTras: ")
          .append(this$0.sourceBitmap).toString());
      Log.d("EditImageActivity", "autoBackgraoundTras: SUCCESSSSS");
      // onForegroundReady gets a new empty Path and a mutable boolean holder that starts as true;
      // the Ref wrapper lets the callee change the flag in place.
      Path path = new Path();
      Ref.BooleanRef inside = new Ref.BooleanRef();
      inside.element = true;
      this$0.onForegroundReady(inside, path);
    } else {
      // scaledBitmap is assigned before initViews is called, so the views are set up from the
      // unsegmented source image.
      this$0.scaledBitmap = this$0.sourceBitmap;
      this$0.initViews();
      // If enabling the save button throws, the catch still dismisses the progress dialog so it is
      // not left on screen; the button then keeps its previous state.
      try {
        Dialog dialog = this$0.progressDialog;
        if (dialog != null) {
          dialog.dismiss();
        }
        this$0.getSaveButton().setEnabled(true);
      } catch (Exception e) {
        Dialog dialog = this$0.progressDialog;
        if (dialog != null) {
          dialog.dismiss();
        }
      }
      Log.d("EditImageActivity", "autoBackgraoundTras: addOnSuccessListener else");
    }
  }
}
