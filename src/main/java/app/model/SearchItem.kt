/*
 * A suggestion row holds either a keyword or an icon resource. Each public constructor fills one
 * and leaves the other empty, and a null text is what marks a header.
 */
package app.model

/**
 * One row of the search screen's suggestion list: a header icon (the recent-searches row) or a
 * suggested / recent keyword.
 */
class SearchItem private constructor(@JvmField val text: String?, val iconRes: Int) {
    /** A keyword row. */
    constructor(text: String) : this(text, 0)

    /** A header row showing the icon. */
    constructor(iconRes: Int) : this(null, iconRes)

    val isHeader: Boolean get() = text == null
}
