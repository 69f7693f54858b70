/*
 * Moves an icon to the left or right edge of its ConstraintLayout parent when the icon overlaps a
 * given bounds rectangle. It reads the view's global visible rectangle and checks whether any
 * corner of either rectangle lies inside the other. Only then does it rewrite the horizontal
 * constraints and reassign the layout params.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.graphics.Rect
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.roundToInt
import com.brirevio.design.digital.businessadsmaker.R

internal class SubscriptionButtonAnchor(
    private val view: ImageView,
    private val bounds: Rect,
    private val iconPosition: SubscriptionActivity.IconPosition,
    private val activity: SubscriptionActivity,
) : () -> Unit {
    override fun invoke() {
        val viewRect = Rect()
        view.getGlobalVisibleRect(viewRect)
        val containsRect = viewRect.contains(bounds)
        // Corners are tested in both directions. Rect.contains(x, y) excludes the right and bottom
        // edges, so a corner lying exactly on those edges does not count.
        val containsRight = viewRect.contains(bounds.right, bounds.top)
        val containsLeft = viewRect.contains(bounds.left, bounds.bottom)
        val containsTopLeft = viewRect.contains(bounds.left, bounds.top)
        val containsBottomRight = viewRect.contains(bounds.right, bounds.bottom)
        val boundsContains = bounds.contains(viewRect)
        val boundsContainsRight = bounds.contains(viewRect.right, viewRect.top)
        val boundsContainsLeft = bounds.contains(viewRect.left, viewRect.bottom)
        val boundsContainsTopLeft = bounds.contains(viewRect.left, viewRect.top)
        val boundsContainsBottomRight = bounds.contains(viewRect.right, viewRect.bottom)
        // Only move the icon when it overlaps the given bounds
        val shouldReposition = containsRect || containsRight || containsLeft || containsTopLeft || containsBottomRight ||
            boundsContains || boundsContainsRight || boundsContainsLeft || boundsContainsTopLeft || boundsContainsBottomRight
        if (!shouldReposition) return
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        when (iconPosition) {
            SubscriptionActivity.IconPosition.LEFT -> {
                // 0 is the parent id and -1 unsets a constraint, so this pins the icon to the
                // parent's start.
                params.startToStart = 0
                params.endToEnd = -1
            }
            SubscriptionActivity.IconPosition.RIGHT -> {
                params.endToEnd = 0
                params.startToStart = -1
                val marginRef = R.dimen._10sdp
                // Only the RIGHT branch sets an end margin, rounded from the dimension to whole
                // pixels.
                params.setMarginEnd(activity.getResources().getDimension(marginRef).roundToInt())
            }
            else -> {}
        }
        view.layoutParams = params
    }
}
