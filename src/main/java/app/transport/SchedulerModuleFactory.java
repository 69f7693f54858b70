/*
 * Provider that builds the work scheduler suited to the device's Android version from an injected
 * context, event store and config, plus a clock taken from ClockFactory.
 */
package app.transport;

import android.content.Context;
import android.os.Build;

import app.inject.Provider;
import app.persistence.EventStore;
import app.scheduling.LegacyWorkScheduler;
import app.scheduling.ModernWorkScheduler;
import app.scheduling.SchedulerConfig;
import app.time.Clock;
import app.time.ClockFactory;

public final class SchedulerModuleFactory implements Provider {

    public SchedulerModuleFactory(Provider contextProvider, Provider eventStoreProvider, Provider configProvider) {
        // The clock is not injected: clockProvider is always the ClockFactory singleton, whatever
        // the caller passes.
        ClockFactory clockFactory = ClockFactory.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.clockProvider= clockFactory;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        EventStore eventStore = eventStoreProvider.get();
        SchedulerConfig config = configProvider.get();
        // The clock is fetched on every call, even though only the older-release branch passes it
        // on.
        Clock clock = clockProvider.get();
        // API 21 and up get the newer scheduler, older releases the clock-based one
        return Build.VERSION.SDK_INT >= 21 ? new ModernWorkScheduler(context, eventStore, config) : new LegacyWorkScheduler(context, eventStore, clock, config);
    }

    public final Provider<Context> contextProvider;

    public final Provider<EventStore> eventStoreProvider;

    public final Provider<SchedulerConfig> configProvider;

    public final Provider<Clock> clockProvider;
}
