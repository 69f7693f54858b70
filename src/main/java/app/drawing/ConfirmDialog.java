/*
 * Builds an AlertDialog from the title and message held in fields. OK and Cancel both go to one
 * DialogClickListener, which holds this fragment and reaches listener through it.
 */
package app.drawing;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Yes/no dialog of the drawing screens; the buttons go through DialogClickListener to
 * {@link #listener}. The negative button closes the dialog first.
 */
public class ConfirmDialog extends DialogFragment {

    /** Receives the choice. */
    public interface Listener {
        void onPositive();

        void onNegative();
    }

    /**
     * Set only by the three-argument constructor; the button clicks reach it.
     */
    public Listener listener;
    public String title;
    public String message;

    /**
     * Used when the fragment is created without arguments; title, message and listener then stay
     * null until set directly.
     */
    public ConfirmDialog() {
    }

    public ConfirmDialog(String title, String message, Listener listener) {
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogClickListener clicks = new DialogClickListener(this);
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, clicks)
                .setNegativeButton(android.R.string.cancel, clicks)
                .create();
    }

    /** Closes the dialog (also when the state is already saved). */
    public void close() {
        dismissAllowingStateLoss();
    }
}
