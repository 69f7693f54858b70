/*
 * Static wrappers over the app.ui.helper extension functions, which are imported under other names
 * so each call reaches the extension and not the wrapper of the same name. @JvmStatic lets Java
 * call them as plain static methods. Each wrapper only forwards its arguments and returns the
 * extension's result.
 */
package utils

import android.view.View
import android.widget.ImageView
import app.ui.helper.disableView
import app.ui.helper.enableView
import app.ui.helper.setOnClickCallback
import app.ui.helper.gone as goneView
import app.ui.helper.hide as hideGone
import app.ui.helper.loadImage as glideLoad
import app.ui.helper.show as showView

/**
 * The view helpers as the logo editor calls them (ViewExtensions.show(view) ...): each one is the
 * app.ui.helper extension of the same meaning.
 */
object ViewExtensions {
    @JvmStatic
    fun enable(view: View, restoreAlpha: Boolean) = view.enableView(restoreAlpha)

    @JvmStatic
    fun disable(view: View) = view.disableView()

    @JvmStatic
    fun show(view: View) = view.showView()

    @JvmStatic
    fun hide(view: View) = view.hideGone()

    @JvmStatic
    fun gone(view: View) = view.goneView()

    /**
     * path is passed on untyped, so any source the extension accepts can be given, including null.
     */
    @JvmStatic
    fun loadImage(view: ImageView, path: Any?) = view.glideLoad(path)

    /** A click listener that ignores a second tap within one second. */
    @JvmStatic
    fun onSingleClick(view: View, action: (View) -> Unit) = view.setOnClickCallback(action)
}
