/*
 * A Runnable carrying a label and a kind; run writes the label into one TrimActivity text view.
 */
package tasks

import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity

/**
 * Sets a label of the trim screen on the UI thread. Kind 4 is the playing range
 * ("position-end") shown in the range text.
 */
class SetLabelTask(
    private val activity: TrimActivity,
    private val label: String,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Kind 4 selects durationRangeText; every other kind, including unknown ones, falls to
        // selectedSizeText.
        when (kind) {
            4 -> activity.durationRangeText.text = label
            else -> activity.selectedSizeText.text = label
        }
    }
}
