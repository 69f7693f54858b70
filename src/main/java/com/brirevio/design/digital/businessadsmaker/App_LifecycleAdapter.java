/*
 * Forwards lifecycle events to the held App. ON_PAUSE calls onPAUSE, and ON_START calls
 * onAppForegrounded and then onMoveToForeground; every other event does nothing. When a logger is
 * present, each call runs only if approveCall accepts its method name.
 */
package com.brirevio.design.digital.businessadsmaker;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class App_LifecycleAdapter implements GeneratedAdapter {
    public final App app;

    public App_LifecycleAdapter(App app) {
        this.app = app;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No ON_ANY handler is wired here, so the onAny pass returns before the event is examined.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPAUSE", 1)) {
                app.onPAUSE();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
                app.onAppForegrounded();
            }
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                app.onMoveToForeground();
            }
            return;
        }
    }
}
