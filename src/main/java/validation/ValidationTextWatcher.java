/*
 * A TextWatcher that acts only after an edit; the two earlier callbacks are empty.
 * afterTextChanged removes the field's error and its background once the text holds a non-blank
 * character while an error is set.
 */
package validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Clears the error mark of a required form field as soon as the user types into it again
 * (the form sets the red background and the error text when validation fails).
 */
public class ValidationTextWatcher implements TextWatcher {
    public final EditText editText;

    public ValidationTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Blank text, such as only spaces, keeps the mark, and a field with no error set is left
        // alone, so its own background is kept.
        if (s != null && s.toString().trim().length() > 0 && editText.getError() != null) {
            editText.setError(null);
            // setBackground(null) removes the whole background drawable, not just a tint.
            editText.setBackground(null);
        }
    }
}
