/*
 * Single entry point for sending a transport event; the outcome is reported through the callback.
 */
package app.transport;

import app.runtime.TransportContext;
import app.runtime.TransportEvent;
import app.tasks.ScheduleCallback;

public interface Scheduler {

    void send(final TransportContext transportContext, final TransportEvent event, ScheduleCallback callback);
}
