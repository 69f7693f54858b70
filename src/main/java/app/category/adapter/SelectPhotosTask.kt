/*
 * Collects every item whose label matches the tapped item's, points the adapter's current index at
 * the first match and, if that item is loaded, sets its muted flag and posts a DelayedTask to the
 * UI thread. Each of the three stages returns once selectJob is inactive (a null job never stops
 * it) and catches its own exceptions.
 */
package app.category.adapter

import android.app.Activity
import app.callbacks.DelayedTask
import app.graphics.model.MediaItem

class  SelectPhotosTask (private val adapter: PhotosAdapter, private val position: Int){
     fun invokeSuspend()  {
        val videoItems = ArrayList<MediaItem>()
        try {
            for (item in adapter.items!!) {
                if (adapter.selectJob?.isActive == false) return
                // Matching ignores case and includes the item at position itself; labels Trip,
                // trip, Home with position 1 select the first two.
                if (item.label.equals(adapter.items!![position].label, ignoreCase = true)) {
                    videoItems.add(item)
                }
            }
        } catch (e: Exception) {

            e.printStackTrace()

        }

        // Stays true when every matching item is already muted or loaded
        var allCached = true
        try {
            for (vv in videoItems) {
                if (adapter.selectJob?.isActive == false) return
                val isAlreadyCached = vv.muted || vv.loaded
                if (!isAlreadyCached) {
                    allCached = false
                    break
                }
            }
        } catch (e: Exception) {

            e.printStackTrace()

        }

        try {
            if (adapter.selectJob?.isActive == false) return
            // muted becomes true only when every match is already muted or loaded, false
            // otherwise; indexOf takes the first equal item, index 0 in the Trip example.
            if (videoItems.size > 0 && allCached) {
                adapter.currentIndex = adapter.items!!.indexOf(videoItems[0])
                if (adapter.items!![adapter.currentIndex].loaded) {
                    adapter.items!![adapter.items!!.indexOf(videoItems[0])].muted = true
                    (adapter.context as Activity).runOnUiThread(DelayedTask(adapter, 2))
                }

            } else {
                adapter.currentIndex = adapter.items!!.indexOf(videoItems[0])
                if (adapter.items!![adapter.currentIndex].loaded) {
                    adapter.items!![adapter.items!!.indexOf(videoItems[0])].muted = false
                    (adapter.context as Activity).runOnUiThread(DelayedTask(adapter, 2))
                }

            }


        } catch (e: Exception) {

            e.printStackTrace()
        }
    }
}
