/*
 * Lets one stored object act as a reactive consumer, task completion listener, color-bar listener
 * and spinner listener, casting it to the type each callback needs. Each callback expects a
 * different target: a one-argument function, a ScheduledFuture, a ColorFragment or a
 * StoreActivity, so an instance works only for the callback matching its target and others throw
 * ClassCastException. The color callback does most of the work, updating the view model, hex
 * label, preview and a row of tinted swatches.
 */
package app.editor

import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import app.callbacks2.StickerUtils
import com.brirevio.design.digital.businessadsmaker.R.dimen as Dimens
import app.common.ResourceIds
import com.rtugeek.android.colorseekbar.OnColorChangeListener as ColorListener
import com.example.paint_library.view.PaintView
import com.example.paintnavgraph.activities.PaintMainActivity
import com.example.paintnavgraph.fragments.ColorFragment
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity
import java.util.Locale
import java.util.concurrent.ScheduledFuture
import config.AppConfig
import app.util.StringBuilders
import org.angmarch.views.OnSpinnerItemSelectedListener as SpinnerListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Wraps one target object and acts as whichever of the callback types is invoked on it. */
class MultiListenerAdapter(val target: Any) : io.reactivex.functions.Consumer<Any?>,
    OnCompleteListener<Any?>, ColorListener, SpinnerListener
{
    // The target must be a function taking one nullable argument; the emitted item is passed
    // straight through.
    override fun accept(t: Any?) {
        (target as Function1<Any?, Unit>).invoke(t)
    }

    /**is StoreActivity, is View*/
    override fun onItemSelected(v: View?, position: Int) {
        // A spinner pick loads images for that position, schedules a refresh, then logs whether
        // the spinner view is shown and visible; v must be non-null.
        val storeActivity: StoreActivity = (target as StoreActivity)
        storeActivity.loadImages(position)
        storeActivity.scheduleRefresh()
        StickerUtils.logBoolean(
            StringBuilders.create("OnSpinnerItemSelectedListener: ").append(v!!.isShown).append(' '),
            v.visibility == View.VISIBLE,
            storeActivity.screenName
        )

    }

    override fun onColorChanged(i: Int) {
        val colorFragment: ColorFragment = (target as ColorFragment)
        Log.d("TAG", "onColorChangeListener: " + colorFragment.viewModel.colorData.value.toString())

        if (AppConfig.purchased){
            colorFragment.showDoneIcon(colorFragment.binding.similar4)
        }
        // The color is formatted as eight hex digits in alpha-red-green-blue order and the first
        // two are dropped, so alpha never appears: 0xFF336699 gives "FF336699" and the label reads
        // "#336699".
        colorFragment.binding.hexCode.text = StringBuilder().append('#').append(
            String.format(
                Locale.getDefault(), "%02X%02X%02X%02X",
                Color.alpha(i),
                Color.red(i),
                Color.green(i),
                Color.blue(i)
            ).substring(2, 8)
        ).toString()
        // The view model is updated before the branches below, and the preview later reads the
        // value back with !!, so this order matters.
        colorFragment.viewModel.colorData.setValue(i)
        // For text color the new color goes to the tools listener and is stored with the change
        // flag under "textColor"; otherwise it paints a solid two-stop gradient as the paint
        // view's background, marks the fragment changed and stores both flags.
        if (colorFragment.fromColor) {
            colorFragment.toolsListener.onColorChanged(i)
            AppConfig.put(colorFragment, Pair(i, colorFragment.anyChanged), "textColor")

        } else {
            val rd = GradientDrawable()
            rd.shape = GradientDrawable.RECTANGLE
            val colors = intArrayOf(i, i)
            rd.gradientType = GradientDrawable.LINEAR_GRADIENT
            rd.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            rd.colors = colors
            (colorFragment.requireActivity() as PaintMainActivity).findViewById<PaintView>(ResourceIds.mainPaintSection)!!.background = rd

            colorFragment.anyChanged = true
            AppConfig.put(colorFragment, true, "anyChanges")
            AppConfig.put(colorFragment, Pair(i, colorFragment.anyChanged), "textColor")


        }
        val rd_1 = GradientDrawable()
        rd_1.setColor(colorFragment.viewModel.colorData.value!!)
        rd_1.cornerRadius = colorFragment.requireContext().resources.getDimension(Dimens._5sdp)
        colorFragment.binding.colorPreview.background = rd_1

        val rd_2 = GradientDrawable()
        // The first four swatches blend the color toward opaque white by 70, 50, 30 and 10
        // percent, running from lightest to nearest the original; pure red 0xFFFF0000 at 50
        // percent becomes about 0xFFFF7F7F. Each shade is also kept in its swatch's tag.
        val l75 = androidx.core.graphics.ColorUtils.blendARGB(i, -0x1, 0.70F)
        rd_2.setColor(l75.also {
            colorFragment.binding.similar1.tag = it
        })
        rd_2.cornerRadius = colorFragment.requireContext().resources.getDimension(Dimens._10sdp)
        colorFragment.binding.similar1.background = rd_2

        val rd_3 = GradientDrawable()
        val l50 = androidx.core.graphics.ColorUtils.blendARGB(i, -0x1, 0.50F)
        rd_3.setColor(l50.also {
            colorFragment.binding.similar2.tag = it
        })
        rd_3.cornerRadius = colorFragment.requireContext().resources.getDimension(Dimens._10sdp)
        colorFragment.binding.similar2.background = rd_3

        val rd_4 = GradientDrawable()
        val l30 = androidx.core.graphics.ColorUtils.blendARGB(i, -0x1, 0.30F)
        rd_4.setColor(l30.also {
            colorFragment.binding.similar3.tag = it
        })
        rd_4.cornerRadius = colorFragment.requireContext().resources.getDimension(Dimens._10sdp)
        colorFragment.binding.similar3.background = rd_4

        val rd_5 = GradientDrawable()
        val l10 = androidx.core.graphics.ColorUtils.blendARGB(i, -0x1, 0.10F)
        rd_5.setColor(l10.also {
            colorFragment.binding.similar4.tag = it
        })
        rd_5.cornerRadius = colorFragment.requireContext().resources.getDimension(Dimens._10sdp)
        colorFragment.binding.similar4.background = rd_5

        val rd_6 = GradientDrawable()
        // The last three swatches blend toward opaque black by 20, 40 and 60 percent, giving
        // progressively darker shades, each also stored in its swatch's tag.
        val lighter = androidx.core.graphics.ColorUtils.blendARGB(i, -0x1000000, 0.20F)
        colorFragment.binding.similar5.tag = lighter
        rd_6.setColor(lighter)
        rd_6.cornerRadius = colorFragment.requireContext().resources.getDimension(Dimens._10sdp)
        colorFragment.binding.similar5.background = rd_6

        val rd_7 = GradientDrawable()
        val lighter_1 = androidx.core.graphics.ColorUtils.blendARGB(i, -0x1000000, 0.40F)
        rd_7.setColor(lighter_1.also {
            colorFragment.binding.similar6.tag = it
        })
        rd_7.cornerRadius = colorFragment.requireContext().resources.getDimension(Dimens._10sdp)
        colorFragment.binding.similar6.background = rd_7

        val rd_8 = GradientDrawable()
        val lighter_2 = androidx.core.graphics.ColorUtils.blendARGB(i, -0x1000000, 0.60F)
        rd_8.setColor(lighter_2.also {
            colorFragment.binding.similar7.tag = it
        })
        rd_8.cornerRadius = colorFragment.requireContext().resources.getDimension(Dimens._10sdp)
        colorFragment.binding.similar7.background = rd_8
    }

    // Cancelling with false lets a run already in progress finish without interruption; only a
    // pending one is stopped.
    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }
}
