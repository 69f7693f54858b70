/*
 * Handles the buttons of a dialog raised from StoriesActivity. Each click handler logs through
 * logFatal and dismisses the dialog. The image and primary buttons then re-enable the export
 * button, while the secondary button hides the watermark close icon and saves the story image.
 * State is shared through the activity's fields (binding, firebaseAnalytics, confirmingDiscard)
 * and through a BooleanRef that the caller supplies, which only onSecondaryClick sets. Each click
 * handler throws an uninitialized-property exception when the activity's binding is still null.
 */
package app.callbacks5;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.ui.binding.StoriesActivityBinding;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CanvasEditorBinding;
import app.ui.helper.AppExtensionsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

public final class ExportDialogListener implements CustomDialog.CustomDialogListener {
    /**
     * Activity whose binding, analytics instance and confirmingDiscard flag the handlers read and
     * write.
     */
    public final StoriesActivity activity;
    /**
     * Flag owned by the caller and set to true only by onSecondaryClick, after saveStoryImage
     * returns, so code holding the same reference sees that the save path ran.
     */
    public final BooleanRef state;

    /**
     * Does nothing, so this callback leaves the export button and confirmingDiscard unchanged.
     */
    @Override
    public void onCloseClick(CustomDialog dialog) {
    }

    @Override
    public void onDismiss() {
        // Resets the activity's confirmingDiscard flag; onImageClick also clears it directly after
        // dismissing.
        this.activity.confirmingDiscard = false;
    }

    @Override
    public void onImageClick(CustomDialog dialog) {
        StoriesActivity this$0 = this.activity;
        AppExtensionsKt.logFatal("Positive Click Save Poster");
        FirebaseAnalytics firebaseAnalytics = this$0.firebaseAnalytics;
        // Analytics must be set up first. When firebaseAnalytics is null the method throws before
        // it dismisses the dialog or re-enables the button.
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            // Logs one analytics event that carries a single string parameter in its bundle.
            bundle.putString("Kriadl", "Post_Save");
            firebaseAnalytics.logEvent("Kriadl", bundle);
            // The dialog is dismissed and confirmingDiscard is cleared before the binding check,
            // so a null binding throws with the dialog already gone and the export button not
            // re-enabled.
            dialog.dismiss();
            this$0.confirmingDiscard = false;
            StoriesActivityBinding storiesActivityBinding = this$0.binding;
            if (storiesActivityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // storyContent is cast to CanvasEditorBinding to reach btnExport, and enableView(...,
            // true) makes the button usable again.
            ImageButton imageButton = ((CanvasEditorBinding) storiesActivityBinding.storyContent).btnExport;
            Intrinsics.checkNotNullExpressionValue(imageButton, "binding.storyContent.btnExport");
            AppExtensionsKt.enableView(imageButton, true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
        throw null;
    }

    @Override
    public void onPrimaryClick(CustomDialog dialog) {
        StoriesActivity this$0 = this.activity;
        // Unlike onImageClick, this path logs no analytics event and leaves confirmingDiscard
        // untouched; it only dismisses the dialog and re-enables export.
        AppExtensionsKt.logFatal("Close Click ");
        dialog.dismiss();
        StoriesActivityBinding storiesActivityBinding = this$0.binding;
        if (storiesActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageButton imageButton = ((CanvasEditorBinding) storiesActivityBinding.storyContent).btnExport;
        Intrinsics.checkNotNullExpressionValue(imageButton, "binding.storyContent.btnExport");
        AppExtensionsKt.enableView(imageButton, true);
    }

    @Override
    public void onSecondaryClick(CustomDialog dialog) {
        StoriesActivity this$0 = this.activity;
        BooleanRef state = this.state;
        AppExtensionsKt.logFatal("onNegative Click ");
        dialog.dismiss();
        StoriesActivityBinding storiesActivityBinding = this$0.binding;
        // The dialog is already dismissed at this point, so a null binding throws after the dialog
        // has closed and before state is set.
        if (storiesActivityBinding != null) {
            ImageView imageView = ((CanvasEditorBinding) storiesActivityBinding.storyContent).imgWaterMarkClose;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.storyContent.imgWaterMarkClose");
            // The watermark close icon is hidden before the save starts, so it is already gone
            // when saveStoryImage runs.
            AppExtensionsKt.setGone(imageView);
            StoriesActivity.saveStoryImage(this$0);
            // Set only after saveStoryImage returns; if that call throws, state keeps its old
            // value.
            state.element = true;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ExportDialogListener(StoriesActivity storiesActivity, BooleanRef booleanRef) {
        this.activity = storiesActivity;
        this.state = booleanRef;
    }
}
