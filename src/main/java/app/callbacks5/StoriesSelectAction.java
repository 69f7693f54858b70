/*
 * Queued action that selects a sticker in the stories activity's sticker view and then calls
 * notifyStickerSelected on the sticker, so the view holds the selection before the sticker is
 * notified.
 */
package app.callbacks5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

public final class StoriesSelectAction extends Lambda<Unit> implements Function0<Unit> {
    public final StoriesActivity activity;
    public final app.sticker.StickerItem item;

    @Override
    public final Unit invoke() {
        this.activity.getStickerView().selectSticker(this.item);
        this.item.notifyStickerSelected();
        return Unit.INSTANCE;
    }

    public StoriesSelectAction(StoriesActivity storiesActivity, app.sticker.StickerItem stickerItem) {
        super(0);
        this.activity = storiesActivity;
        this.item = stickerItem;
    }
}
