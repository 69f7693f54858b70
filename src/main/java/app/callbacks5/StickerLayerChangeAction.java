/*
 * Three-argument callback that changes a sticker's layer on the story canvas. It unboxes the two
 * numeric arguments to ints and logs the sticker with both values under the activity's screen
 * name. It then passes the sticker and both values to the sticker view's reorder call.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.sticker.StickerItem;

public final class StickerLayerChangeAction extends Lambda<Unit> implements Function3<Object, Object, Object, Unit> {
    public final StoriesActivity activity;

    public StickerLayerChangeAction(StoriesActivity storiesActivity) {
        super(3);
        this.activity = storiesActivity;
    }


    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(Object obj, Object obj2, Object obj3) {
        StickerItem b = (StickerItem) obj;
        // Any Number type is accepted; intValue drops any fraction.
        int intValue = ((Number) obj2).intValue();
        int intValue2 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(b, "b");
        androidx.activity.h_2.c(new StringBuilder().append("handleLayer: ").append(b).append(' ').append(intValue).append(' '), intValue2, activity.screenName);
        activity.getStickerView().reorderSticker(b, intValue, intValue2);
        return Unit.INSTANCE;
    }

}
