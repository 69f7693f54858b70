/*
 * Click listener that binds a fixed index to a view and forwards each click, with that index and
 * the clicked view, to a ClickAction, so one action can serve many views.
 */
package app.listener;

import android.view.View;

public final class ClickForwarder implements android.view.View.OnClickListener {

    public final ClickAction action;
    public final int index;

    /**
     * The callback receives the bound index first, then the clicked view.
     */
    public interface ClickAction {
        void perform(int index, View view);
    }

    public ClickForwarder(ClickAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        action.perform(index, view);
    }
}
