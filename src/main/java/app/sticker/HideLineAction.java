/*
 * Turns off the view's guides and the sticker's line, redraws the sticker and logs the flag. It
 * then records an undo step unless the sticker is in Mode.NONE.
 */
package app.sticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.callbacks2.StickerUtils;
import com.valrero.vision.stickerview.StickerView;

public final class HideLineAction extends Lambda<Unit> implements Function0<Unit> {
    public final StickerView view;
    public final StickerItem sticker;

    public HideLineAction(StickerView view, StickerItem sticker) {
        super(0);
        this.view = view;
        this.sticker = sticker;
    }

    @Override
    public final Unit invoke() {
        StickerView view = this.view;
        view.setGuides(false, false);
        StickerItem sticker = this.sticker;
        // The flag is set before invalidate so the redraw already sees it as false.
        sticker.showLine = false;
        sticker.invalidate();
        StickerUtils.appendAndLog(new StringBuilder().append("showLine: "), sticker.showLine, "FATZ");
        StickerItem current = this.sticker;
        // In Mode.NONE no undo step is recorded; otherwise UnitLambda.instance goes in as a
        // callback that returns only Unit.
        if (current.getCurrentMode() != StickerItem.Mode.NONE) {
            current.recordUndo(false, UnitLambda.instance);
        }
        return Unit.INSTANCE;
    }
}
