package app.namegen.core.data.model

/** One entry of the font list: its style group ([type]) and the sample text in that style ([name]). */
data class FontItem(val type: String, val name: String)
