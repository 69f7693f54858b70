/*
 * A Runnable that reads the video story card's laid-out geometry and writes it into Ref.FloatRef
 * holders shared with the code that created them.
 */
package layoutwork

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import kotlin.jvm.internal.Ref

/**
 * Posted on the video story's card once it is laid out: the card pivots around its centre (so
 * the fit-and-shrink animation scales it in place), offset takes its top and cardBottomPoint its
 * bottom edge, both in the parent's pixels. The layout change listener reads cardBottomPoint.
 * pass numbers the layout pass that posted it.
 */
class CardSizeRunnable(
    private val offset: Ref.FloatRef,
    private val activity: VideoStoryActivity,
    private val cardBottomPoint: Ref.FloatRef,
    private val pass: Int,
) : Runnable {
    override fun run() {
        val card = activity.binding.layoutContent.cardView
        // width and height are valid only after layout, which is why this runs as a posted task;
        // for example, a 1080 × 1920 card gets a pivot of (540, 960).
        card.pivotX = card.width / 2.0f
        card.pivotY = card.height / 2.0f
        // Writing element publishes the values through the shared refs, since run returns nothing;
        // top and bottom are measured from the parent's top edge.
        offset.element = card.top.toFloat()
        cardBottomPoint.element = card.bottom.toFloat()
    }
}
