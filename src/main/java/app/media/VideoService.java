/*
 * Runs a foreground service that shows the progress of one video or audio job in a notification.
 * onStartCommand reads the output path and job type from the intent and posts the notification.
 * ProgressReceiver then updates it from broadcasts that carry a progress extra. On destruction the
 * service shows a success or failure message. Below 100 percent it deletes the output file, as it
 * also does when the task is removed.
 */
package app.media;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.brirevio.design.digital.businessadsmaker.R;

import java.io.File;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public final class VideoService extends Service {

    /**
     * The last percentage from ProgressReceiver. In onDestroy, 100 or more means success; below
     * 100 the output file is deleted in both onDestroy and onTaskRemoved.
     */
    public int progress;
    public String filePath;
    public NotificationManagerCompat notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    public String mediaType;
    public VideoService.ProgressReceiver progressReceiver = new VideoService.ProgressReceiver();

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered as not exported, so only the app itself and the system can deliver the
        // progress broadcast. It is unregistered in onDestroy.
        ContextCompat.registerReceiver(this, this.progressReceiver, new IntentFilter("com.crop.photo.image.resize.cut.tools"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("ClosingService", "onDestroy: ");
        String mess = "";
        if (this.progress >= 100) {
            mess = "Video " + this.mediaType + " Successfully";
        } else {
            mess = "Video " + this.mediaType + " failed";
        }

        // Relies on onStartCommand having set the builder, manager and path. Every notification
        // uses id 1020, so each one replaces the previous.
        this.notificationBuilder.setContentText(mess);
        this.notificationBuilder.setProgress(0, 0, false);
        this.notificationManager.notify(1020, this.notificationBuilder.build());
        this.unregisterReceiver(this.progressReceiver);
        if (this.progress < 100) {
            Log.d("ClosingService", "onTaskRemoved: ");
            // Deletes the partial output so a failed job leaves no file behind.
            if ((new File(this.filePath)).exists()) {
                (new File(this.filePath)).delete();
            }
        }

        this.stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("ClosingService", "onStartCommand: ");
        this.filePath = intent.getStringExtra("path");
        this.mediaType = intent.getStringExtra("type");
        // Notification channels exist only from Android 8.0 on, and the channel must be created
        // before the builder's channel id can be used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel("kriadl", "Video Service", importance);
            notificationChannel.setDescription("start video oprations");
            this.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }

        this.notificationManager = NotificationManagerCompat.from(this);
        this.notificationBuilder = new NotificationCompat.Builder(this, "kriadl");
        this.notificationBuilder.setContentTitle("Video");
        this.notificationBuilder.setContentText("Video in progress...");
        this.notificationBuilder.setSmallIcon(R.drawable.exo_notification_small_icon);
        NotificationCompat.Builder builder = this.notificationBuilder;
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        // Audio jobs show no indeterminate progress bar
        if (!this.filePath.contains("mp3")) {
            this.notificationBuilder.setProgress(100, 0, true);
        }

        // Must come after the notification is built. START_NOT_STICKY keeps the system from
        // restarting the service after it is killed.
        this.startForeground(1020, this.notificationBuilder.build());
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.d("ClosingService", "onTaskRemoved: ");
        // Runs when the user removes the app's task. The stopSelf call then leads to onDestroy,
        // which posts the final message.
        if (this.progress < 100) {
            Log.d("ClosingService", "onTaskRemoved: ");
            if ((new File(this.filePath)).exists()) {
                (new File(this.filePath)).delete();
            }
        }

        this.stopSelf();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.d("ClosingService", "onTrimMemory: ");
    }

    @Override
    public boolean stopService(Intent name) {
        Log.d("ClosingService", "stopService: ");
        return super.stopService(name);
    }

    public final class ProgressReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // A broadcast without the extra resets progress to 0. The bar is redrawn as
            // determinate out of 100.
            VideoService.this.progress = intent.getIntExtra("progress", 0);
            VideoService.this.notificationBuilder.setProgress(100, VideoService.this.progress, false);
            VideoService.this.notificationManager.notify(1020, VideoService.this.notificationBuilder.build());
        }
    }
}
