/*
 * Shows the dialog through the activity's support fragment manager, tagged progress_dialog for
 * later lookup.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.dialog.ProgressDialog

internal fun showProgressDialog(dialog: ProgressDialog, activity: StoriesActivity): Unit =
    dialog.show(activity.supportFragmentManager, "progress_dialog")
