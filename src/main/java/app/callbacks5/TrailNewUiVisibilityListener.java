/*
 * Listens for system UI visibility changes on TrailNewActivity. It only checks that its activity
 * is not null and ignores the visibility flags.
 */
package app.callbacks5;

import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.TrailNewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrailNewUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final TrailNewActivity activity;

    public TrailNewUiVisibilityListener(TrailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int i) {
        TrailNewActivity activity = this.activity;
        int defaultValue = TrailNewActivity.DEFAULT_VALUE;
        // A listener built with a null activity throws NullPointerException here, on the first
        // change, not when it is constructed.
        Intrinsics.checkNotNullParameter(activity, "this$0");
    }
}
