/*
 * Responds to a sticker being picked in the stories screen by closing any open panel at once. The
 * actual selection is deferred to the shared ActionQueue as a StoriesSelectAction.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StoriesSelectionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final StoriesActivity activity;

    @Override
    public final Unit invoke(Object obj) {
        app.sticker.StickerItem stickerItem = (app.sticker.StickerItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stickerItem, "it");
        this.activity.hideOpenPanel();
        actions.ActionQueue queue = actions.ActionQueue.INSTANCE;
        // Selection goes through the queue instead of running here, so when it happens depends on
        // when ActionQueue processes its entries.
        actions.ActionQueue.enqueue(new StoriesSelectAction(this.activity, stickerItem));
        return Unit.INSTANCE;
    }

    public StoriesSelectionHandler(StoriesActivity storiesActivity) {
        super(1);
        this.activity = storiesActivity;
    }
}
