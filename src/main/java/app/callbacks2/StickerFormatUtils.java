/*
 * Sets a text format on the current sticker's base text sticker and saves the format the sticker
 * then reports into the alignment screen's saved state under key.
 */
package app.callbacks2;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.AlignmentFragment;

import com.valrero.vision.stickerview.CurvedTextSticker;

import ui.binding.ViewExtensionsKt;

import app.sticker.StickerEventListener;

public final class StickerFormatUtils {

    public static void applyTextFormat(StickerEventListener stickerEventListener, String str, AlignmentFragment alignmentFragment, String key) {
        CurvedTextSticker mBaseTextSticker = stickerEventListener.getCurrentSticker().getMBaseTextSticker();

        // The format is read back after setting, so whatever the sticker now holds is what gets
        // saved.
        mBaseTextSticker.setMTextFormat(str);
        String mTextFormat = mBaseTextSticker.getMTextFormat();
        ViewExtensionsKt.setSavedStateValue(alignmentFragment, mTextFormat, key);
    }
}
