package app.callbacks5;

import dl.Unit;
import ol.Function0;
import pl.Lambda;

/**
 * Shared no-argument callback that does nothing and returns Unit.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public final static NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // ol.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }

}
