/*
 * When the EditDialog is shown, plays its root layout's transition to the end state and then fades
 * its card in. The listener holds the dialog so it can reach both views through the dialog's
 * binding.
 */
package app.callbacks4;

import android.content.DialogInterface;
import android.util.Log;
import android.view.ViewPropertyAnimator;

import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog;

public final class EditDialogShowListener implements DialogInterface.OnShowListener {
    public final EditDialog dialog;

    public EditDialogShowListener(EditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Log.d("EditDialog", "onCreateView: ");
        this.dialog.binding.rootViewDialog.transitionToEnd();
        // Fade the view in shortly after the dialog appears
        ViewPropertyAnimator animator = this.dialog.binding.cardRoot.animate();
        // Each builder result is null-checked before the next call; if any step yields null, the
        // fade is skipped and only the transition runs.
        if (animator != null) {
            // alphaBy adds 1.0 to the current alpha instead of setting it, so a card starting at 0
            // ends fully opaque; the fade lasts 200 ms after a 400 ms delay.
            ViewPropertyAnimator alphaAnimator = animator.alphaBy(1.0F);
            if (alphaAnimator != null) {
                ViewPropertyAnimator timedAnimator = alphaAnimator.setDuration(200L);
                if (timedAnimator != null) {
                    ViewPropertyAnimator delayedAnimator = timedAnimator.setStartDelay(400L);
                    if (delayedAnimator != null) {
                        delayedAnimator.start();
                    }
                }
            }
        }
    }
}
