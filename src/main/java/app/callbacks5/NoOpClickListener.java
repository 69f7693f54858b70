/*
 * Click listener that ignores every click; one shared stateless INSTANCE serves all views.
 */
package app.callbacks5;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View it) {}

}
