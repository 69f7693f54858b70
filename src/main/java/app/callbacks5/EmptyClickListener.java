/*
 * Shared click listener whose onClick only reads StoriesActivity.INITIAL_TAB into a local, so a
 * click changes no state.
 */
package app.callbacks5;

import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int initialTab = StoriesActivity.INITIAL_TAB;
    }
}
