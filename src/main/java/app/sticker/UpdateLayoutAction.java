/*
 * Fits the view's layout around the sticker, sized to it with layoutPadding added on every side,
 * rotated to match and moved up and left by the padding.
 */
package app.sticker;

import android.widget.FrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.valrero.vision.stickerview.StickerView;

public final class UpdateLayoutAction extends Lambda<Unit> implements Function0<Unit> {
    public final StickerView view;
    public final StickerItem sticker;

    public UpdateLayoutAction(StickerView view, StickerItem sticker) {
        super(0);
        this.view = view;
        this.sticker = sticker;
    }

    @Override
    public final Unit invoke() {
        StickerView view = this.view;
        // A sticker of 200 by 100 with padding 16 gives a layout of 232 by 132; fresh FrameLayout
        // params replace the earlier ones.
        view.getMLayout().setLayoutParams(new FrameLayout.LayoutParams(this.sticker.getWidth() + (view.layoutPadding * 2), this.sticker.getHeight() + (view.layoutPadding * 2)));
        view.getMLayout().requestLayout();
        view.getMLayout().setRotation(this.sticker.getRotation());
        // With padding 16, sticker x 100 gives layout x 84, keeping the sticker centred inside the
        // padded box.
        view.getMLayout().setX(this.sticker.getX() - ((float) view.layoutPadding));
        view.getMLayout().setY(this.sticker.getY() - ((float) view.layoutPadding));
        return Unit.INSTANCE;
    }
}
