/*
 * Keeps the view's layout aligned with the sticker while it moves, placing the layout
 * layoutPadding pixels up and left of the sticker, then logs the result.
 */
package app.sticker;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.valrero.vision.stickerview.StickerView;

public final class OnMoveAction extends Lambda<Unit> implements Function0<Unit> {
    public final StickerView view;
    public final StickerItem sticker;

    public OnMoveAction(StickerView view, StickerItem sticker) {
        super(0);
        this.view = view;
        this.sticker = sticker;
    }

    @Override
    public final Unit invoke() {
        StickerView view = this.view;
        // Sticker x 100 with padding 16 gives layout x 84, so the padding surrounds the sticker.
        view.getMLayout().setX(this.sticker.getX() - ((float) view.layoutPadding));
        view.getMLayout().setY(this.sticker.getY() - ((float) view.layoutPadding));
        Log.d("StickerView", "onMove: " + view.getMLayout().getX() + " " + view.getMLayout().getY());
        return Unit.INSTANCE;
    }
}
