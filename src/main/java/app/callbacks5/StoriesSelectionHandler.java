package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

public final class StoriesSelectionHandler extends pl.Lambda implements ol.Function1 {
    public final StoriesActivity activity;

    @Override
    public final Object invoke(Object obj) {
        app.sticker.StickerItem stickerItem = (app.sticker.StickerItem) obj;
        pl.Intrinsics.checkNotNullParameter(stickerItem, "it");
        this.activity.hideOpenPanel();
        jj.ActionQueue queue = jj.ActionQueue.INSTANCE;
        jj.ActionQueue.post(new StoriesSelectAction(this.activity, stickerItem));
        return dl.Unit.INSTANCE;
    }

    public StoriesSelectionHandler(StoriesActivity storiesActivity) {
        super(1);
        this.activity = storiesActivity;
    }
}
