/*
 * Maps the spinner library's toSpannable callback onto a single format method: an implementation,
 * or a lambda, supplies only format, and the default method forwards to it.
 */
package app.image2;

import android.text.Spannable;

import org.angmarch.views.SpinnerTextFormatter;

/**
 * The app's name for the album spinner's text formatter: format(item) gives the text the
 * NiceSpinner shows for an item.
 */
public interface SpannableFormatter extends SpinnerTextFormatter {
    Spannable format(Object item);

    @Override
    default Spannable toSpannable(Object item) {
        return format(item);
    }
}
