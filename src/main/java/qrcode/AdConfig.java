/*
 * Static helpers for the forms: a blank-text check, two short toasts that do nothing when given
 * null, and a click binder that drops quick repeat clicks.
 */
package qrcode;

import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Small view helpers the QR forms and the recent screens call (R8 had merged them into one holder class).
 */
public final class AdConfig {
    /** Read (and discarded) by the messenger form; no meaning of its own. */
    public static int state;

    private AdConfig() {
    }

    /** True when the field holds some non-blank text. */
    public static boolean isNotEmpty(EditText editText) {
        // Whitespace-only text counts as empty: "  " trims to length 0 and gives false. A null
        // field also gives false.
        return editText != null && editText.getText() != null && editText.getText().toString().trim().length() > 0;
    }

    /** Same check as {@link #isNotEmpty(EditText)}; the contact form calls it by this name. */
    public static boolean isValid(EditText editText) {
        return isNotEmpty(editText);
    }

    /** Shows a short message for the view's context. */
    public static void showMessage(View view, Object message) {
        if (view != null) {
            // String.valueOf turns a null message into the text "null" rather than failing.
            Toast.makeText(view.getContext(), String.valueOf(message), Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows a short message while the fragment is attached. */
    public static void showMessage(Fragment fragment, String message) {
        if (fragment != null && fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Runs the action on a click, ignoring a second click within one second. */
    public static void setClickAction(View view, Function0<?> action) {
        // A one-element array lets the lambda update the time of the last run. Each call to
        // setClickAction gets its own array, so the one-second window applies to each binding
        // separately.
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            // elapsedRealtime does not move with wall-clock changes. Clicks at 5000 ms and 5900 ms
            // run the action once, and a third click at 6000 ms runs it again.
            if (now - last[0] >= 1000L) {
                last[0] = now;
                action.invoke();
            }
        });
    }
}
