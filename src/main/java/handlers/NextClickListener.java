/*
 * A click listener that closes the current step: a fragment owner goes up through its
 * NavController, and an activity owner runs its back handling.
 */
package handlers;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Close / cancel button: on a QR style panel (a fragment) back to the tools bar; on a screen of
 * its own (an activity, e.g. the QR-text screen, kind 3) the screen goes back.
 */
public final class NextClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public NextClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The Fragment test comes first, and an owner that is neither a Fragment nor an Activity
        // makes the click do nothing.
        if (owner instanceof Fragment) {
            // navigateUp goes to the destination above the current one on the navigation back
            // stack.
            NavHostFragment.findNavController((Fragment) owner).navigateUp();
        } else if (owner instanceof Activity) {
            ((Activity) owner).onBackPressed();
        }
    }
}
