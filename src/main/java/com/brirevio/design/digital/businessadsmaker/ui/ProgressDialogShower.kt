/*
 * Shows the given progress dialog through the activity's support fragment manager under the tag
 * progress_dialog.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.dialog.ProgressDialog

fun ProgressDialogShower(dial: ProgressDialog, activity: LogoStoryActivity) {
    dial.show(
        activity.getSupportFragmentManager(),
        "progress_dialog"
    )
}
