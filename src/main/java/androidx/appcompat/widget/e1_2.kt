package androidx.appcompat.widget

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity

/**
 * The app's own delayed UI step (an R8 lambda group kept under this name; not part of AppCompat).
 * kind 3: when the editor resumes, its preview and export buttons are turned back on unless an
 * export is running.
 */
class e1_2(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            3 -> {
                val activity = target as StoriesActivity
                if (!activity.isFinishing && !activity.isExporting) {
                    activity.binding.storyContent.btnPreview.isEnabled = true
                    activity.binding.storyContent.btnExport.isEnabled = true
                }
            }
        }
    }
}
