/*
 * System UI visibility listener for the splash screen; its callback only checks that the activity
 * reference is non-null and otherwise leaves each visibility change unhandled.
 */
package app.callbacks5;

import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.SplashActivity;

public final class SplashUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final SplashActivity activity;

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        SplashActivity splashActivity = this.activity;
        SplashActivity.Companion companion = SplashActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity, "this$0");
    }

    public SplashUiVisibilityListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
