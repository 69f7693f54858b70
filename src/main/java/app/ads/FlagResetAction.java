package app.ads;

import dl.o_2;
import ol.a_2;
import pl.k_2;

public final class FlagResetAction
    extends k_2
    implements a_2 {
    public final a_2<o_2> action;

    public FlagResetAction(a_2<o_2> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared before the action runs, so the action already sees
        // interstitialLoading as false.
        NativeAdHelper.interstitialLoading = false;
        action.invoke();
        return o_2.a;
    }
}
