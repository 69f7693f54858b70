/*
 * Builds a font-list row entirely in code and returns a binding to its parts: a horizontal row
 * with a 24 dp marker icon and a vertical column holding a small type label above a bold sample
 * name. Sizes are written in dp and converted with the screen density. The row itself serves as
 * both root and layoutFontItem.
 */
package app.namegen.core.databinding

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brirevio.design.digital.businessadsmaker.R

/**
 * One row of the font list: a marker icon, the font's type and its sample name. The row is built
 * in code (no layout of its own exists); [layoutFontItem] is the row itself.
 */
class FontsHolderBinding private constructor(
    val root: LinearLayout,
    @JvmField val layoutFontItem: LinearLayout,
    @JvmField val imageViewFont: ImageView,
    @JvmField val textViewFontType: TextView,
    @JvmField val textViewFontName: TextView
) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false): FontsHolderBinding {
            val context = inflater.context
            // dp is pixels per dp. At a density of 2.625, the 16 dp side padding becomes (16 *
            // 2.625).toInt() = 42 px and the 24 dp icon becomes 63 px.
            val dp = context.resources.displayMetrics.density
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding((16 * dp).toInt(), (10 * dp).toInt(), (16 * dp).toInt(), (10 * dp).toInt())
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                isClickable = true
            }
            val icon = ImageView(context).apply {
                setImageResource(R.drawable.layout_placeholder)
                layoutParams = LinearLayout.LayoutParams((24 * dp).toInt(), (24 * dp).toInt()).apply { marginEnd = (12 * dp).toInt() }
            }
            val texts = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                // Zero width with weight 1 lets the text column take all the width left over by
                // the icon and its 12 dp margin.
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }
            val type = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
            val name = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // The bold style is applied to the TextView's current typeface.
                setTypeface(typeface, Typeface.BOLD)
            }
            texts.addView(type)
            texts.addView(name)
            row.addView(icon)
            row.addView(texts)
            // The inflater itself never inflates anything here. With attach false, the default,
            // the row is returned unattached so that a RecyclerView can add it.
            if (attach && parent != null) parent.addView(row)
            return FontsHolderBinding(row, row, icon, type, name)
        }
    }
}
