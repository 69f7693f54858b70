/*
 * Zero-argument action that, when invoked, posts a DispatchRunnable built from the stored
 * callback, the sticker and the value 2 to the main thread, to run about 10 ms later.
 */
package app.sticker;

import android.os.Handler;
import android.os.Looper;
import dispatch.DispatchRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelayedInvokeAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<StickerItem, Unit> action;
    public final StickerItem sticker;

    public DelayedInvokeAction(Function1<? super StickerItem, Unit> action, StickerItem sticker) {
        super(0);
        this.action = (Function1<StickerItem, Unit>) action;
        this.sticker = sticker;
    }

    @Override
    public final Unit invoke() {
        // Returns at once, so the caller never waits for the callback, whichever thread calls
        // this.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(action, sticker, 2), 10L);
        return Unit.INSTANCE;
    }
}
