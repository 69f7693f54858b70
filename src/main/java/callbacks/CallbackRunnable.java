/*
 * A Runnable that carries a target and a kind. run() ignores kind and enables the target as a
 * View.
 */
package callbacks;

import android.view.View;

/**
 * Small deferred step chosen by kind. Kind 8 (the end action of the text sticker's fade-in after
 * an undo/redo restores its text size, see app/sticker/PostTextSizeRunnable) re-enables the
 * undo/redo button held in target, as StickerView does once a restored sticker is shown.
 */
public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public CallbackRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The switch has only a default branch, so every kind casts target to View and enables it.
        // A target that is not a View throws ClassCastException.
        switch (kind) {
            default:
                ((View) target).setEnabled(true);
        }
    }
}
