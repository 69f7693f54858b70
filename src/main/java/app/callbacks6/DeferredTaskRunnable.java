package app.callbacks6;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks5.ErrorMessageLogger;
import app.callbacks5.LoadingStateAction;
import app.callbacks5.LogoObserver;
import app.callbacks5.ResponseLogAction;
import app.callbacks5.SwitchObserver;
import app.clicks.LogoViewObserverWrapper;
import app.ui.binding.ContentLayoutBinding;
import app.ui.helper.AppExtensionsKt;
import app.viewmodel.LogoAllDataFetcher;
import app.viewmodel.TemplateSearchViewModel;

import appcore.AppHandle;

import appstate.AppStateTracker;

import com.cutout.activity.FreeHandCropNewActivity;
import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.fragments.VideoFragment;
import com.brirevio.design.digital.businessadsmaker.ui.LogoViewAct;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import com.valrero.vision.stickerview.StickerView;

import coroutinebase.CoroutineContext;

import coroutines.CoroutineDispatchers2;
import coroutines.CoroutineLauncher;
import coroutines.LoadJob;

import cutoutcache.CutoutCache;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlinsupport.Intrinsics;

import perfconfig.ConfigSource;
import perfconfig.LogSourceFlag;

import perfmessages.AndroidInfoMessage;
import perfmessages.AppInfoMessage;

import perfutil.OptionalValue;
import perfutil.RateWindow;

import protolite.ProtoMessage;

import providers.ValueProvider;

import scheduling.BackgroundDispatcher;

import transport.LogTransport;
import transport.MetricsContext;
import transport.PendingEvent;
import transport.RateLimiter;

import transportapi.TransportSource;

import transporttasks.TransportTask;

/**
 * Runs one of several deferred tasks, chosen by caseId. The type of target must match the case.
 * Any caseId other than 0 to 5 expects an ImageButton.
 */
public final class DeferredTaskRunnable implements Runnable {

    public final int caseId;

    public final Object target;

    public DeferredTaskRunnable(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                FreeHandCropNewActivity freeHandCropNewActivity = (FreeHandCropNewActivity) this.target;
                Intrinsics.f(freeHandCropNewActivity, "this$0");
                // Nothing happens if the activity is finishing. A null CutoutCache.bitmap only
                // dismisses the dialog, and nothing is saved.
                if (!freeHandCropNewActivity.isFinishing()) {
                    Dialog dialog = freeHandCropNewActivity.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Bitmap bitmap = CutoutCache.bitmap;
                    if (bitmap != null) {
                        FreeHandCropNewActivity.saveBitmap(freeHandCropNewActivity, bitmap);
                    }
                }
                return;
            case 1:
                // Finishes the transport setup, then flushes the events queued before it
                MetricsContext metricsContext = (MetricsContext) this.target;
                AppHandle firebaseApp = metricsContext.firebaseApp;
                firebaseApp.checkNotDeleted();
                metricsContext.packageName = (metricsContext.context = firebaseApp.context).getPackageName();
                metricsContext.configResolver = ConfigSource.getInstance();
                Context context = metricsContext.context;
                TimeUnit unit = TimeUnit.MINUTES;
                RateWindow rate = new RateWindow(100L, 1L, unit);
                metricsContext.transportManager = new RateLimiter(context, rate);
                metricsContext.appStateMonitor = AppStateTracker.getInstance();
                Object transportLogger = LogTransport.logger;
                ValueProvider<TransportSource> transportFactoryProvider = metricsContext.transportFactoryProvider;
                ConfigSource configResolver = metricsContext.configResolver;
                Objects.requireNonNull(configResolver);
                LogSourceFlag currentFlag = LogSourceFlag.instance;
                LogSourceFlag logSourceFlag;
                // The class lock ensures that only one LogSourceFlag is created, even when several
                // threads get here first.
                synchronized (LogSourceFlag.class) {
                    if (LogSourceFlag.instance == null) {
                        LogSourceFlag.instance = new LogSourceFlag();
                    }
                    logSourceFlag = LogSourceFlag.instance;
                }
                Objects.requireNonNull(logSourceFlag);
                // The default -1 is used when the remote key is absent. The source name comes from
                // sourceNames when it has the value, and that name is also cached. Otherwise the
                // cached string is used, and otherwise "FIREPERF".
                long longValue = configResolver.remoteConfig.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
                Map<Long, String> sourceNames = LogSourceFlag.sourceNames;
                String logSource;
                if (sourceNames.containsKey(longValue) && (logSource = sourceNames.get(longValue)) != null) {
                    configResolver.deviceCache.putString("com.google.firebase.perf.LogSourceName", logSource);
                } else {
                    OptionalValue<String> cachedSource = configResolver.getCachedString(logSourceFlag);
                    if (cachedSource.isAvailable()) {
                        logSource = cachedSource.get();
                    } else {
                        logSource = "FIREPERF";
                    }
                }
                metricsContext.logger = new LogTransport(transportFactoryProvider, logSource);
                AppStateTracker appStateMonitor = metricsContext.appStateMonitor;
                MetricsContext instance = MetricsContext.instance;
                // The tracker holds only a weak reference, so registration does not keep the
                // instance alive. registeredClients is locked because other threads also add to
                // it.
                WeakReference reference = new WeakReference<>(instance);
                synchronized (appStateMonitor.registeredClients) {
                    appStateMonitor.registeredClients.add(reference);
                }
                AppInfoMessage.Builder builder = AppInfoMessage.newBuilder();
                metricsContext.perfMetricBuilder = builder;
                AppHandle firebaseApp2 = metricsContext.firebaseApp;
                firebaseApp2.checkNotDeleted();
                String appId = firebaseApp2.options.applicationId;
                // copyOnWrite() precedes every setter so that changes go to a private copy of the
                // builder's message.
                builder.copyOnWrite();
                AppInfoMessage.setAppId(builder.instance, appId);
                ProtoMessage.Builder androidInfoBuilder = AndroidInfoMessage.newBuilder();
                String packageName = metricsContext.packageName;
                androidInfoBuilder.copyOnWrite();
                AndroidInfoMessage.setPackageName((AndroidInfoMessage) androidInfoBuilder.instance, packageName);
                androidInfoBuilder.copyOnWrite();
                AndroidInfoMessage.setSdkVersion((AndroidInfoMessage) androidInfoBuilder.instance);
                Context context2 = metricsContext.context;
                // The version name stays "" when it is null or the package is not found.
                String str = "";
                try {
                    String str2 = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).versionName;
                    if (str2 != null) {
                        str = str2;
                    }
                } catch (PackageManager.NameNotFoundException unused2) {
                }
                androidInfoBuilder.copyOnWrite();
                AndroidInfoMessage.setVersionName((AndroidInfoMessage) androidInfoBuilder.instance, str);
                builder.copyOnWrite();
                AppInfoMessage.setAndroidInfo(builder.instance, (AndroidInfoMessage) androidInfoBuilder.build());
                // The flag is set before the queue is drained. The loop runs until the queue is
                // empty and skips a null poll, which happens if another consumer took the last
                // event between the checks.
                metricsContext.initialized.set(true);
                while (!metricsContext.pendingEvents.isEmpty()) {
                    PendingEvent poll = metricsContext.pendingEvents.poll();
                    if (poll != null) {
                        metricsContext.executor.execute(new TransportTask(metricsContext, poll, 1));
                    }
                }
                return;
            case 2:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.target;
                Intrinsics.f(viewHolder, "$holder");
                View findViewById = viewHolder.itemView.findViewById(R.id.cardView2);
                Intrinsics.e(findViewById, "holder.itemView.findView…CardView>(R.id.cardView2)");
                AppExtensionsKt.setViewVisible(findViewById, true);
                return;
            case 3:
                VideoFragment videoFragment = (VideoFragment) this.target;
                VideoFragment.Companion companion = VideoFragment.Companion;
                Intrinsics.f(videoFragment, "this$0");
                // Any exception from observeLoadState is swallowed, and the task simply ends.
                try {
                    videoFragment.observeLoadState(new VideoFragment.LoadStateObserver(videoFragment));
                    return;
                } catch (Exception unused3) {
                    return;
                }
            case 4:
                LogoViewAct logoViewAct = (LogoViewAct) this.target;
                Intrinsics.f(logoViewAct, "this$0");
                StringBuilder sb4 = new StringBuilder();
                sb4.append("B Name: ");
                sb4.append(logoViewAct.logoUrl);
                sb4.append(" | Slogan: ");
                sb4.append(logoViewAct.logoText);
                sb4.append(" | Font: ");
                sb4.append(logoViewAct.items);
                sb4.append(" | \n SubCat");
                AppExtensionsKt.printLog(sb4.toString());
                // The observers are registered before isLoading is set to TRUE and the fetch
                // starts, so they see those first updates. A null mViewModel at any step throws.
                TemplateSearchViewModel templateSearchViewModel = logoViewAct.mViewModel;
                if (templateSearchViewModel != null) {
                    templateSearchViewModel.templates.observe(logoViewAct, new LogoViewObserverWrapper(new ResponseLogAction(logoViewAct), 2));
                    TemplateSearchViewModel templateSearchViewModel2 = logoViewAct.mViewModel;
                    if (templateSearchViewModel2 != null) {
                        templateSearchViewModel2.isLoading.observe(logoViewAct, new SwitchObserver(new LoadingStateAction(logoViewAct), 1));
                        TemplateSearchViewModel templateSearchViewModel3 = logoViewAct.mViewModel;
                        if (templateSearchViewModel3 != null) {
                            templateSearchViewModel3.errorMessage.observe(logoViewAct, new LogoObserver(ErrorMessageLogger.instance, 1));
                            TemplateSearchViewModel templateSearchViewModel4 = logoViewAct.mViewModel;
                            if (templateSearchViewModel4 != null) {
                                templateSearchViewModel4.isRefreshing.l(logoViewAct.getRequestParams());
                                TemplateSearchViewModel templateSearchViewModel5 = logoViewAct.mViewModel;
                                if (templateSearchViewModel5 != null) {
                                    templateSearchViewModel5.isLoading.j(Boolean.TRUE);
                                    BackgroundDispatcher dispatcher = CoroutineDispatchers2.background;
                                    CoroutineContext dispatcherContext = templateSearchViewModel5.dispatcherContext;
                                    Objects.requireNonNull(dispatcher);
                                    // The launched job is kept in loadJob.
                                    templateSearchViewModel5.loadJob = (LoadJob) CoroutineLauncher.launch(androidx.lifecycle.u_2.c(CoroutineContext.Element.DefaultImpls.plus(dispatcher, dispatcherContext)), null,
                                            new LogoAllDataFetcher(templateSearchViewModel5, 1, 10, 1, 2, null), 3);
                                    return;
                                } else {
                                    Intrinsics.l("mViewModel");
                                    throw null;
                                }
                            } else {
                                Intrinsics.l("mViewModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.l("mViewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.l("mViewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.l("mViewModel");
                    throw null;
                }
            case 5:
                VideoStoryActivity videoStoryActivity = (VideoStoryActivity) this.target;
                VideoStoryActivity.Companion companion2 = VideoStoryActivity.Companion;
                Intrinsics.f(videoStoryActivity, "this$0");
                ((ContentLayoutBinding) videoStoryActivity.getBinding().content).actionButton.setEnabled(true);
                return;
            default:
                ImageButton imageButton = (ImageButton) this.target;
                int ZERO_FLAG = StickerView.ZERO_FLAG;
                Intrinsics.f(imageButton, "$imageBottom");
                // Turns the button back on once this posted task runs.
                imageButton.setEnabled(true);
                return;
        }
    }
}
