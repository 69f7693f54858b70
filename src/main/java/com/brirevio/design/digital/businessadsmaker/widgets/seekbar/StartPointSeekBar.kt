/*
 * Wraps SeekBar so callers work in a signed value range, -360..360 by default, instead of raw
 * progress. The mapping is progress = value - minValue, so value 0 sits at progress 360 on a bar
 * whose max is 720. The init block sets that max, puts the thumb on 0 and installs one internal
 * OnSeekBarChangeListener for the bar's lifetime. That listener converts each progress back to a
 * value and forwards it, together with drag start and stop, to whichever SeekBarListener was last
 * passed in.
 */
package com.brirevio.design.digital.businessadsmaker.widgets.seekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/**
 * A seek bar whose value runs from [minValue] to [maxValue] around a start point of 0 (the text
 * curve control: -360..360, 0 is a straight line). The plain SeekBar progress holds value - minValue.
 */
class StartPointSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : SeekBar(context, attrs, defStyleAttr) {

    /** Told the value while the thumb moves, and when a drag starts and stops. */
    interface SeekBarListener {
        fun onOnSeekBarValueChange(bar: StartPointSeekBar, value: Double)

        /**
         * Default bodies let implementers handle only value changes.
         */
        fun onStartTrackingTouch(bar: StartPointSeekBar) {}

        fun onStopTrackingTouch(bar: StartPointSeekBar) {}
    }

    var minValue: Double = -360.0
        private set
    var maxValue: Double = 360.0
        private set

    private var seekBarListener: SeekBarListener? = null

    init {
        // The span becomes the integer max: 360 - (-360) = 720 steps of one unit.
        max = (maxValue - minValue).toInt()
        // Value 0 maps to progress 0 - (-360) = 360, the middle of the bar.
        super.setProgress((0.0 - minValue).toInt())
        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so programmatic moves from setProgress and
                // setAbsoluteMinMaxValue also reach the listener.
                seekBarListener?.onOnSeekBarValueChange(this@StartPointSeekBar, progress + minValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekBarListener?.onStartTrackingTouch(this@StartPointSeekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekBarListener?.onStopTrackingTouch(this@StartPointSeekBar)
            }
        })
    }

    /** Sets the range; the current value is kept inside it. */
    fun setAbsoluteMinMaxValue(min: Double, max: Double) {
        // Read before the fields change, because getValue depends on the old minValue.
        val current = getValue()
        minValue = min
        maxValue = max
        this.max = (max - min).toInt()
        // The old value is clamped into the new range and placed again: switching to 0..100 moves
        // a previous -30 to 0, which is progress 0.
        setProgress(current.coerceIn(min, max))
    }

    /** Moves the thumb to [value] (a value of the range, not a raw progress). */
    fun setProgress(value: Double) {
        // The shifted value is truncated toward zero: 12.7 with minValue -360 gives progress 372,
        // which reads back as value 12.
        super.setProgress((value.coerceIn(minValue, maxValue) - minValue).toInt())
    }

    fun getValue(): Double = progress + minValue

    /**
     * Takes a SeekBarListener rather than SeekBar's own listener type; the internal listener from
     * init stays installed and only the forwarding target changes, and null silences forwarding.
     */
    fun setOnSeekBarChangeListener(listener: SeekBarListener?) {
        seekBarListener = listener
    }
}
