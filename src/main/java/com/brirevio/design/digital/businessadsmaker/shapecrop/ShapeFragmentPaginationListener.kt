/*
 * Drives paging of the shape grid from scroll events. onLoadMore marks the fragment as loading,
 * advances currentPage, and after one second on the main thread calls observeAndLoad for the new
 * page. On the last page it only removes the loading item.
 */
package com.brirevio.design.digital.businessadsmaker.shapecrop

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import paging.PaginationScrollListener

/**
 * Pagination listener for the shape grid.
 */
class ShapeFragmentPaginationListener(
    mLayoutManager: GridLayoutManager,
    private val fragment: ShapeFragment,
) : PaginationScrollListener(mLayoutManager) {

    override fun onLoadStart() {
        // Nothing to prepare before the next page is requested
    }

    override fun isLoading(): Boolean
        = fragment.isLoading

    override fun onLoadMore() {
        fragment.isLoading = true
        Log.d(
            fragment.className,
            "loadMoreItems: " + fragment.maxPage + " " + fragment.currentPage
        )
        if (fragment.currentPage == fragment.maxPage) {
            // It returns early if the adapter is empty or there is at most one page. isLoading
            // stays true in that case, so isLoading() keeps reporting a load in progress.
            if (fragment.adapter != null && fragment.adapter!!.itemCount == 0 || fragment.maxPage <= 1) return
            fragment.adapter?.removeLoadingItem()
            return
        }
        fragment.currentPage += 1
        Handler(Looper.getMainLooper()).postDelayed({ loadMoreItems(fragment) }, 1000)
    }

    companion object {
        private fun loadMoreItems(fragment: ShapeFragment) {
            fragment.apply {
                observeAndLoad(currentPage)
            }

        }
    }
}
