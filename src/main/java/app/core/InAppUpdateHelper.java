package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.clicks.ClickDispatcher;

import appupdate.UpdateComponent;
import appupdate.UpdateInfo;
import appupdate.UpdateManager;
import appupdate.UpdateManagerFactory;

import com.android.billingclient.api.AppContextHolder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tasks.TaskResult;

/**
 * Checks for an update when created, and offers a restart once a download finishes. flowState
 * records the flow type last started, 0 or 1.
 */
public final class InAppUpdateHelper implements InstallStateUpdatedListener {

    public int flowState;

    public final int requestCode = 500;

    public Activity activity;

    public UpdateManager appUpdateManager;

    @Override
    public final void onStateUpdate(InstallState state) {
        // 11: the update has finished downloading
        if (state.installStatus() == 11) {
            showRestartSnackbar();
        }
    }

    public final void showRestartSnackbar() {
        // -2 is Snackbar's indefinite length, so the prompt stays until it is acted on or
        // dismissed; the action text is then set to white (-1 as ARGB).
        Snackbar snackbar = Snackbar.make(this.activity.findViewById(android.R.id.content), "An update has just been downloaded.", -2);
        snackbar.setAction("RESTART", new ClickDispatcher(this, 3));
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(-1);
        snackbar.show();
    }

    public InAppUpdateHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Context context = activity;
        this.activity = activity;
        UpdateComponent component;
        // The shared component is created at most once under the class lock, so helpers built on
        // different threads get the same instance.
        synchronized (UpdateManagerFactory.class) {
            if (UpdateManagerFactory.instance == null) {
                Context applicationContext;
                // The application context is preferred so the long-lived component does not keep
                // this activity; the activity is used only if it is null.
                AppContextHolder contextHolder = new AppContextHolder(
                        (applicationContext = activity.getApplicationContext()) != null ? applicationContext : context);
                UpdateManagerFactory.instance = new UpdateComponent(contextHolder);
            }
            component = UpdateManagerFactory.instance;
        }
        UpdateManager manager = (UpdateManager) component.managerProvider.get();
        Intrinsics.checkNotNullExpressionValue(manager, "create(parentActivity)");
        this.appUpdateManager = manager;
        TaskResult infoTask = manager.getUpdateInfo();
        final class UpdateInfoCallback extends Lambda implements Function1 {
            UpdateInfoCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                UpdateInfo updateInfo = (UpdateInfo) obj;
                // 2: an update is available
                if (updateInfo.updateAvailability == 2 && updateInfo.availableVersionCode > 439) {
                    InAppUpdateHelper helper = InAppUpdateHelper.this;
                    helper.appUpdateManager.startUpdateFlow(updateInfo, 0, helper.activity, helper.requestCode);
                    helper.flowState = 0;
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
        UpdateInfoCallback callback = new UpdateInfoCallback();
        infoTask.addSuccessListener(new FunctionCallbackAdapter(callback));
        // Download-complete events reach onStateUpdate only after this registration.
        manager.registerListener(this);
    }
}
