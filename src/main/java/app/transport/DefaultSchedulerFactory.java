/*
 * Provider that assembles a DefaultScheduler from five injected providers, one per constructor
 * argument.
 */
package app.transport;

import java.util.concurrent.Executor;

import app.backends.BackendRegistry;
import app.inject.Provider;
import app.persistence.EventStore;
import app.scheduling.WorkScheduler;
import app.synchronization.SynchronizationGuard;

public final class DefaultSchedulerFactory implements Provider {

    public DefaultSchedulerFactory(Provider<Executor> executorProvider, Provider<BackendRegistry> backendRegistryProvider, Provider<WorkScheduler> workSchedulerProvider, Provider<EventStore> eventStoreProvider, Provider<SynchronizationGuard> guardProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new DefaultScheduler and calls get once on every provider, in
        // constructor order: executor, backend registry, work scheduler, event store, guard.
        // Whether those parts are shared between schedulers depends on what the providers return.
        return new DefaultScheduler(executorProvider.get(), backendRegistryProvider.get(), workSchedulerProvider.get(), eventStoreProvider.get(), guardProvider.get());
    }

    public final Provider<Executor> executorProvider;
    public final Provider<BackendRegistry> backendRegistryProvider;
    public final Provider<WorkScheduler> workSchedulerProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<SynchronizationGuard> guardProvider;
}
