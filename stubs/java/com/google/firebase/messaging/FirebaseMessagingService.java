/* Stand-in for Firebase Cloud Messaging (not served by the registry): no messages arrive from outside; a test may deliver one. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base of the app's messaging service; a test delivers a message by calling onMessageReceived. */
public class FirebaseMessagingService extends Service {
    public FirebaseMessagingService() {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    /**
     * Null here; the Firebase base class binds for message delivery.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
