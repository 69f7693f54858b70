/*
 * Helpers for sticker code. One fetches the current base text sticker and fails with the given
 * message when it is null; the other two append a boolean to the caller's builder and log the
 * result at debug level.
 */
package app.callbacks2;

import android.util.Log;

import com.valrero.vision.stickerview.CurvedTextSticker;

import kotlin.jvm.internal.Intrinsics;

import app.sticker.StickerEventListener;

public final class StickerUtils {

    public static CurvedTextSticker requireSticker(StickerEventListener stickerEventListener, String str) {
        CurvedTextSticker mBaseTextSticker = stickerEventListener.getCurrentSticker().getMBaseTextSticker();
        // str becomes the message of the exception thrown when the sticker is null.
        Intrinsics.checkNotNull(mBaseTextSticker, str);
        return mBaseTextSticker;
    }

    /**
     * Mutates the caller's builder, so the appended value stays in it after the call.
     */
    public static void logBoolean(StringBuilder builder, boolean b, String tag) {
        builder.append(b);
        String str = builder.toString();
        Log.d(tag, str);
    }

    /** Same as logBoolean (the name the search screen's observer calls it by). */
    public static void appendAndLog(StringBuilder builder, boolean b, String tag) {
        logBoolean(builder, b, tag);
    }
}
