/*
 * Handles the Dexter outcome of a single permission request from the stories screen. Every
 * callback first sets "ActivityOpen" to false in the "MySetting" preferences. On grant it passes
 * the type to s0_2.q and loads video or image media, choosing by s0_2.h. It then opens
 * StoreActivity for result 5001 with extras that describe the current project. On denial it shows
 * the permission dialog only if the permission is permanently denied. When a rationale is due, it
 * continues the request without showing one.
 */
package app.callbacks5;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.billingclient.api.s0_2;
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.graphics.model.ImageDataModel;
import app.ui.helper.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import media.MediaType;

public final class StoriesPermissionListener implements PermissionListener {
    public final StoriesActivity activity;
    /**
     * Passed to s0_2.q and sent as the "type" extra.
     */
    public final String type;
    /**
     * Sent unchanged as the "isAnims" extra.
     */
    public final boolean anims;

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Intrinsics.checkNotNullParameter(permissionDeniedResponse, "permissionDeniedResponse");
        // Errors from writing preferences are ignored so that they never stop the permission flow.
        try {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("MySetting", 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("ActivityOpen", Boolean.FALSE);
            edit.commit();
        } catch (Exception ignored) {
        }
        // A plain denial does nothing more, so the user can be asked again later.
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            StoriesActivity.showPermissionDialog(activity);
        }
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        Intrinsics.checkNotNullParameter(permissionGrantedResponse, "permissionGrantedResponse");
        try {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("MySetting", 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("ActivityOpen", Boolean.FALSE);
            edit.commit();
        } catch (Exception ignored) {
        }
        // Runs before s0_2.h is read, both to choose the media type and for the "isVideo" extra.
        s0_2.q(type);
        try {
            // Errors from loading media are ignored, so StoreActivity still opens even if the load
            // fails.
            if (s0_2.h) {
                activity.getViewModel().loadMedia(activity, MediaType.VIDEO);
            } else {
                activity.getViewModel().loadMedia(activity, MediaType.IMAGE);
            }
        } catch (Exception ignored) {
        }

        {
            Context context = activity.getContext();
            Intent intent = new Intent(context, StoreActivity.class);
            String typeExtra = type;
            StoriesActivity activityHost = activity;
            boolean isAnims = anims;
            // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP, so an instance of StoreActivity
            // already at the top is reused.
            intent.setFlags(536870912);
            intent.putExtra("type", typeExtra);
            // A blank story sends s0_2.m. Otherwise it sends the current project's counter, or
            // null when there is no project, e.g. a project with counter 7 sends 7.
            intent.putExtra("catId", activityHost.isBlank ? Integer.valueOf(s0_2.m) : activityHost.currentProject == null ? null : Integer.valueOf(activityHost.currentProject.counter));
            intent.putExtra("isVideo", s0_2.h);
            ImageDataModel model = activityHost.currentProject;
            // Falls back to "" when there is no project or the project has no name.
            intent.putExtra("parentName", model == null || model.name == null ? "" : model.name);
            intent.putExtra("size", model == null ? null : model.ratio);
            intent.putExtra("isStory", true);
            intent.putExtra("isAnims", isAnims);
            // A pid of -1 adds "isCustom" as true; in every other case the extra is left out.
            if (model != null && model.pid == -1) {
                intent.putExtra("isCustom", true);
            }
            try {
                // The current sticker's size is sent only when s0_2.o equals "replace". If
                // getCurrentSticker throws, the width and height extras are dropped, but
                // StoreActivity is still started.
                if (Intrinsics.areEqual(s0_2.o, "replace")) {
                    AppExtensionsKt.logFatal("Story Width: " + activityHost.getCurrentSticker().getWidth() + " | " + activityHost.getCurrentSticker().getHeight());
                    intent.putExtra("width", activityHost.getCurrentSticker().getWidth());
                    intent.putExtra("height", activityHost.getCurrentSticker().getHeight());
                }
            } catch (Exception ignored) {
            }
            // Request code 5001 comes back to StoriesActivity's result handling when StoreActivity
            // finishes.
            activity.startActivityForResult(intent, 5001);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(permissionRequest, "permissionRequest");
        Intrinsics.checkNotNullParameter(permissionToken, "permissionToken");
        try {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("MySetting", 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("ActivityOpen", Boolean.FALSE);
            edit.commit();
        } catch (Exception ignored) {
        }
        // Continues the request at once without showing a custom rationale, so the system prompt
        // appears.
        permissionToken.continuePermissionRequest();
    }

    public StoriesPermissionListener(StoriesActivity activity, String type, boolean anims) {
        this.activity = activity;
        this.type = type;
        this.anims = anims;
    }
}
