/*
 * Adds nothing to ValidationTextWatcher; it only passes the field to the parent constructor.
 */
package widgets;

import android.widget.EditText;

/** Watcher on the messenger recipient field; it clears the error mark like the other forms. */
public final class TextChangeListener extends validation.ValidationTextWatcher {
    public TextChangeListener(EditText editText) {
        super(editText);
    }
}
