package app.callbacks5;

import app.init.InitStatus;
import app.init.OnInitCompleteListener;

import com.brirevio.design.digital.businessadsmaker.ui.SplashActivity;

public final class SplashEventListener implements OnInitCompleteListener {

    /**
     * Stateless, so one shared instance serves every init callback.
     */
    public static final SplashEventListener INSTANCE = new SplashEventListener();

    @Override
    public void onInitComplete(InitStatus init) {
        SplashActivity.Companion companion = SplashActivity.companion;
    }
}
