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
import gc.ListenableFuture;
import n2.WorkInfo;
import pl.Intrinsics;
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

                Intrinsics.f(this$0, "this$0");
                ToggleViewModel toggleViewModel = this$0.viewModel;
                if (toggleViewModel != null) {
                    toggleViewModel.enabledState.l(enabled);
                    return;
                } else {
                    Intrinsics.l("viewModel");
                    throw null;
                }
            }
            case 1: {
                TextEditOptionFragment this$0 = (TextEditOptionFragment) this.owner;
                Float f = (Float) o;
                int classInit = TextEditOptionFragment.CLASS_INIT;
                Intrinsics.f(this$0, "this$0");
                String tag = this$0.logTag;
                StringBuilder stringBuilder = new StringBuilder("onViewCreated: 3dx ");
                stringBuilder.append(f);
                Log.d(tag, stringBuilder.toString());
                EditTextPanel editTextPanel = this$0.viewModel;
                if (editTextPanel != null) {
                    editTextPanel.lineSpacing.l(f);
                    StickerEventListener stickerEventListener = this$0.mStickerCallback;
                    if (stickerEventListener != null) {
                        stickerEventListener.onLockChanged(true);
                        return;
                    }
                    Intrinsics.l("mStickerCallback");
                    throw null;
                }
                Intrinsics.l("viewModel");
                throw null;
            }
            default: {
                SplashActivity this$0 = (SplashActivity) this.owner;
                Boolean ready = (Boolean) o;
                SplashActivity.Companion companion = SplashActivity.companion;

                Intrinsics.f(this$0, "this$0");
                if (ready != null && ready.booleanValue()) {
                    boolean isConnected = false;
                    try {
                        if (false) {
                            throw (NoSuchMethodException) null;
                        }
                        if (android.support.v4.media.a_2.b(this$0)) {
                            isConnected = true;
                        } else {
                            Context context = this$0.mContext;
                            if (context != null) {
                                Toast.makeText(context, "Please Check Internet Connection", 0).show();
                            } else {
                                Intrinsics.l("mContext");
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
                        o2.l_2 workManager = o2.l_2.e(this$0);
                        Intrinsics.e(workManager, "getInstance(context!!)");
                        App.PrefsHelper companion2 = App.prefsHelper;
                        ListenableFuture<List<WorkInfo>> listenableFuture = workManager.f(App.TAG_UQINE);
                        Intrinsics.e(listenableFuture, "instance.getWorkInfosByTag(App.TAG_UQINE)");
                        List<WorkInfo> statuses = null;
                        try {
                            Object result = ((y2.a_2) listenableFuture).get();
                            Intrinsics.e(result, "statuses.get()");
                            statuses = (List<WorkInfo>) result;
                        } catch (ExecutionException executionException) {
                            executionException.printStackTrace();
                        } catch (InterruptedException interruptedException) {
                            interruptedException.printStackTrace();
                        }
                        // Follows the state of the last work item carrying the tag.
                        boolean isActiveOrQueued = false;
                        if (statuses != null)
                            for (WorkInfo workInfo : statuses) {
                                WorkInfo.State state = workInfo.b_4;
                                Intrinsics.e(state, "workInfo.state");
                                isActiveOrQueued = state == WorkInfo.State.RUNNING || state == WorkInfo.State.ENQUEUED;
                            }
                        if (!isActiveOrQueued) {
                            try {
                                App.PrefsHelper companion3 = App.prefsHelper;
                                String newTag = String.valueOf(System.currentTimeMillis());
                                Intrinsics.f(newTag, "<set-?>");
                                App.TAG_UQINE = newTag;

                                n2.u_2 universalRequestUqine =
                                        ((n2.n_2.a_2) new n2.n_2.a_2(MainDataSyncWorker.class)
                                                .a(App.TAG_UQINE)).b();

                                o2.l_2.e(this$0).a(universalRequestUqine);
                                o2.l_2.e(this$0).g(App.TAG_UQINE)
                                        .f(this$0, new ObserverCallback(null, 0));

                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        new StartupHelper().start(this$0, this$0);
                    }
                }
            }
        }
    }
}
