/*
 * Animates the editor's card view once, when a layout change moves the watched view's top edge, so
 * the card is recentred and scaled into the space between the top bar and that new top. The two
 * FloatRef holders are shared with the code that created the listener, so the bottom point and
 * scale written here are visible there afterwards. The activity flags canAnimateCard and
 * cardAnimated gate the run. Template stickers are added only when the 250 ms animation ends.
 */
package app.callbacks5;

import android.util.Log;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CardLayoutListener implements View.OnLayoutChangeListener {
    public final VideoStoryActivity activity;
    public final Ref.FloatRef cardBottomPoint;
    public final Ref.FloatRef scaleY;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        VideoStoryActivity activity = this.activity;
        Ref.FloatRef cardBottomPoint = this.cardBottomPoint;
        Ref.FloatRef scaleY = this.scaleY;
        VideoStoryActivity.Companion companion = VideoStoryActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(cardBottomPoint, "$cardBottomPoint");
        Intrinsics.checkNotNullParameter(scaleY, "$scaleY");
        Log.d(activity.TAG, "bindCallbacks: " + top + " " + bottom + " " + oldTop + " " + oldBottom);
        // Zero oldTop and oldBottom mark a first layout with no previous position, so it is
        // skipped. cardAnimated is set before animating, so later layout passes do nothing.
        if (oldTop != 0 && oldBottom != 0 && activity.canAnimateCard && !activity.cardAnimated && top != oldTop) {
            activity.cardAnimated = true;
            // Centre the card in the space below the top bar and shrink it to fit that space
            int topBarBottom = ((app.ui.binding.ContentLayoutBinding) activity.getBinding().layoutContent).constraintLayout.getBottom();
            int availableHeight = top - topBarBottom;
            int halfAvailable = availableHeight / 2;
            int targetCenter = ((app.ui.binding.ContentLayoutBinding) activity.getBinding().layoutContent).cardView.getHeight() / 2 + halfAvailable;
            float currentBottom = cardBottomPoint.element;
            // Example: top bar bottom 100, top 900, card height 1000 gives availableHeight 800,
            // halfAvailable 400 and targetCenter 500 + 400 = 900. With cardBottomPoint 1200, the
            // offset is 1200 - 900 - 100 = 200, the card moves up 200 px, and the stored bottom
            // point becomes 1000.
            float offset = currentBottom - targetCenter - topBarBottom;
            cardBottomPoint.element = currentBottom - offset;
            // Scale is available height over card height, e.g. 800 / 1000 = 0.8. It is capped at 1
            // so the card never grows when the space is larger than the card, and both axes use
            // the same value to keep the aspect ratio.
            if ((scaleY.element = (float) availableHeight / ((app.ui.binding.ContentLayoutBinding) activity.getBinding().layoutContent).cardView.getHeight()) > 1.0F) {
                scaleY.element = 1.0F;
            }
            Log.d(activity.TAG, "bindCallbacks: " + top + " " + offset + " " + scaleY.element);
            ((app.ui.binding.ContentLayoutBinding) activity.getBinding().layoutContent).cardView.animate().translationYBy(-offset).scaleY(scaleY.element).scaleX(scaleY.element).setDuration(250L)
                    .withEndAction(activity::addTemplateStickers).start();
        }
    }

    public CardLayoutListener(VideoStoryActivity videoStoryActivity, Ref.FloatRef floatRef, Ref.FloatRef floatRef2) {
        this.activity = videoStoryActivity;
        this.cardBottomPoint = floatRef;
        this.scaleY = floatRef2;
    }
}
