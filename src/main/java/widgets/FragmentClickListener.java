/*
 * A click listener that hands the press to the host activity's back handling, with its own
 * debounce per instance. lastClickTime starts at 0, so the first click passes unless the device
 * booted less than a second ago.
 */
package widgets;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

/** Back button of a QR form: hands the press to the host activity (one click per second). */
public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;
    private long lastClickTime;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime ignores wall-clock changes. With clicks at 5000 and 5600 ms the second
        // is dropped; a dropped click does not move lastClickTime, so a click at 6100 ms is
        // handled.
        if (now - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = now;
        // Checked so that a click arriving after the fragment has detached does nothing, instead
        // of requireActivity throwing.
        if (fragment.getActivity() != null) {
            fragment.requireActivity().onBackPressed();
        }
    }
}
