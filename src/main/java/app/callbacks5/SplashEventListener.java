/*
 * Singleton listener for ad SDK initialization. On completion it reads SplashActivity.Companion
 * and ignores the InitializationStatus it receives.
 */
package app.callbacks5;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.brirevio.design.digital.businessadsmaker.ui.SplashActivity;

public final class SplashEventListener implements OnInitializationCompleteListener {

    /**
     * The listener holds no state, so one shared object serves every caller.
     */
    public static final SplashEventListener INSTANCE = new SplashEventListener();

    @Override
    public void onInitializationComplete(InitializationStatus init) {
        SplashActivity.Companion companion = SplashActivity.Companion;
    }
}
