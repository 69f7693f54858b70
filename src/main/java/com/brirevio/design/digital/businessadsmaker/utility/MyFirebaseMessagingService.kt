/*
 * Shows a system notification for each Firebase Cloud Messaging message that carries a
 * notification payload, and logs each new registration token. onMessageReceived builds a one-shot
 * immutable PendingIntent that opens SplashActivity, builds the notification for the
 * "default_channel_id" channel, creates that channel on Android 8.0 and later, then posts it.
 * Messages without a notification payload produce nothing, and no state is kept between calls.
 */
package com.brirevio.design.digital.businessadsmaker.utility

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.ui.SplashActivity
import app.ui.helper.logFatal

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Every message is posted under notification id 0, so a new message replaces the one already
     * shown; with setOnlyAlertOnce, a replacement that arrives while the earlier one is still
     * visible updates without sound or vibration.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val notification = message.notification
        if (notification != null) {
            val title = notification.title
            val body = notification.body
            val intent = Intent(this, SplashActivity::class.java)
            // NEW_TASK combined with CLEAR_TASK starts SplashActivity in a fresh task that
            // replaces any existing one for this activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val pendingIntent = PendingIntent.getActivity(
                this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, "default_channel_id")
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)

            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(body)
            notificationBuilder.setAutoCancel(true)
            // The array alternates off and on durations in milliseconds: wait 1 s, vibrate 1 s,
            // wait 1 s, vibrate 1 s, wait 1 s.
            notificationBuilder.setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
            notificationBuilder.setSound(defaultSoundUri)
            notificationBuilder.setOnlyAlertOnce(true)

            notificationBuilder.setContentIntent(pendingIntent)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // On Android 8.0 and later the channel's settings override the builder's vibration and
            // sound, and the channel id must match the builder's. Creating a channel that already
            // exists does not change its importance, so these values only take effect the first
            // time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel(
                    "default_channel_id", "Important Notification",
                    importance
                )
                notificationChannel.vibrationPattern = longArrayOf(1000, 1000, 1000, 1000, 1000)
                notificationManager.createNotificationChannel(notificationChannel)
            }
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
        // The token is only logged here and is not stored or sent anywhere else by this method.
        logFatal("onNewToken: ====>$token")
    }

}
