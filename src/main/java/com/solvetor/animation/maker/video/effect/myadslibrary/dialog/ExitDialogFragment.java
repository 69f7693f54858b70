/*
 * Declares the exit prompt's callback and exposes its receiver as a public field.
 */
package com.solvetor.animation.maker.video.effect.myadslibrary.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Exit prompt of the ads library: its buttons report to the listener (onExit when the user
 * confirms leaving), and its app list opens an app's store link from this fragment.
 */
public class ExitDialogFragment extends DialogFragment {
    /** Told when the user confirms leaving the app. */
    public interface ClickListener {
        void onExit();
    }

    /**
     * Null until the host assigns it.
     */
    public ClickListener listener;
}
