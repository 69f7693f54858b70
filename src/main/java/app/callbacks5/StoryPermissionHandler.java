/*
 * Handles the soul-permission result of a check and request on the stories screen. Both callbacks
 * first set "ActivityOpen" to false in the "MySetting" preferences. When every permission is
 * granted, it passes the type to s0_2.q, loads video or image media by s0_2.h, and logs the
 * choice. It then opens StoreActivity for result 5001 with extras that describe the current
 * project. On any refusal it always shows the permission dialog.
 */
package app.callbacks5;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.billingclient.api.s0_2;
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import app.graphics.model.ImageDataModel;
import app.ui.helper.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import media.MediaType;

import com.qw.soul.permission.bean.Permission;

import com.qw.soul.permission.callbck.CheckRequestPermissionsListener;

public final class StoryPermissionHandler implements CheckRequestPermissionsListener {
    public final StoriesActivity activity;
    public final String type;
    /**
     * Sent unchanged as the "isAnims" extra.
     */
    public final boolean anims;

    @Override
    public void onAllPermissionOk(Permission[] allPermissions) {
        Intrinsics.checkNotNullParameter(allPermissions, "allPermissions");
        // Errors from writing preferences are ignored, so the rest of the grant handling still
        // runs.
        try {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("MySetting", 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("ActivityOpen", Boolean.FALSE);
            edit.commit();
        } catch (Exception ignored) {
        }
        // Runs before s0_2.h is read for the media type, the log line and the "isVideo" extra.
        s0_2.q(type);
        // Errors from loading media are ignored, so the store screen still opens.
        try {
            if (s0_2.h) {
                activity.getViewModel().loadMedia(activity, MediaType.VIDEO);
            } else {
                activity.getViewModel().loadMedia(activity, MediaType.IMAGE);
            }
        } catch (Exception ignored) {
        }
        AppExtensionsKt.logFatal("is Video Selected: " + s0_2.h);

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
            // A blank story sends s0_2.m, a project sends its counter, and no project sends null.
            intent.putExtra("catId", activityHost.isBlank ? Integer.valueOf(s0_2.m) : activityHost.currentProject == null ? null : Integer.valueOf(activityHost.currentProject.counter));
            intent.putExtra("isVideo", s0_2.h);
            ImageDataModel model = activityHost.currentProject;
            // An empty string stands in when there is no project or no name.
            intent.putExtra("parentName", model == null || model.name == null ? "" : model.name);
            // With no project, "size" is put as null.
            intent.putExtra("size", model == null ? null : model.ratio);
            intent.putExtra("isStory", true);
            intent.putExtra("isAnims", isAnims);
            // The "isCustom" extra is added only for a project whose pid is -1.
            if (model != null && model.pid == -1) {
                intent.putExtra("isCustom", true);
            }
            try {
                // Sticker width and height are sent only in "replace" mode. A failure getting the
                // sticker drops them, and the launch still goes ahead.
                if (Intrinsics.areEqual(s0_2.o, "replace")) {
                    intent.putExtra("width", activityHost.getCurrentSticker().getWidth());
                    intent.putExtra("height", activityHost.getCurrentSticker().getHeight());
                }
            } catch (Exception ignored) {
            }
            // The result comes back to StoriesActivity under request code 5001.
            activity.startActivityForResult(intent, 5001);
        }
    }

    @Override
    public void onPermissionDenied(Permission[] refusedPermissions) {
        Intrinsics.checkNotNullParameter(refusedPermissions, "refusedPermissions");
        try {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("MySetting", 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("ActivityOpen", Boolean.FALSE);
            edit.commit();
        } catch (Exception ignored) {
        }
        // Unlike the Dexter listener, any refusal shows the dialog, not only a permanent one.
        StoriesActivity.showPermissionDialog(activity);
    }

    public StoryPermissionHandler(StoriesActivity activity, String type, boolean anims) {
        this.activity = activity;
        this.type = type;
        this.anims = anims;
    }
}
