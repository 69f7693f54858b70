/*
 * Builds one Regex per plain letter and digit, and each Regex matches any one styled code point of
 * that character. letter and digit collect code points as fixed block starts plus an offset, and
 * alternation turns the list into a regex. All patterns are built together the first time the
 * object is used.
 */
package text.homoglyph

/**
 * Patterns of the styled look-alikes of each plain letter and digit (fullwidth forms and the
 * mathematical bold, italic, script, fraktur, double-struck, sans-serif and monospace alphabets,
 * plus circled and parenthesized forms). The name field maps pasted styled text back to plain
 * characters with them.
 */
object HomoglyphPatterns {
    // First code points of the 13 mathematical alphabets (capital A); small a is 26 further on.
    private val mathAlphabets = intArrayOf(
        0x1D400, 0x1D434, 0x1D468, 0x1D49C, 0x1D4D0, 0x1D504, 0x1D538,
        0x1D56C, 0x1D5A0, 0x1D5D4, 0x1D608, 0x1D63C, 0x1D670
    )

    // First code points of the mathematical digit styles (bold, double-struck, sans, sans bold, mono).
    private val mathDigits = intArrayOf(0x1D7CE, 0x1D7D8, 0x1D7E2, 0x1D7EC, 0x1D7F6)

    /**
     * Extra code points for letters whose slot in a mathematical alphabet is filled by a
     * Letterlike Symbols character. It must stay declared above the pattern fields, because object
     * properties are initialised in source order and letter reads it.
     */
    private val letterlike: Map<Char, List<Int>> = mapOf(
        'B' to listOf(0x212C), 'C' to listOf(0x2102, 0x212D), 'E' to listOf(0x2130), 'F' to listOf(0x2131),
        'H' to listOf(0x210B, 0x210C, 0x210D), 'I' to listOf(0x2110, 0x2111), 'L' to listOf(0x2112),
        'M' to listOf(0x2133), 'N' to listOf(0x2115), 'P' to listOf(0x2119), 'Q' to listOf(0x211A),
        'R' to listOf(0x211B, 0x211C, 0x211D), 'Z' to listOf(0x2124, 0x2128),
        'e' to listOf(0x212F), 'g' to listOf(0x210A), 'h' to listOf(0x210E), 'o' to listOf(0x2134)
    )

    /**
     * Drops repeated code points and turns each into a one- or two-char string, since
     * supplementary points such as 0x1D400 need a surrogate pair. Each string is quoted so no
     * alternative is read as regex syntax, and joining them with | matches any one.
     */
    private fun alternation(codePoints: List<Int>): Regex =
        Regex(codePoints.distinct().joinToString("|") { Regex.escape(String(Character.toChars(it))) })

    private fun letter(index: Int, upper: Boolean): Regex {
        // Capitals start each alphabet and smalls sit 26 further on, so small c (index 2) in the
        // first alphabet is 0x1D400 + 26 + 2 = 0x1D41C.
        val offset = if (upper) 0 else 26
        val points = ArrayList<Int>()
        // Thirteen alphabets give thirteen alternatives; a letter's own slot is added even when
        // its styled form lives in Letterlike Symbols.
        for (start in mathAlphabets) points.add(start + offset + index)
        points.add((if (upper) 0xFF21 else 0xFF41) + index) // fullwidth
        points.add((if (upper) 0x24B6 else 0x24D0) + index) // circled
        // Capitals take the squared block and smalls the parenthesized one, one code point per
        // letter.
        if (upper) points.add(0x1F130 + index) else points.add(0x249C + index) // squared / parenthesized
        // The letters the mathematical alphabets leave out stand in Letterlike Symbols (script,
        // fraktur and double-struck capitals, italic h, script e, g, o).
        letterlike[(if (upper) 'A' else 'a') + index]?.let { points.addAll(it) }
        // Upper B ends with 13 + 3 + 1 = 17 alternatives.
        return alternation(points)
    }

    private fun digit(value: Int): Regex {
        val points = ArrayList<Int>()
        // digit(3) takes 0x1D7D1, 0x1D7DB, 0x1D7E5, 0x1D7EF and 0x1D7F9 from the five styles, then
        // fullwidth 0xFF13.
        for (start in mathDigits) points.add(start + value)
        points.add(0xFF10 + value) // fullwidth
        // The circled and parenthesized runs start at one, hence value - 1 and no entry for zero:
        // digit(3) adds 0x2462 and 0x2476.
        if (value > 0) {
            points.add(0x2460 + value - 1) // circled
            points.add(0x2474 + value - 1) // parenthesized
        }
        return alternation(points)
    }

    @JvmField val upperA = letter(0, true)
    @JvmField val upperB = letter(1, true)
    @JvmField val upperC = letter(2, true)
    @JvmField val upperD = letter(3, true)
    @JvmField val upperE = letter(4, true)
    @JvmField val upperF = letter(5, true)
    @JvmField val upperG = letter(6, true)
    @JvmField val upperH = letter(7, true)
    @JvmField val upperI = letter(8, true)
    @JvmField val upperJ = letter(9, true)
    @JvmField val upperK = letter(10, true)
    @JvmField val upperL = letter(11, true)
    @JvmField val upperM = letter(12, true)
    @JvmField val upperN = letter(13, true)
    @JvmField val upperO = letter(14, true)
    @JvmField val upperP = letter(15, true)
    @JvmField val upperQ = letter(16, true)
    @JvmField val upperR = letter(17, true)
    @JvmField val upperS = letter(18, true)
    @JvmField val upperT = letter(19, true)
    @JvmField val upperU = letter(20, true)
    @JvmField val upperV = letter(21, true)
    @JvmField val upperW = letter(22, true)
    @JvmField val upperX = letter(23, true)
    @JvmField val upperY = letter(24, true)
    @JvmField val upperZ = letter(25, true)

    /**
     * Indexes 0 to 25 map to a to z; lowerA starts from 0x1D41A in the first alphabet.
     */
    @JvmField val lowerA = letter(0, false)
    @JvmField val lowerB = letter(1, false)
    @JvmField val lowerC = letter(2, false)
    @JvmField val lowerD = letter(3, false)
    @JvmField val lowerE = letter(4, false)
    @JvmField val lowerF = letter(5, false)
    @JvmField val lowerG = letter(6, false)
    @JvmField val lowerH = letter(7, false)
    @JvmField val lowerI = letter(8, false)
    @JvmField val lowerJ = letter(9, false)
    @JvmField val lowerK = letter(10, false)
    @JvmField val lowerL = letter(11, false)
    @JvmField val lowerM = letter(12, false)
    @JvmField val lowerN = letter(13, false)
    @JvmField val lowerO = letter(14, false)
    @JvmField val lowerP = letter(15, false)
    @JvmField val lowerQ = letter(16, false)
    @JvmField val lowerR = letter(17, false)
    @JvmField val lowerS = letter(18, false)
    @JvmField val lowerT = letter(19, false)
    @JvmField val lowerU = letter(20, false)
    @JvmField val lowerV = letter(21, false)
    @JvmField val lowerW = letter(22, false)
    @JvmField val lowerX = letter(23, false)
    @JvmField val lowerY = letter(24, false)
    @JvmField val lowerZ = letter(25, false)

    @JvmField val digit0 = digit(0)
    @JvmField val digit1 = digit(1)
    @JvmField val digit2 = digit(2)
    @JvmField val digit3 = digit(3)
    @JvmField val digit4 = digit(4)
    @JvmField val digit5 = digit(5)
    @JvmField val digit6 = digit(6)
    @JvmField val digit7 = digit(7)
    @JvmField val digit8 = digit(8)
    @JvmField val digit9 = digit(9)
}
