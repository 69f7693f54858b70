/*
 * Callback contract that the editor's option screens call into. The host implements every method,
 * and currentSticker is the only one that returns a value, so option screens can ask for the
 * selected sticker.
 */
package edittools;

import android.graphics.Typeface;

import app.sticker.StickerItem;

/**
 * Host callbacks of the video story editor: what its edit option screens, sticker view and
 * dialogs report to the screen. The shared editor screens reach the same host through
 * StickerEventListener, which VideoStoryActivity maps onto these.
 */
public interface EditOptionListener {
    StickerItem currentSticker();

    void initBottomSheet();

    void onCheckStoragePermission();

    /**
     * isEnabled and type are passed through as given; this interface fixes no range for type.
     */
    void onAnimationSelect(boolean isEnabled, int type);

    void onStickerAdded(StickerItem sticker);

    void onStickerDeleted(StickerItem sticker);

    void onStickerTouchDown(StickerItem sticker);

    void onStickerSelected();

    void hideBottomSheet();

    void closeEditOptions();

    void showUndoRedo(boolean isVisible);

    void onColorSelected(int color);

    void onFontSelected(Typeface typeface, String name);

    void onTextSizeChanged(int size);

    void onTextEffectChanged(String effect);

    void onEditText();

    void onEditTextChanged(String text);

    void onEditFinished();

    void onReplaceImage();

    void onDuplicateSticker();

    void onOutsideTouch();

    void onLayoutChanged();
}
