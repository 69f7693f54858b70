/*
 * Single-method callback that receives a StickerItem when one is added.
 */
package app.sticker;

public interface StickerListener {
    void onStickerAdded(StickerItem sticker);
}
