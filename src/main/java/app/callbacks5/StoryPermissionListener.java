/*
 * Handles the result of a single Dexter permission request for the story editor. Each callback
 * first writes ActivityOpen = false to the private "MySetting" preferences and swallows any
 * exception. A permanent denial opens the activity's permission dialog. A grant with first launch
 * and a loaded image disables export and shows a save confirmation wired to
 * StorySaveDialogListener. A rationale request simply continues.
 */
package app.callbacks5;

import android.content.SharedPreferences;
import android.widget.ImageButton;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.ui.binding.StoriesActivityBinding;
import app.ui.binding.CanvasEditorBinding;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import app.ui.helper.AppExtensionsKt;

public final class StoryPermissionListener implements PermissionListener {
    public final StoriesActivity activity;

    public StoryPermissionListener(StoriesActivity storiesActivity) {
        this.activity = storiesActivity;
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Intrinsics.checkNotNullParameter(permissionDeniedResponse, "permissionDeniedResponse");
        try {
            // commit writes synchronously, so the flag is stored before the rest of the callback
            // runs.
            SharedPreferences.Editor edit = activity.getSharedPreferences("MySetting", 0).edit();
            edit.putBoolean("ActivityOpen", false);
            edit.commit();
        } catch (Exception ignored) {
        }
        // A denial that can still be asked again does nothing beyond the preference write.
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            StoriesActivity.showPermissionDialog(activity);
        }
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        Intrinsics.checkNotNullParameter(permissionGrantedResponse, "permissionGrantedResponse");
        try {
            SharedPreferences.Editor edit = activity.getSharedPreferences("MySetting", 0).edit();
            edit.putBoolean("ActivityOpen", Boolean.FALSE);
            edit.commit();
        } catch (Exception ignored) {
        }
        StoriesActivity storiesActivity = activity;
        if (storiesActivity.isFirstLaunch && storiesActivity.isImageLoaded) {
            // This flag keeps a second save dialog from stacking on the first: while it is true, a
            // grant returns at once. StorySaveDialogListener's image click and onDismiss clear it.
            if (storiesActivity.confirmingDiscard) {
                return;
            }
            storiesActivity.confirmingDiscard = true;
            StoriesActivityBinding binding = storiesActivity.binding;
            if (binding != null) {
                ImageButton btnExport = ((CanvasEditorBinding) binding.layout).btnExport;
                Intrinsics.checkNotNullExpressionValue(btnExport, "binding.storyContent.btnExport");
                // Export stays disabled until the dialog's primary or image click re-enables it.
                AppExtensionsKt.disableView(btnExport);
                // savedRef is shared with the dialog listener, which sets it to true after saving.
                BooleanRef savedRef = new BooleanRef();
                // animType 0 without a GIF sticker selects the design texts and icon; any other
                // animType, or any GIF sticker, selects the video ones.
                CustomDialog dialog = new CustomDialog(activity.animType == 0 && !activity.hasGifSticker ? "Save Design" : "Save Video", activity.animType == 0 && !activity.hasGifSticker ? "Are you sure want to save this post?" : "Are you sure want to save this video?", "Save", "Cancel", activity.animType == 0 && !activity.hasGifSticker ? R.drawable.ic_save_dialog : R.drawable.ic_save_video_dialog, new StorySaveDialogListener(activity, savedRef));
                dialog.setCancelable(false);
                try {
                    // If show throws, the exception is swallowed, confirmingDiscard stays true and
                    // export stays disabled.
                    dialog.show(activity.getSupportFragmentManager(), "save_dialog");
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(permissionRequest, "permissionRequest");
        Intrinsics.checkNotNullParameter(permissionToken, "permissionToken");
        try {
            SharedPreferences.Editor edit = activity.getSharedPreferences("MySetting", 0).edit();
            edit.putBoolean("ActivityOpen", Boolean.FALSE);
            edit.commit();
        } catch (Exception ignored) {
        }
        // Continues the request without showing any rationale of its own.
        permissionToken.continuePermissionRequest();
    }
}
