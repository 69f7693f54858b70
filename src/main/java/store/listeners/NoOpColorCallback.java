/*
 * Shared, stateless colour-selection listener that ignores each live colour change.
 */
package store.listeners;

public final class NoOpColorCallback implements com.flask.colorpicker.OnColorSelectedListener {

    public static final NoOpColorCallback INSTANCE = new NoOpColorCallback();

    @Override
    public final void onColorSelected(int selectedColor) {
    }
}
