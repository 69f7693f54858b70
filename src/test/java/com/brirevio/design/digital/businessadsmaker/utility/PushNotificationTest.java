/*
 * Tests for the messaging service: the first finds the service the manifest registers for the
 * messaging event action, builds it with Robolectric and passes a message straight to
 * onMessageReceived. It then reads the posted notifications through the shadow
 * NotificationManager. A message with a title and body must post one notification on
 * default_channel_id whose tap opens the splash, while a data-only message posts none.
 */
package com.brirevio.design.digital.businessadsmaker.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.brirevio.design.digital.businessadsmaker.ui.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * Looked up fresh on each call from the application's NotificationManager.
     */
    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void aMessageShowsItsNotificationAndTheTapOpensTheSplash() throws Exception {
        // the messaging library hands a message to the service the manifest names for its event
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveService gives null when no service in the app's package takes this action, so the
        // assertNotNull checks the manifest registration.
        ResolveInfo receiver = RuntimeEnvironment.getApplication().getPackageManager().resolveService(event, 0);
        assertNotNull(receiver);
        // The class comes from the resolved name, so a manifest naming a different class fails the
        // cast here.
        MyFirebaseMessagingService service = (MyFirebaseMessagingService) Robolectric.setupService(
                Class.forName(receiver.serviceInfo.name).asSubclass(android.app.Service.class));
        service.onMessageReceived(new RemoteMessage("New templates", "Fresh designs are in", Collections.emptyMap()));

        assertEquals(1, notifications().size());
        Notification shown = notifications().getAllNotifications().get(0);
        assertEquals("default_channel_id", shown.getChannelId());
        assertEquals("New templates", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Fresh designs are in", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The PendingIntent's shadow keeps the intent it was made from, which must target
        // SplashActivity.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void aDataOnlyMessageShowsNothing() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // No title or body, only one data entry.
        service.onMessageReceived(new RemoteMessage(null, null, Collections.singletonMap("k", "v")));
        assertEquals(0, notifications().size());
    }
}
