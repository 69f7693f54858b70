/*
 * Used by addItem's video branch; hands the path to returnImagePath, which ends the screen.
 */
package com.brirevio.design.digital.businessadsmaker.ui

class VideoDownloadCallback(private val activity: GraphicSearchActivity) : (String) -> Unit {
    override fun invoke(path: String) {

        activity.returnImagePath(path, "")
    }
}
