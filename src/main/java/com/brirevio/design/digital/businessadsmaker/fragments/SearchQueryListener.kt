/*
 * Reacts to search submissions for a SearchItemFragment. A real query resets paging to page 1,
 * reveals the host activity's search container, scrolls the results to the top, runs the search
 * and stores the query. Text changes are left to the SearchView.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

import android.util.Log
import androidx.appcompat.widget.SearchView
import app.ui.helper.visibleView
import com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity

class SearchQueryListener(val fragment: SearchItemFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(s: String?): Boolean {
        // Nothing to do while the query text changes.
        return false
    }

    override fun onQueryTextSubmit(p: String?): Boolean {
        // The placeholder suggestion is consumed here without running a search.
        if (p == "No Suggestions")
            return true
        SearchItemFragment.initialized = true
        val item = fragment.requireActivity() as CategoryItemActivity
        item.binding.searchFrameContainer.visibleView()
        fragment.lastPage = 1
        Log.d(fragment.className, "onQueryTextSubmit: searchdatamodel")
        fragment.binding.recyclerView.layoutManager!!.scrollToPosition(0)

        fragment.performSearch(p!!)
        fragment.searchQuery = p
        fragment.searchView?.clearFocus()
        return true
    }

}
