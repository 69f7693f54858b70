package app.ads;

import dl.o_2;
import ol.a_2;
import pl.k_2;

/**
 * A zero-argument callable that runs the wrapped action and returns o_2.a.
 */
public final class ActionWrapper extends k_2 implements a_2 {
    public final a_2<o_2> action;

    public ActionWrapper(a_2<o_2> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return o_2.a;
    }
}
