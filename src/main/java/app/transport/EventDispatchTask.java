/*
 * Performs one scheduled send on the executor: it looks up the backend named by the transport
 * context, lets that backend decorate the event, and runs a GuardedEventTask for the decorated
 * event inside the guard's critical section. The callback receives null on success or the
 * exception that stopped the send.
 */
package app.transport;

import app.backends.BackendRegistry;
import app.backends.TransportBackend;
import app.runtime.TransportContext;
import app.runtime.TransportEvent;
import app.tasks.ScheduleCallback;

public final class EventDispatchTask implements Runnable {
    public final DefaultScheduler scheduler;
    public final TransportContext transportContext;
    public final ScheduleCallback callback;
    public final TransportEvent event;

    public EventDispatchTask(
            DefaultScheduler scheduler, TransportContext transportContext, ScheduleCallback callback, TransportEvent event) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
        DefaultScheduler scheduler = this.scheduler;
        TransportContext transportContext = this.transportContext;
        ScheduleCallback callback = this.callback;
        TransportEvent event = this.event;
        try {

            BackendRegistry registry = scheduler.backendRegistry;
            TransportBackend backend = registry.get(transportContext.getBackendName());

            // An unregistered backend name is not thrown; the callback gets an
            // IllegalArgumentException whose message names the missing backend.
            if (backend == null) {
                String format = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                DefaultScheduler.LOGGER.warning(format);
                callback.onSchedule(new IllegalArgumentException(format));
            } else {
                TransportEvent decorate = backend.decorate(event);

                scheduler.guard.runCriticalSection(new GuardedEventTask(scheduler, transportContext, decorate));

                // Success is signalled only after the critical section returns, so the callback
                // sees null once the guarded task has run.
                callback.onSchedule(null);
            }
        } catch (Exception e) {
            // Failures from the lookup, the decoration or the critical section are logged with
            // their message and handed to the callback rather than rethrown.
            DefaultScheduler.LOGGER.warning("Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
        }
    }
}
