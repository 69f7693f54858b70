/*
 * Dialog click handler that clears the saved logo, resets the logo row's views, and then closes
 * the dialog.
 */
package app.common;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.UserDetails;

/**
 * Positive button of UserDetails' "remove logo" dialog: forgets the stored logo (User_Logo) and
 * puts the logo row back in its no-logo state, the one initViews shows for a "false" tag.
 */
public final class LogoRemoveListener implements DialogInterface.OnClickListener {
    public final UserDetails activity;

    public LogoRemoveListener(UserDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SharedPreferences prefs = activity.prefs;
        // With no preferences the saved logo stays stored, yet the row below is still reset.
        if (prefs != null) {
            // One editor removes the logo and turns the toggle off together; apply writes
            // asynchronously.
            prefs.edit().remove("User_Logo").putBoolean("toggleLogo", false).apply();
        }
        activity.getBinding().imgLogo.setImageDrawable(null);
        activity.getBinding().toggleLogo.setTag("false");
        // 0.5 alpha dims the delete control, and imgADD reappears so a new logo can be picked.
        activity.getBinding().toggleDelete.setAlpha(0.5f);
        activity.getBinding().imgADD.setVisibility(View.VISIBLE);
        dialogInterface.dismiss();
    }
}
