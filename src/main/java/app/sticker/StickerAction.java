/*
 * Callback interface with one no-argument method, onAction, that returns nothing.
 */
package app.sticker;

public interface StickerAction {
    void onAction();
}
