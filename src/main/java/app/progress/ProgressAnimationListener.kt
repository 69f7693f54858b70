package app.progress

import android.animation.ValueAnimator
import com.brirevio.design.digital.businessadsmaker.widgets.cprogress.ProgressWheel

// Applies each animated value to the wheel and redraws it
class ProgressAnimationListener(val wheel: ProgressWheel) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, or this cast throws.
        wheel.progressValue = (animation.animatedValue as Float)
        wheel.invalidate()
    }
}
