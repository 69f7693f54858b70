/*
 * One-argument callback that logs the view's current sticker under the StickerView tag; the
 * argument is cast to Boolean and unboxed, so null or another type throws.
 */
package app.sticker;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.valrero.vision.stickerview.StickerView;

public final class HideOverlayAction extends Lambda implements Function1 {
    public final StickerView view;

    public HideOverlayAction(StickerView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        Log.d("StickerView", "hideOverlay: " + view.getMSticker());
        return Unit.INSTANCE;
    }
}
