/*
 * Reacts to focus changes on the graphic search field. It acts only when the field gains focus,
 * and losing focus does nothing.
 */
package app.callbacks5;

import android.util.Log;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final GraphicSearchActivity activity;

    public SearchFocusListener(GraphicSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        GraphicSearchActivity activity = this.activity;
        int i = GraphicSearchActivity.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // When focus is gained, subscribeState is set to TRUE and a debug line is logged with the
        // activity's screenName as its log tag.
        if (hasFocus) {
            activity.subscribeState = Boolean.TRUE;
            Log.d(activity.screenName, "flProgressbarLayout: show(" + hasFocus + ")");
        }
    }
}
