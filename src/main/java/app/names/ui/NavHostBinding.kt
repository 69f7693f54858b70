/*
 * Wraps the name styler's navigation-host layout: inflate inflates it, and bind casts the root to
 * ConstraintLayout and finds the FragmentContainerView by id.
 */
package app.names.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.brirevio.design.digital.businessadsmaker.R

/** View binding of layout/activity_main_name.xml (the name styler's navigation host). */
class NavHostBinding private constructor(
    val root: ConstraintLayout,
    @JvmField val navHostController: FragmentContainerView
) {
    companion object {
        /**
         * A root that is not a ConstraintLayout throws ClassCastException, and a missing
         * nav_host_controller makes the !! throw NullPointerException.
         */
        @JvmStatic
        fun bind(view: View): NavHostBinding =
            NavHostBinding(view as ConstraintLayout, view.findViewById<FragmentContainerView>(R.id.nav_host_controller)!!)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false): NavHostBinding =
            bind(inflater.inflate(R.layout.activity_main_name, parent, attach))
    }
}
