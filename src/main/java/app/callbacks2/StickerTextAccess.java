/*
 * Returns the text of the current sticker's base text sticker; Intrinsics.checkNotNull throws
 * NullPointerException when that text is null.
 */
package app.callbacks2;

import android.text.Editable;

import kotlin.jvm.internal.Intrinsics;

import app.sticker.StickerEventListener;

public final class StickerTextAccess {

    public static Editable getStickerText(StickerEventListener stickerEventListener) {
        Editable text = stickerEventListener.getCurrentSticker().getMBaseTextSticker().getText();
        Intrinsics.checkNotNull(text);
        return text;
    }
}
