/*
 * Holds the text effect panel's state and routes its events back to the screen. The two adapters
 * pass taps to the lateinit listeners, and the curve bar's seekListener passes drag events to the
 * onSeek, onColorReset and onSeekStop lambdas. The toolbar buttons go to clickListener. The effect
 * picked is one string, effectName, which selectedEffect, setEffect and currentEffect all read and
 * write. Glow width and swatch state are LiveData the screen observes, and loadColorData fills the
 * swatches on viewModelScope.
 */
package app.textstyle

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brirevio.design.digital.businessadsmaker.widgets.seekbar.StartPointSeekBar
import kotlinx.coroutines.launch
import studio.meldeto.ColorPickerAdapter
import studio.meldeto.TextEffectAdapter
import ui.callbacks.ClickListener

/** Told which swatch of the text effect colour list was tapped (position 0 opens the custom colour screen). */
interface EffectColorPickListener {
    fun onColorItemClick(item: Any?, position: Int)
}

/** Told which text effect (NORMAL, GLOW, CURVE...) was tapped. */
interface EffectItemClickListener {
    fun onEffectItemClick(item: Any?, position: Int)
}

/**
 * State of the text effect panel: the effect list and colour list adapters, the glow width bar,
 * the curve bar and the effect picked. The screen sets the three listeners and the curve callbacks.
 */
class TextEffectViewModel : PanelBase() {

    /**
     * Reading any of these lateinit listeners before the screen assigns it throws
     * UninitializedPropertyAccessException, so a tap on either list or a toolbar button must come
     * after setup.
     */
    lateinit var clickListener: ClickListener
    lateinit var colorPickListener: EffectColorPickListener
    lateinit var itemClickListener: EffectItemClickListener

    /** Effect labels; taps go to itemClickListener. */
    val effectAdapter = TextEffectAdapter { item, position -> itemClickListener.onEffectItemClick(item, position) }

    /** The effect list under the name the screen uses. */
    val adapter: TextEffectAdapter get() = effectAdapter

    /** Colour swatches; taps go to colorPickListener. */
    val colorAdapter = ColorPickerAdapter({ item, position -> colorPickListener.onColorItemClick(item, position) }, false)

    /** Whether the glow bar takes input. */
    @JvmField
    val enabledState = MutableLiveData(true)

    /** Glow width as the glow bar shows it (progress / 10). */
    @JvmField
    val sizeValue = MutableLiveData<Float>()

    /** The glow bar's progress (ten times the stored glow width). */
    @JvmField
    val colorIndex = MutableLiveData<Int>()

    /** 1 drops the first swatch, 3 shows no swatch, anything else shows the colour list. */
    val colorChangeLive = MutableLiveData<Int>()

    /** The swatch colours once loaded. */
    val colorIndices = MutableLiveData<List<Int>>()

    /**
     * opacity and glowLive are the same LiveData objects as sizeValue and colorIndex, so a value
     * set through either name reaches both names' observers; for a glow width of 2.5 the bar's
     * progress is 25 and the shown size 2.5.
     */
    val opacity: MutableLiveData<Float> get() = sizeValue
    val glowLive: MutableLiveData<Int> get() = colorIndex

    /** The effect picked, one of the CurvedTextSticker.TextEffect names. */
    var effectName: String = "NORMAL"
    var selectedEffect: String
        get() = effectName
        set(value) {
            effectName = value
        }

    /**
     * These start as no-ops, so curve bar events that arrive before the screen sets its callbacks
     * are dropped.
     */
    var onSeek: (Int) -> Unit = {}
    var onColorReset: () -> Unit = {}
    var onSeekStop: () -> Unit = {}

    /** The curve bar: a drag start resets the colour state, moves report the curve, the stop redraws. */
    @JvmField
    val seekListener = object : StartPointSeekBar.SeekBarListener {
        override fun onOnSeekBarValueChange(bar: StartPointSeekBar, value: Double) {
            // toInt truncates toward zero, so 12.9 reports 12 and -3.7 reports -3.
            onSeek(value.toInt())
        }

        override fun onStartTrackingTouch(bar: StartPointSeekBar) {
            onColorReset()
        }

        override fun onStopTrackingTouch(bar: StartPointSeekBar) {
            onSeekStop()
        }
    }

    fun setEffect(effect: String) {
        effectName = effect
    }

    fun currentEffect(): String = effectName

    /** Loads the swatch colours; the screen observes colorChangeLive to show them. */
    fun loadColorData(context: Context) {
        viewModelScope.launch {
            loadColorData(this@TextEffectViewModel)
            // Reassigning the current value, or 0 when none was set yet, makes LiveData dispatch
            // to observers even when nothing changed, so the screen redraws the swatches in the
            // mode it already had; from unset it becomes 0, which shows the full colour list.
            colorChangeLive.value = colorChangeLive.value ?: 0
        }
    }

    override fun onSelect(view: View) {
        clickListener.onClick(view)
    }

    override fun onApply(view: View) {
        clickListener.onClick(view)
    }

    override fun onHold(view: View) {
    }
}
