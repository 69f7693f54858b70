package com.brirevio.design.digital.businessadsmaker;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import logging.MethodCallLogger;

public class App_LifecycleAdapter implements GeneratedAdapter {
    public final App app;

    public App_LifecycleAdapter(App app) {
        this.app = app;
    }

    /**
     * A null logger runs every callback; otherwise each runs only if shouldCall accepts its name.
     * onAny calls and events other than ON_PAUSE and ON_START do nothing; ON_START runs
     * onAppForegrounded first.
     */
    @Override
    public final void a(Lifecycle.Event event, boolean onAny, MethodCallLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.shouldCall("onPAUSE")) {
                app.onPAUSE();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.shouldCall("onAppForegrounded")) {
                app.onAppForegrounded();
            }
            if (!hasLogger || logger.shouldCall("onMoveToForeground")) {
                app.onMoveToForeground();
            }
            return;
        }
    }
}
