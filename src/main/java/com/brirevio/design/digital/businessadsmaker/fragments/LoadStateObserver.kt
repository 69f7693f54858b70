/*
 * Starts the first category load on a SUCCEEDED state, only while the fragment's initialLoadDone
 * flag is still false, setting that flag first.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

import androidx.work.WorkInfo

class LoadStateObserver(val fragment: CategoryFragment) : (WorkInfo.State) -> Unit {
    override fun invoke(state: WorkInfo.State) {
        if (state == WorkInfo.State.SUCCEEDED) {
            if (!fragment.initialLoadDone) {
                fragment.initialLoadDone = true
                fragment.loadCategories(fragment.categoryType)
            }
        }
    }
}
