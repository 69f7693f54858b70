/*
 * Listens for system UI visibility changes on TrailActivity. It only checks that its activity is
 * not null and takes no action on the flags.
 */
package app.callbacks5;

import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.TrailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrailUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final TrailActivity activity;

    public TrailUiVisibilityListener(TrailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int i) {
        TrailActivity activity = this.activity;
        int sentinel = TrailActivity.$stable;
        // A null activity fails here, when a visibility change arrives, not when the listener is
        // constructed.
        Intrinsics.checkNotNullParameter(activity, "this$0");
    }
}
