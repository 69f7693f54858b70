/*
 * A Runnable holding a target and a kind. Kinds 5 and 6 each cast the target to their own activity
 * type, so a mismatched target throws ClassCastException; any other kind returns without effect.
 */
package androidx.appcompat.widget;

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;

/**
 * The app's own R8 lambda group of delayed UI follow-ups posted on the main looper; kind picks
 * the case and the target's type. Kind 5: the video story's save was confirmed, so the MP4 export
 * starts. (Kinds 1, SaveDialogCallback's paint binding, and 6, ViewActivity's sheet, belong to
 * those screens and are not reconstructed here.)
 */
public final class z0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public z0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Each case returns right after its single call, so no case falls through into the next.
        switch (kind) {
            case 5:
                ((VideoStoryActivity) target).saveVideo();
                return;
            case 6:
                // ViewActivity's wallpaper sheet (home-screen choice), 3 s later: the button works again
                ((com.brirevio.design.digital.businessadsmaker.ui.ViewActivity) target).binding.ibSetWallPaper.setEnabled(true);
                return;
            default:
                return;
        }
    }
}
