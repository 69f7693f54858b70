/*
 * Callback for a sticker chosen in the video story screen. It hides the bottom sheet at once, then
 * hands the sticker's removal to ActionQueue instead of calling onStickerRemoved directly.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import kotlin.Unit;
import actions.ActionQueue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.sticker.StickerItem;

public final class VideoStickerSelectAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final VideoStoryActivity activity;

    public VideoStickerSelectAction(VideoStoryActivity videoStoryActivity) {
        super(1);
        this.activity = videoStoryActivity;
    }


    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        StickerItem sticker = (StickerItem) obj;
        Intrinsics.checkNotNullParameter(sticker, "it");
        activity.hideBottomSheet();
        // The lambda captures this sticker, so the queued removal targets this item no matter what
        // is selected before it runs.
        ActionQueue.enqueue(() -> {
            activity.onStickerRemoved(sticker);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

}
