/*
 * Drives in-app updates for one activity through the Play Core update manager. The constructor
 * asks for update info; if an update is available with a version code above 439, it starts the
 * update flow and records flowState 0. It also registers this helper for install state changes,
 * and a finished download brings up a snackbar with a restart action. flowState, activity and
 * appUpdateManager are public so InstallStatusHandler can read and change them.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.clicks.ClickDispatcher;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InAppUpdateHelper implements InstallStateUpdatedListener {

    /**
     * Read by InstallStatusHandler: 0 means check for a finished download, and 1 means relaunch
     * the flow when availability is 3. It defaults to 0.
     */
    public int flowState;

    public final int requestCode = 500;

    public Activity activity;

    public AppUpdateManager appUpdateManager;

    @Override
    public final void onStateUpdate(InstallState state) {
        // Once the activity is destroyed, the helper unregisters itself instead of building UI on
        // a dead window.
        if (this.activity.isDestroyed()) {
            this.appUpdateManager.unregisterListener(this);
            return;
        }
        // 11: the update has finished downloading
        if (state.installStatus() == 11) {
            showRestartSnackbar();
        }
    }

    public final void showRestartSnackbar() {
        // Duration -2 keeps the snackbar on screen until it is dismissed or its action is used.
        Snackbar snackbar = Snackbar.make(this.activity.findViewById(android.R.id.content), "An update has just been downloaded.", -2);
        snackbar.setAction("RESTART", new ClickDispatcher(this, 3));
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(-1);
        snackbar.show();
    }

    public InAppUpdateHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Context context = activity;
        this.activity = activity;
        AppUpdateManager manager = AppUpdateManagerFactory.create(context);
        Intrinsics.checkNotNullExpressionValue(manager, "create(parentActivity)");
        this.appUpdateManager = manager;
        Task<AppUpdateInfo> infoTask = manager.getAppUpdateInfo();
        final class UpdateInfoCallback extends Lambda implements Function1 {
            UpdateInfoCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                // 2: an update is available
                if (updateInfo.updateAvailability() == 2 && updateInfo.availableVersionCode() > 439) {
                    InAppUpdateHelper helper = InAppUpdateHelper.this;
                    try {
                        // Launched with update type 0 and request code 500. A SendIntentException
                        // is only logged, and flowState is set to 0 either way.
                        helper.appUpdateManager.startUpdateFlowForResult(updateInfo, 0, helper.activity, helper.requestCode);
                    } catch (android.content.IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                    helper.flowState = 0;
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
        UpdateInfoCallback callback = new UpdateInfoCallback();
        // The callback runs only once the info task succeeds; a failed task triggers nothing here.
        infoTask.addOnSuccessListener(new FunctionCallbackAdapter(callback));
        manager.registerListener(this);
    }
}
