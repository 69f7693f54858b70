/*
 * Builds a dialog entirely in code: a centred vertical column with a spinner over a percent text
 * that starts at "0%", and an ad frame hidden with GONE, stacked in one FrameLayout. onCreateView
 * exposes the three views through public fields that other code reads and toggles. setProgress
 * writes into the text, and onDestroyView clears the fields again. As a result, setProgress does
 * nothing before the view exists or after it is destroyed.
 */
package com.brirevio.design.digital.businessadsmaker.videoTrim

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * The progress dialog shown while a picked video is trimmed. It holds a progress layout (spinner,
 * percent text) and an ad layout; the trim flow shows the progress layout and hides the ad one.
 * [completed] is reset at the start of every run and set once the trimmed file is ready.
 */
class VideoProgressWithAdDialogFragment : DialogFragment() {

    @JvmField
    var progressLayout: View? = null

    @JvmField
    var adLayout: View? = null

    @JvmField
    var progressText: TextView? = null

    @JvmField
    var completed: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = FrameLayout(context)
        val progress = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // 24 dp converted to pixels, so at density 2.0 the column gets 48 px of padding on
            // every side.
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
        }
        val text = TextView(context).apply { text = "0%" }
        progress.addView(text)
        // Starts GONE, so only the progress column shows until other code changes this frame's
        // visibility.
        val ads = FrameLayout(context).apply { visibility = View.GONE }
        root.addView(progress, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        root.addView(ads, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Published only after the hierarchy is built, so callers never see half-assembled views.
        progressLayout = progress
        adLayout = ads
        progressText = text
        return root
    }

    /** Shows the trim progress in percent (0..100). */
    fun setProgress(percent: Int) {
        // The ?. call makes this a no-op while the text field is null; percent is not clamped, so
        // 150 shows "150%".
        progressText?.text = "$percent%"
    }

    override fun onDestroyView() {
        // Dropping the references lets the destroyed view hierarchy be freed while the fragment
        // instance itself lives on.
        progressLayout = null
        adLayout = null
        progressText = null
        super.onDestroyView()
    }
}
