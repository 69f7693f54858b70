package com.brirevio.design.digital.businessadsmaker.fragments

import n2.s_2

/**
 * When the state is SUCCEEDED, triggers the category load only if no load has started yet.
 */
class LoadStateObserver(val fragment: CategoryFragment) : (s_2.a_2) -> Unit {
    override fun invoke(state: s_2.a_2) {
        if (state == s_2.a_2.SUCCEEDED) {
            if (!fragment.initialLoadDone) {
                fragment.initialLoadDone = true
                fragment.loadCategories(fragment.categoryType)
            }
        }
    }
}
