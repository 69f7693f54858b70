/*
 * Click handler created per size row, so it already holds the size that was tapped.
 */
package app.category.adapter

import android.view.View
import app.graphics.model.SizeModel
import app.ui.helper.startActivityOptional
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity

/**
 * A tap on a canvas size: "Custom" asks for the width and height (the adapter's onItemClick opens
 * SizeDialog); every other size opens a blank editor with that size.
 */
class SizeClickListener(private val item: SizeModel, private val adapter: SizeAdapter) : (View) -> Unit {
    override fun invoke(view: View) {
        // The match is exact and case-sensitive. Any other name, "custom" included, is treated as
        // a fixed size, and BlankParamsBundler writes its extras.
        if (item.name == "Custom") {
            adapter.onItemClick(view)
        } else {
            adapter.context.startActivityOptional(StoriesActivity::class.java, BlankParamsBundler(item))
        }
    }
}
