/*
 * Wraps the inflated font-list layout and its RecyclerView: inflate inflates the layout, then bind
 * looks the list up by id.
 */
package app.namegen.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brirevio.design.digital.businessadsmaker.R

/** View binding of layout/font_selection.xml (the font list). */
class FontSelectionBinding private constructor(
    val root: View,
    @JvmField val recyclerViewFonts: RecyclerView
) {
    companion object {
        /**
         * The !! makes bind throw NullPointerException when the view has no recyclerViewFonts
         * child.
         */
        @JvmStatic
        fun bind(view: View): FontSelectionBinding =
            FontSelectionBinding(view, view.findViewById<RecyclerView>(R.id.recyclerViewFonts)!!)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false): FontSelectionBinding =
            bind(inflater.inflate(R.layout.font_selection, parent, attach))
    }
}
