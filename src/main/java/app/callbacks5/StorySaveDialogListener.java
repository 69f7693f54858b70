/*
 * Reacts to the buttons of the save confirmation dialog opened by StoryPermissionListener. The
 * secondary click hides the watermark close icon, saves the story image and sets the shared saved
 * flag. The primary and image clicks re-enable the export button, and the image click also logs an
 * analytics event and clears confirmingDiscard. Dismissal clears confirmingDiscard too, and the
 * close click does nothing.
 */
package app.callbacks5;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import app.ui.binding.StoriesActivityBinding;
import app.ui.binding.CanvasEditorBinding;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import app.ui.helper.AppExtensionsKt;

public final class StorySaveDialogListener implements CustomDialog.CustomDialogListener {
    public final StoriesActivity activity;
    /**
     * Shared with StoryPermissionListener and set to true only after saveStoryImage returns.
     */
    public final BooleanRef savedRef;

    public StorySaveDialogListener(StoriesActivity storiesActivity, BooleanRef booleanRef) {
        this.activity = storiesActivity;
        this.savedRef = booleanRef;
    }

    @Override
    public final void onPrimaryClick(CustomDialog dialog) {
        // The dialog is dismissed first, so it closes even if the binding check below throws.
        dialog.dismiss();
        StoriesActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageButton btnExport = ((CanvasEditorBinding) binding.layout).btnExport;
        Intrinsics.checkNotNullExpressionValue(btnExport, "binding.storyContent.btnExport");
        AppExtensionsKt.enableView(btnExport, true);
    }

    @Override
    public final void onSecondaryClick(CustomDialog dialog) {
        dialog.dismiss();
        StoriesActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imgWaterMarkClose = ((CanvasEditorBinding) binding.layout).imgWaterMarkClose;
        Intrinsics.checkNotNullExpressionValue(imgWaterMarkClose, "binding.storyContent.imgWaterMarkClose");
        AppExtensionsKt.setGone(imgWaterMarkClose);
        // If saveStoryImage throws, savedRef stays false; this path never re-enables the export
        // button either way.
        StoriesActivity.saveStoryImage(activity);
        savedRef.element = true;
    }

    @Override
    public final void onImageClick(CustomDialog dialog) {
        // An unset firebaseAnalytics throws before the dismiss below, leaving the dialog open and
        // confirmingDiscard true.
        AppExtensionsKt.logFatal("Positive Click Save Poster");
        FirebaseAnalytics analytics = activity.firebaseAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
            throw null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("Kriadl", "Post_Save");
        analytics.logEvent("Kriadl", bundle);
        dialog.dismiss();
        StoriesActivity storiesActivity = activity;
        // Clearing the flag lets the next permission grant show the dialog again.
        storiesActivity.confirmingDiscard = false;
        StoriesActivityBinding binding = storiesActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageButton btnExport = ((CanvasEditorBinding) binding.layout).btnExport;
        Intrinsics.checkNotNullExpressionValue(btnExport, "binding.storyContent.btnExport");
        AppExtensionsKt.enableView(btnExport, true);
    }

    @Override
    public final void onDismiss() {
        // Resets the guard that StoryPermissionListener checks before showing another save dialog.
        activity.confirmingDiscard = false;
    }

    @Override
    public final void onCloseClick(CustomDialog dialog) {
    }
}
