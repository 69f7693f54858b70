/* Stand-in for Firebase Cloud Messaging (not served by the registry): no messages arrive from outside; a test may deliver one. */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A received message: an optional notification (title, body) and a data map. */
public final class RemoteMessage {
    private final Notification notification;
    private final Map<String, String> data;

    /** For tests: a message with a notification part (when title or body is given) and data. */
    public RemoteMessage(String title, String body, Map<String, String> data) {
        this.notification = (title == null && body == null) ? null : new Notification(title, body);
        this.data = data == null ? new HashMap<String, String>() : new HashMap<>(data);
    }

    public Notification getNotification() {
        return notification;
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
