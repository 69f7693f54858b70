/*
 * Zero-argument callable that clears NativeAdHelper's interstitial loading flag and then runs the
 * wrapped action, so the flag is already false when that action runs, and returns Unit.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagResetAction
    extends Lambda
    implements Function0 {
    public final Function0<Unit> action;

    public FlagResetAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        NativeAdHelper.interstitialLoading = false;
        action.invoke();
        return Unit.INSTANCE;
    }
}
