/*
 * Dismisses the activity's progress dialog, doing nothing while none is set.
 */
package com.brirevio.design.digital.businessadsmaker.ui

internal fun dismissDialog(activity: StoriesActivity) = activity.progressDialog?.dismiss()
