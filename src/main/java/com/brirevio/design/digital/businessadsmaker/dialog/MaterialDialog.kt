/*
 * Shows a fixed layout as a dialog fragment. Each time it starts, it sets its window to 80 percent
 * of the system display width and lets the height wrap its content. The other lifecycle overrides
 * only call their super methods.
 */
package com.brirevio.design.digital.businessadsmaker.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.brirevio.design.digital.businessadsmaker.R

class MaterialDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // The width comes from the system display, e.g. 1080 px wide gives 864 px; the safe calls
        // skip this when no dialog or window exists.
        dialog?.window?.setLayout((Resources.getSystem().displayMetrics.widthPixels * 0.80).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it to the container, because the dialog fragment
        // places the view in its dialog window itself.
        return inflater.inflate(R.layout.layout_material_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
