/*
 * On each app state event, reads the static performance logger and looks up the Performance
 * component in the registry, keeping both only in locals.
 */
package app.startup;

import lifecycle.AppStateMonitor;

import perf.PerfLogger;

import registry.ComponentRegistry;

public final class ServiceBinder implements AppStateMonitor.Callback {

    @Override
    public final void onEvent() {
        PerfLogger logger = Performance.logger;
        Performance performance = ComponentRegistry.getInstance().get(Performance.class);
    }
}
