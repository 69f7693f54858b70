/*
 * Packs one of four background jobs into a Runnable, chosen by kind. Kind 0 runs initialization
 * under the initializer's lock. Kind 1 stores parsed consent for a package and reacts if it
 * changed. Kind 2 resolves a string config value into an AtomicReference and wakes a thread
 * waiting on it. Any other kind reports the current screen to a remote analytics service. The two
 * Object fields are cast differently per kind, so the constructor arguments must match the kind
 * given.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import analytics.AnalyticsConfig;
import analytics.AnalyticsRecorder;
import analytics.AnalyticsService;
import analytics.AppMetadata;
import analytics.ConfigFlag;
import analytics.ConfigFlags;
import analytics.ConsentSettings;
import analytics.ConsentType;
import analytics.MeasurementService;
import analytics.ScreenInfo;
import analytics.ServiceConnectionClient;
import analytics.ServiceTaskHost;
import validation.Checks;

public final class TaskRunnable implements Runnable {

    public final Object secondary;

    public final Object primary;

    public final int kind;

    /**
     * Argument order is secondary, then primary, the reverse of the two-argument constructor,
     * which puts the initializer into primary.
     */
    public TaskRunnable(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public TaskRunnable(AdsInitializer initializer, Context context) {
        this.kind = 0;
        this.primary = initializer;
        this.secondary = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdsInitializer initializer = (AdsInitializer) this.primary;
                Context context = (Context) this.secondary;
                // Holding initializer.lock serializes this initialization with any other code that
                // synchronizes on the same lock.
                synchronized (initializer.lock) {
                    initializer.initialize(context);
                }
                return;
            case 1:
                ((ServiceTaskHost) this.secondary).service.prepare();
                MeasurementService service = ((ServiceTaskHost) this.secondary).service;
                AppMetadata metadata = (AppMetadata) this.primary;
                // These checks run before any consent is read or stored, so a call from the wrong
                // thread or before setup stops here.
                service.scheduler().checkOnWorkerThread();
                service.checkInitialized();
                Checks.checkNotEmpty(metadata.packageName);
                ConsentSettings conscent = ConsentSettings.parse(metadata.consentString);
                // The previous consent is read before the new one is stored, so the comparison
                // below sees the old value.
                ConsentSettings previous = service.consentFor(metadata.packageName);
                service.logger().verbose.logWithValues("Setting consent, package, consent", metadata.packageName, conscent);
                service.storeConsent(metadata.packageName, conscent);
                // Only the consent types present in the new settings are compared; a change in any
                // of them triggers onConsentChanged, and otherwise nothing more is done.
                if (conscent.differsFrom(previous, (ConsentType[]) conscent.states.keySet().toArray(new ConsentType[0]))) {
                    service.onConsentChanged(metadata);
                    return;
                }
                return;
            case 2:
                // notify needs this monitor held, which is why it sits inside the synchronized
                // block; being in finally, it wakes a waiting thread even when the lookup throws,
                // though the reference then keeps its old value.
                synchronized ((AtomicReference) this.primary) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) this.primary;
                        Object recorder = this.secondary;
                        AnalyticsConfig settings = ((AnalyticsRecorder) recorder).runtime.config;
                        String appId = ((AnalyticsRecorder) recorder).runtime.appInfo().getAppId();
                        ConfigFlag flag = ConfigFlags.STRING_SETTING;
                        Objects.requireNonNull(settings);
                        // Without an app id the flag's default is used
                        atomicReference.set(appId == null ? (String) flag.get(null) : (String) flag.get(settings.overrides.lookup(appId, flag.key)));
                    } finally {
                        ((AtomicReference) this.primary).notify();
                    }
                }
                return;
            default:
                ServiceConnectionClient client = (ServiceConnectionClient) this.secondary;
                AnalyticsService remoteService = client.remoteService;
                // Without a remote connection the screen is dropped with an error log, and
                // onServiceCallDone is not called.
                if (remoteService == null) {
                    client.owner.logger().error.log("Failed to send current screen to service");
                    return;
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) this.primary;
                        // A null screen is not skipped: it is sent as id 0 with a null name and
                        // class name.
                        if (screen == null) {
                            remoteService.setCurrentScreen(0L, null, null, client.owner.context.getPackageName());
                        } else {
                            remoteService.setCurrentScreen(screen.id, screen.name, screen.className, client.owner.context.getPackageName());
                        }
                        ((ServiceConnectionClient) this.secondary).onServiceCallDone();
                        return;
                    } catch (RemoteException e) {
                        ((ServiceConnectionClient) this.secondary).owner.logger().error.logWithValue("Failed to send current screen to the service", e);
                        return;
                    }
                }
        }
    }
}
