/*
 * Stateless static helpers for form feedback: one tests an EditText for non-blank text, one flags
 * a field with an error and focuses it, and one shows a short toast.
 */
package extensions;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/** Small view helpers of the QR e-mail form (app.clicks.EmailSendClickListener). */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** True when the field holds something other than blanks. */
    public static boolean hasText(EditText editText) {
        // A null Editable counts as empty, and trim() strips leading and trailing whitespace
        // first, so a field holding only "   " gives false.
        return editText.getText() != null && editText.getText().toString().trim().length() > 0;
    }

    /** Marks the field with the message and moves the focus to it. */
    public static void showError(EditText editText, String message) {
        editText.setError(message);
        // Focus moves after the error is set, so when several fields are flagged in turn the last
        // one flagged ends up focused.
        editText.requestFocus();
    }

    /** A short toast of the value, shown with the view's context. */
    public static void showToast(View view, Object value) {
        // String.valueOf turns a null value into the text "null" instead of throwing.
        Toast.makeText(view.getContext(), String.valueOf(value), Toast.LENGTH_SHORT).show();
    }
}
