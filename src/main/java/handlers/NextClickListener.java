package handlers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Close button of a QR style panel: back to the tools bar.
 */
public final class NextClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public NextClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
