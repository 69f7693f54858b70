/*
 * Handles a layer move in VideoStoryActivity. Given a sticker and its old and new index, it logs
 * all three and asks the sticker view to reorder that sticker.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.sticker.StickerItem;

public final class LayerChangeHandler extends Lambda<Unit> implements Function3<Object, Object, Object, Unit> {
    public final VideoStoryActivity activity;

    @Override
    public final Unit invoke(Object item, Object from, Object to) {
        StickerItem b = (StickerItem) item;
        // The indices arrive boxed as Number, so any numeric type is accepted. intValue truncates,
        // so 2.7 becomes 2.
        int oldIndex = ((Number) from).intValue();
        int newIndex = ((Number) to).intValue();
        // A null sticker throws here, before anything is logged or reordered.
        Intrinsics.checkNotNullParameter(b, "b");
        String screenName = this.activity.screenName;
        androidx.activity.h_2.c(new StringBuilder().append("handleLayer: ").append(b).append(' ').append(oldIndex).append(' '), newIndex, screenName);
        this.activity.getStickerView().reorderSticker(b, oldIndex, newIndex);
        return Unit.INSTANCE;
    }

    public LayerChangeHandler(VideoStoryActivity activity) {
        // Arity 3 matches the three arguments of invoke.
        super(3);
        this.activity = activity;
    }
}
