/*
 * Converts dp to pixels through the platform's TypedValue.applyDimension with the context's
 * display metrics. Every other helper here, the Context extension included, goes through dpToPx,
 * so all of them give the same result for the same input.
 */
package app.ui.helper

import android.content.Context
import android.util.TypedValue

/**
 * dp to pixel conversions for the sticker views and editors, from the display metrics of the
 * given context. The results are not rounded; callers truncate with toInt() where they need whole
 * pixels.
 */
object DimenUtils {
    /**
     * The result is dp times the display density: 8dp at a density of 2.0 gives 16.0f.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    @JvmStatic
    fun dpToElevation(context: Context, dp: Float): Float = dpToPx(context, dp)

    @JvmStatic
    fun sizeFromDp(context: Context, dp: Float): Float = dpToPx(context, dp)

    /** dp to pixels for offsets (margins, elevation): the same conversion. */
    @JvmStatic
    fun offsetFromDp(context: Context, dp: Float): Float = dpToPx(context, dp)
}

fun Context.dpToPx(dp: Float): Float = DimenUtils.dpToPx(this, dp)
