/* Stand-in for Firebase Analytics (not served by the registry): sends nothing; events are kept in memory. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private static final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<String>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Records the event name only; nothing leaves the device. */
    public void logEvent(String name, Bundle params) {
        loggedEvents.add(name);
    }

    /** Names of the events logged so far (for tests). */
    public static List<String> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }
}
