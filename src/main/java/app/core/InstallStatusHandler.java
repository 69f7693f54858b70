/*
 * Reacts to a fresh AppUpdateInfo according to the helper's flowState. In state 0 it shows the
 * restart snackbar if the download has finished. In state 1 it relaunches the update flow with
 * type 1 when availability is 3.
 */
package app.core;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InstallStatusHandler extends Lambda implements Function1 {

    public final InAppUpdateHelper updater;

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        InAppUpdateHelper helper = this.updater;
        int i = helper.flowState;
        if (i == 0) {
            if (updateInfo.installStatus() == 11) {
                helper.showRestartSnackbar();
            }
        } else if (i == 1 && updateInfo.updateAvailability() == 3) {
            // A launch failure is only logged, and flowState stays 1 in either case.
            try {
                helper.appUpdateManager.startUpdateFlowForResult(updateInfo, 1, helper.activity, helper.requestCode);
            } catch (android.content.IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
            helper.flowState = 1;
        }
        return Unit.INSTANCE;
    }

    public InstallStatusHandler(InAppUpdateHelper inAppUpdateHelper) {
        super(1);
        this.updater = inAppUpdateHelper;
    }
}
