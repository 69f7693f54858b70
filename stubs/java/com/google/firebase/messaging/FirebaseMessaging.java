/* Stand-in for Firebase Cloud Messaging (not served by the registry): no messages arrive from outside; a test may deliver one. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/** No messaging service is reachable: getToken fails, topic calls succeed doing nothing. */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    /**
     * The topic is not checked here; Firebase Cloud Messaging throws on an invalid topic name.
     */
    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.forResult(null);
    }
}
