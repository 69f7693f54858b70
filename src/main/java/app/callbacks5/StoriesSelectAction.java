package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

public final class StoriesSelectAction extends pl.Lambda implements ol.Function0 {
    public final StoriesActivity activity;
    public final app.sticker.StickerItem item;

    @Override
    public final Object invoke() {
        this.activity.isBlank(this.item);
        this.item.notifyStickerSelected();
        return dl.Unit.INSTANCE;
    }

    public StoriesSelectAction(StoriesActivity storiesActivity, app.sticker.StickerItem stickerItem) {
        super(0);
        this.activity = storiesActivity;
        this.item = stickerItem;
    }
}
