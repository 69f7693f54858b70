package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import dl.Unit;
import jj.TaskRunner;
import ol.Function1;
import pl.Intrinsics;
import pl.Lambda;
import app.sticker.StickerItem;

/**
 * Hides the bottom sheet at once and queues removal of the chosen sticker on the task runner.
 * Removal therefore happens after this call returns.
 */
public final class VideoStickerSelectAction extends Lambda implements Function1 {
    public final VideoStoryActivity activity;

    public VideoStickerSelectAction(VideoStoryActivity videoStoryActivity) {
        super(1);
        this.activity = videoStoryActivity;
    }


    @Override // ol.Function1
    public final Object invoke(Object obj) {
        StickerItem sticker = (StickerItem) obj;
        Intrinsics.checkNotNullParameter(sticker, "it");
        activity.hideBottomSheetIfExpanded();
        TaskRunner.INSTANCE.post(() -> {
            activity.onStickerRemoved(sticker);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

}
