/*
 * Keeps a StickerView and a sticker until run, then adds the sticker at the centre position. The
 * caller picks the moment, for example by posting it to the view.
 */
package stickers;

import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

/** Adds the sticker to the view once it has been laid out (centred). */
public final class StickerAttachRunnable implements Runnable {
    public final StickerView stickerView;
    public final Sticker sticker;

    public StickerAttachRunnable(StickerView stickerView, Sticker sticker) {
        this.stickerView = stickerView;
        this.sticker = sticker;
    }

    @Override
    public void run() {
        stickerView.addSticker(sticker, StickerView.POSITION_CENTER);
    }
}
