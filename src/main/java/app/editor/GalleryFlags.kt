/*
 * One process-wide flag, held as a plain static field that Java reads and writes directly.
 */
package app.editor

/** Set when the gallery button of the editor's tool row starts a pick. */
object GalleryFlags {
    @JvmField
    var isGalleryClicked = false
}
