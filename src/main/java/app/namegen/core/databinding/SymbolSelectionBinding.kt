/*
 * Wraps the symbol-picker layout, its symbol RecyclerView and its close button: inflate inflates
 * the layout and bind finds both children by id.
 */
package app.namegen.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brirevio.design.digital.businessadsmaker.R

/** View binding of layout/symbol_selection.xml (symbol grid and its close button). */
class SymbolSelectionBinding private constructor(
    val root: ConstraintLayout,
    @JvmField val recyclerViewSymbols: RecyclerView,
    @JvmField val imageButton: ImageView
) {
    companion object {
        /**
         * bind expects the layout's root view itself. A view that is not a ConstraintLayout throws
         * ClassCastException, and a missing child makes the !! throw NullPointerException.
         */
        @JvmStatic
        fun bind(view: View): SymbolSelectionBinding = SymbolSelectionBinding(
            view as ConstraintLayout,
            view.findViewById<RecyclerView>(R.id.recyclerViewSymbols)!!,
            view.findViewById<ImageView>(R.id.imageButton)!!
        )

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false): SymbolSelectionBinding =
            bind(inflater.inflate(R.layout.symbol_selection, parent, attach))
    }
}
