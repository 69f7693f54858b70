package app.dispatch;

import android.app.Dialog;
import android.graphics.Path;
import android.util.Log;

import com.cutout.activity.FreeHandCropNewActivity;
import com.cutout.activity.FreeHandCropNewActivity$a;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import outline.StringBuilders;
import app.dispatch.f0_2;

@SuppressWarnings(value = "unchecked")
public final class SegmentationCallback implements q.a_2 {

  public final Object owner;

  public SegmentationCallback(Object owner) {
    this.owner = owner;
  }

  /**
   * The connection argument is unused. This only calls k on the owner.
   */
  public final Object apply(Object _arg) {
    f0_2 this$0 = (f0_2) owner;
    b2.c_2 connection = (b2.c_2) _arg;
    this$0.k();
    return null;
  }

  /**
   * A null result means no segmentation. The activity falls back to the unsegmented bitmap and
   * finishes setup here. Otherwise the foreground replaces sourceBitmap and the remaining work
   * goes to FreeHandCropNewActivity$a.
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
      Path path = new Path();
      Ref.BooleanRef inside = new Ref.BooleanRef();
      // The flag starts true and is shared by reference with the task started below.
      inside.element = true;
      zl.f_2.b(androidx.lifecycle.u_2.e(this$0), null,
          new FreeHandCropNewActivity$a(this$0, inside, path, null), 3);
    } else {
      // Fallback: the unsegmented source bitmap becomes the scaled bitmap.
      this$0.scaledBitmap = this$0.sourceBitmap;
      this$0.initViews();
      // The dialog is dismissed on both paths, so a failure while enabling the save button still
      // closes it. The button then keeps its previous state.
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
