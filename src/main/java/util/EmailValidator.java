/*
 * Static helpers. isValid trims an EditText's text and hands it to isValidEmail, which needs a
 * non-empty string that matches Android's Patterns.EMAIL_ADDRESS. loadBitmap decodes a drawable
 * resource through the context's resources.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Patterns;
import android.widget.EditText;

/**
 * Helpers of the QR forms: e-mail checks and loading the eye style pictures.
 */
public final class EmailValidator {
    private EmailValidator() {
    }

    /** True when the field holds a well-formed e-mail address. */
    public static boolean isValid(EditText editText) {
        return isValidEmail(editText.getText() == null ? "" : editText.getText().toString().trim());
    }

    public static boolean isValidEmail(CharSequence email) {
        return email != null && email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** The drawable resource decoded as a bitmap. */
    public static Bitmap loadBitmap(int drawableId, Context context) {
        // decodeResource gives null when the resource cannot be decoded as a bitmap, for example a
        // vector drawable.
        return BitmapFactory.decodeResource(context.getResources(), drawableId);
    }
}
