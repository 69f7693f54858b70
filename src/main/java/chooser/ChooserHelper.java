/*
 * One shared action that shows an interstitial through NativeAdHelper when it gets an activity,
 * and otherwise runs onDone directly.
 */
package chooser;

import android.app.Activity;
import android.content.Context;

import app.ads.NativeAdHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The name screen's after-copy step: chooserAction.invoke(context, onDone) shows an interstitial
 * when the context is an activity and then runs onDone; without an activity onDone runs at once.
 */
public final class ChooserHelper {
    public static final ChooserAction chooserAction = new ChooserAction();

    private ChooserHelper() {
    }

    public static final class ChooserAction {
        public final void invoke(Context context, Function0<Unit> onDone) {
            // instanceof also matches activity subclasses. An application or service context skips
            // the ad.
            if (context instanceof Activity) {
                // onDone is handed to NativeAdHelper, which decides when it runs.
                NativeAdHelper.showInterstitial((Activity) context, "ca-app-pub-0000000000000000/0000000000", onDone);
            } else {
                onDone.invoke();
            }
        }
    }
}
