/*
 * Runnable that, when run, hands its stored callback a fresh UpdateHeightAction bound to the
 * stored sticker, so the callback decides when the sticker's height is recomputed.
 */
package app.sticker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final Function1 action;
    public final StickerItem sticker;

    public ActionRunnable(Function1 action, StickerItem sticker) {
        this.action = action;
        this.sticker = sticker;
    }

    @Override
    public final void run() {
        Function1 action = this.action;
        StickerItem sticker = this.sticker;
        // Both captured fields are checked first, so a null one throws NullPointerException before
        // the callback is called.
        Intrinsics.checkNotNullParameter(action, "$action");
        Intrinsics.checkNotNullParameter(sticker, "this$0");
        action.invoke(new UpdateHeightAction(sticker));
    }
}
