/*
 * Shared, stateless editor action listener that returns true for every editor action on its text
 * view, which marks the action as consumed so the default IME handling for it does not run.
 */
package app.editor;

import android.view.KeyEvent;
import android.widget.TextView;

import com.example.paintnavgraph.fragments.ColorFragment;

public final class ColorEditorActionListener implements TextView.OnEditorActionListener {
    public static final ColorEditorActionListener INSTANCE = new ColorEditorActionListener();

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int unused = ColorFragment.DEFAULT_INDEX;
        return true;
    }
}
