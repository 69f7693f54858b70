package app.callbacks5;

import android.util.Log;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;

/**
 * Runs the card fit-and-shrink animation once, the first time the card's top edge moves after its
 * initial layout.
 */
public final class CardLayoutListener implements View.OnLayoutChangeListener {
    public final VideoStoryActivity activity;
    /**
     * Written through the shared holder, so the new bottom point outlives this call.
     */
    public final pl.FloatRef cardBottomPoint;
    public final pl.FloatRef scaleY;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        VideoStoryActivity activity = this.activity;
        pl.FloatRef cardBottomPoint = this.cardBottomPoint;
        pl.FloatRef scaleY = this.scaleY;
        VideoStoryActivity.Companion companion = VideoStoryActivity.Companion;
        pl.Intrinsics.checkNotNullParameter(activity, "this$0");
        pl.Intrinsics.checkNotNullParameter(cardBottomPoint, "$cardBottomPoint");
        pl.Intrinsics.checkNotNullParameter(scaleY, "$scaleY");
        Log.d(activity.tag, "bindCallbacks: " + top + " " + bottom + " " + oldTop + " " + oldBottom);
        // A zero old top or bottom means a first layout pass, which is ignored. The change must
        // also move the top edge.
        if (oldTop != 0 && oldBottom != 0 && activity.canAnimateCard && !activity.cardAnimated && top != oldTop) {
            // Set before the animation starts, so layout passes during the 250 ms animation cannot
            // start a second one.
            activity.cardAnimated = true;
            // Centre the card in the space below the top bar and shrink it to fit that space
            int topBarBottom = ((app.ui.binding.LayoutContentBinding) activity.getBinding().layoutContent).topBar.getBottom();
            int availableHeight = top - topBarBottom;
            int halfAvailable = availableHeight / 2;
            int targetCenter = ((app.ui.binding.LayoutContentBinding) activity.getBinding().layoutContent).cardView.getHeight() / 2 + halfAvailable;
            float currentBottom = cardBottomPoint.element;
            // Example: top bar bottom 100, top 900, card height 1000, bottom 1500. Available
            // height is 800, target centre 900, offset 500, new bottom 1000.
            float offset = currentBottom - targetCenter - topBarBottom;
            cardBottomPoint.element = currentBottom - offset;
            // Clamped to 1 so the card only ever shrinks. The same factor is used for X to keep
            // the aspect ratio.
            if ((scaleY.element = (float) availableHeight / ((app.ui.binding.LayoutContentBinding) activity.getBinding().layoutContent).cardView.getHeight()) > 1.0F) {
                scaleY.element = 1.0F;
            }
            Log.d(activity.tag, "bindCallbacks: " + top + " " + offset + " " + scaleY.element);
            ((app.ui.binding.LayoutContentBinding) activity.getBinding().layoutContent).cardView.animate().translationYBy(-offset).scaleY(scaleY.element).scaleX(scaleY.element).setDuration(250L)
                    .withEndAction(new t6.ActivityRunnable(activity, 7)).start();
        }
    }

    public CardLayoutListener(VideoStoryActivity videoStoryActivity, pl.FloatRef floatRef, pl.FloatRef floatRef2) {
        this.activity = videoStoryActivity;
        this.cardBottomPoint = floatRef;
        this.scaleY = floatRef2;
    }
}
