/*
 * Handles the close button: it marks ActivityOpen as false in the MySetting preferences, then
 * navigates back as if back were pressed.
 */
package app.moreapp;

import android.content.SharedPreferences;
import android.view.View;

import com.solvetor.animation.maker.video.effect.myadslibrary.ui.MoreAppActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final MoreAppActivity activity;

    @Override
    public final void onClick(View view) {
        try {
            // Mode 0 is private mode and commit writes synchronously; any failure is swallowed so
            // closing still happens.
            SharedPreferences settings = this.activity.getSharedPreferences("MySetting", 0);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
        } catch (Exception e) {
        }
        this.activity.onBackPressed();
    }

    public CloseClickListener(MoreAppActivity activity) {
        this.activity = activity;
    }
}
