/*
 * Opens the shape-crop screen on whichever story activity hosts the crop fragment, passing the
 * value in the shared reference together with the path and the base image name.
 */
package app.callbacks2

import com.brirevio.design.digital.businessadsmaker.navigation.segments.CropFragment
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import kotlin.jvm.internal.Ref

class SaveStoryRunnable(
    private val fragment: CropFragment,
    private val str: Ref.ObjectRef<Any?>,
    private val path: String,
    private val imgNameWithoutExtension: String
) :
    Runnable {
    override fun run() {
        // The reference is read when run executes, not when the runnable is built, so its element
        // must by then be a non-null String; any host that is not a StoriesActivity is cast to
        // VideoStoryActivity.
        if (fragment.requireContext() is StoriesActivity) {
            (fragment.requireContext() as StoriesActivity).openShapeCrop(str.element as String, path, imgNameWithoutExtension)
        } else {
            (fragment.requireContext() as VideoStoryActivity).openShapeCrop(
                str.element as String,
                path,
                imgNameWithoutExtension
            )
        }
    }
}
