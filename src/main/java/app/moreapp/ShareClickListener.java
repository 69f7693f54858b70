/*
 * Handles the share button: it marks ActivityOpen false in preferences and locks the button for
 * two seconds. It then opens a system chooser with a plain-text share message that links to the
 * app's store page.
 */
package app.moreapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.solvetor.animation.maker.video.effect.myadslibrary.ui.MoreAppActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final MoreAppActivity activity;

    @Override
    public final void onClick(View view) {
        // Disabled first so rapid repeat taps cannot open several choosers; the main-looper
        // handler below re-enables it after 2000 ms.
        this.activity.shareButton.setEnabled(false);
        try {
            // This is the same preference write as the close button, and failures are ignored so
            // sharing still goes ahead.
            SharedPreferences settings = this.activity.getSharedPreferences("MySetting", 0);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception e) {
        }

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> activity.shareButton.setEnabled(true), 2000L);

        try {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            sendIntent.putExtra("android.intent.extra.SUBJECT", "Postify");
            String shareMessage = "\nGo with Postify to Create post and banner with your own logo.\n\n" + "https://play.google.com/store/apps/details?id=com.brirevio.design.digital.businessadsmaker" + "&hl=en";
            sendIntent.putExtra("android.intent.extra.TEXT", shareMessage);
            // The chooser lets the user pick the target app each time, and any failure to start it
            // is silently ignored.
            this.activity.startActivity(Intent.createChooser(sendIntent, "Choose One"));
        } catch (Exception e) {
        }
    }

    public ShareClickListener(MoreAppActivity activity) {
        this.activity = activity;
    }
}
