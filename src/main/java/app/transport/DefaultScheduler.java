/*
 * Accepts transport events and dispatches each one asynchronously. send only queues an
 * EventDispatchTask on the executor. That task then reads this scheduler's backend registry and
 * guard to process the event and reports back through the callback.
 */
package app.transport;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.backends.BackendRegistry;
import app.persistence.EventStore;
import app.runtime.TransportContext;
import app.runtime.TransportEvent;
import app.runtime.TransportRuntime;
import app.scheduling.WorkScheduler;
import app.synchronization.SynchronizationGuard;
import app.tasks.ScheduleCallback;

public final class DefaultScheduler implements Scheduler {
    public final BackendRegistry backendRegistry;
    public final Executor executor;
    public final EventStore eventStore;
    public final SynchronizationGuard guard;
    public final WorkScheduler workScheduler;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override
    public void send(final TransportContext transportContext, final TransportEvent event, ScheduleCallback callback) {
        // send returns before any work runs; success or failure reaches the caller only through
        // the callback, invoked from inside the queued task.
        this.executor.execute(new EventDispatchTask(this,transportContext,callback,event));
    }

    /**
     * The logger is named after TransportRuntime, so warnings from the dispatch task appear under
     * that name.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
}
