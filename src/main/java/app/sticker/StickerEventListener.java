/*
 * Callback contract for sticker editing. One method returns the current sticker; the rest notify
 * about selection, focus, removal, clearing, text, font, size, color, opacity, lock, flip, undo,
 * redo, and the start and end of editing.
 */
package app.sticker;

import android.graphics.Typeface;

public interface StickerEventListener {
    StickerItem getCurrentSticker();

    void onColorChanged(int color);

    void onEditEnded();

    void onEditStarted();

    void onFlipRequested();

    void onFontChanged(Typeface typeface, String fontName);

    void onLockChanged(boolean locked);

    void onOpacityChanged(boolean enabled, int opacity);

    void onRedo();

    void onStickerCleared();

    void onStickerFocused(StickerItem sticker);

    void onStickerRemoved(StickerItem sticker);

    void onStickerSelected(StickerItem sticker);

    void onStickerUpdated();

    void onTextChanged(String text);

    void onTextSizeChanged(int size);

    void onUndo();
}
