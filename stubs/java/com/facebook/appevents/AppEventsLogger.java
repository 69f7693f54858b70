/* Stand-in for Facebook App Events (not served by the registry): sends nothing; events are kept in memory. */
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppEventsLogger {
    private static final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<String>());
    private static boolean activated;

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void activateApp(Application application) {
        activated = true;
    }

    public void logEvent(String eventName) {
        loggedEvents.add(eventName);
    }

    /**
     * Parameters are dropped in this stub, while the SDK logs them with the event.
     */
    public void logEvent(String eventName, Bundle parameters) {
        loggedEvents.add(eventName);
    }

    /** Names of the events logged so far (for tests). */
    public static List<String> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }
}
