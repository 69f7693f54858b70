/*
 * Lock dialog listener for the video story screen. The primary button closes the dialog and opens
 * the subscription screen, the secondary button only closes it, and onDismiss does nothing.
 */
package app.callbacks5;

import app.ads2.AdState;

import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;

public final class VideoLockListener implements CustomLockDialog.CustomLockListener {
    public final VideoStoryActivity activity;

    public VideoLockListener(VideoStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClick(CustomLockDialog dialog) {
        dialog.dismiss();
        AdState.openSubscription(activity);
    }

    @Override
    public void onSecondaryClick(CustomLockDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onDismiss() {
    }
}
