/*
 * A LiveData observer that sends each value to one of three screen handlers, chosen by the type
 * code given at construction. Code 0 copies an enabled flag into a MainEditOptionFragment's toggle
 * view model. Code 1 stores a line spacing value for a TextEditOptionFragment and notifies its
 * sticker callback. Any other code runs the splash startup path: it checks connectivity, makes
 * sure a data-sync work request tagged with App.TAG_UQINE is queued or running, and then hands
 * control to StartupHelper. The owner is cast to the class its code needs without a check.
 */
package app.callbacks2;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.brirevio.design.digital.businessadsmaker.App;
import com.brirevio.design.digital.businessadsmaker.data.task.MainDataSyncWorker;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.MainEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.ui.SplashActivity;

import java.util.List;
import java.util.concurrent.ExecutionException;

import app.base.ObserverCallback;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.internal.Intrinsics;
import startup.StartupHelper;
import app.sticker.StickerEventListener;
import app.textstyle.EditTextPanel;
import app.textstyle.ToggleViewModel;

public final class SplashObserver
        implements Observer {

    public final int type;
    public final Object owner;

    public SplashObserver(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0: {
                MainEditOptionFragment this$0 = (MainEditOptionFragment) this.owner;
                Boolean enabled = (Boolean) o;
                MainEditOptionFragment.Companion companion = MainEditOptionFragment.Companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The flag, including null, is passed through unchanged; only a null viewModel
                // stops it, by throwing as an uninitialised property.
                ToggleViewModel toggleViewModel = this$0.viewModel;
                if (toggleViewModel != null) {
                    toggleViewModel.enabledState.setValue(enabled);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            case 1: {
                TextEditOptionFragment this$0 = (TextEditOptionFragment) this.owner;
                Float f = (Float) o;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String tag = this$0.logTag;
                StringBuilder stringBuilder = new StringBuilder("onViewCreated: 3dx ");
                stringBuilder.append(f);
                // The value is logged before the null checks, so it appears in the log even when
                // storing it then throws.
                Log.d(tag, stringBuilder.toString());
                EditTextPanel editTextPanel = this$0.viewModel;
                if (editTextPanel != null) {
                    // The view model is updated before onLockChanged(true), the same order the
                    // underline and caps handlers use.
                    editTextPanel.lineSpacing.setValue(f);
                    StickerEventListener stickerEventListener = this$0.mStickerCallback;
                    if (stickerEventListener != null) {
                        stickerEventListener.onLockChanged(true);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            default: {
                SplashActivity this$0 = (SplashActivity) this.owner;
                Boolean ready = (Boolean) o;
                SplashActivity.Companion companion = SplashActivity.Companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only a non-null true starts the startup path; false or null does nothing.
                if (ready != null && ready.booleanValue()) {
                    boolean isConnected = false;
                    try {
                        if (false) {
                            throw (NoSuchMethodException) null;
                        }
                        // With no network a toast is shown and isConnected stays false, so no work
                        // is queued and StartupHelper is not started.
                        if (android.support.v4.media.NetworkStatus.isAvailable(this$0)) {
                            isConnected = true;
                        } else {
                            Context context = this$0.context;
                            if (context != null) {
                                Toast.makeText(context, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                        }
                    } catch (NoSuchMethodException noSuchMethodException) {
                        noSuchMethodException.printStackTrace();
                        isConnected = true;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    if (isConnected) {
                        WorkManager workManager = WorkManager.getInstance(this$0);
                        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context!!)");
                        App.PrefsHelper companion2 = App.prefsHelper;
                        ListenableFuture<List<WorkInfo>> listenableFuture = workManager.getWorkInfosByTag(App.TAG_UQINE);
                        Intrinsics.checkNotNullExpressionValue(listenableFuture, "instance.getWorkInfosByTag(App.TAG_UQINE)");
                        List<WorkInfo> statuses = null;
                        try {
                            // get() waits on the calling thread until WorkManager answers the tag
                            // query. On ExecutionException or InterruptedException, statuses stays
                            // null and is treated as no active work.
                            Object result = listenableFuture.get();
                            Intrinsics.checkNotNullExpressionValue(result, "statuses.get()");
                            statuses = (List<WorkInfo>) result;
                        } catch (ExecutionException executionException) {
                            executionException.printStackTrace();
                        } catch (InterruptedException interruptedException) {
                            interruptedException.printStackTrace();
                        }
                        // Follows the state of the last work item carrying the tag.
                        boolean isActiveOrQueued = false;
                        // Example: states [SUCCEEDED, RUNNING] give true and nothing new is
                        // queued, while [RUNNING, SUCCEEDED] give false and a new request is
                        // queued.
                        if (statuses != null)
                            for (WorkInfo workInfo : statuses) {
                                WorkInfo.State state = workInfo.getState();
                                Intrinsics.checkNotNullExpressionValue(state, "workInfo.state");
                                isActiveOrQueued = state == WorkInfo.State.RUNNING || state == WorkInfo.State.ENQUEUED;
                            }
                        if (!isActiveOrQueued) {
                            try {
                                App.PrefsHelper companion3 = App.prefsHelper;
                                // The new tag is the current time in milliseconds. It replaces
                                // App.TAG_UQINE before the request is built, so later lookups
                                // through that field target this request rather than earlier ones.
                                String newTag = String.valueOf(System.currentTimeMillis());
                                Intrinsics.checkNotNullParameter(newTag, "<set-?>");
                                App.TAG_UQINE = newTag;

                                OneTimeWorkRequest universalRequestUqine =
                                        new OneTimeWorkRequest.Builder(MainDataSyncWorker.class)
                                                .addTag(App.TAG_UQINE).build();

                                WorkManager.getInstance(this$0).enqueue(universalRequestUqine);
                                // Status updates for the new request go to an ObserverCallback
                                // built with null and 0. It is bound to the activity's lifecycle,
                                // so delivery stops when the activity is destroyed.
                                WorkManager.getInstance(this$0).getWorkInfosByTagLiveData(App.TAG_UQINE)
                                        .observe(this$0, new ObserverCallback(null, 0));

                            } catch (Exception exception) {
                                // A failure while building or enqueuing the request is printed,
                                // and startup still continues below.
                                exception.printStackTrace();
                            }
                        }
                        // Runs whenever the device was connected, whether a new request was queued
                        // or one was already active.
                        new StartupHelper().start(this$0, this$0);
                    }
                }
            }
        }
    }
}
