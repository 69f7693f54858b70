/*
 * Two constants with no behaviour, kept by callers to tell a page change from a swipe apart from
 * one caused by a tag tap.
 */
package app.ads2

/** How the category pager was last moved: by a swipe or by a tap on a tag. */
enum class GestureType {
    SWIPE,
    CLICK
}
