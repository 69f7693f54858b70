/*
 * Takes a list of ImageDataModel items from a LiveData and feeds it into one of two fragments'
 * adapters, picked by the type given at construction: 0 treats the fragment as SearchItemFragment,
 * and any other value treats it as ShapeFragment. Each branch checks a fragment flag (hasNextPage
 * or hasLoaded) before adding the list and sets it afterwards, so a page goes in only once until
 * the fragment clears that flag again. From page 2 onwards, an item is removed from the end of the
 * adapter before the new items are added.
 */
package app.callbacks4

import android.util.Log
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.graphics.model.ImageDataModel
import app.ui.helper.setGone
import app.ui.helper.visibleView
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import com.brirevio.design.digital.businessadsmaker.fragments.SearchItemFragment
import com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeFragment

/**
 * The type value must match the fragment's real class, because onChanged casts to that class and a
 * mismatch throws ClassCastException.
 */
class FragmentDataObserver(
    private val type: Int,
    private val fragment: BaseFragment
) : Observer<Any> {

    /** The shape list's observer (kind 1). */
    constructor(fragment: ShapeFragment) : this(1, fragment)

    override fun onChanged(data: Any) {
        when (type) {
            0 -> {
                (fragment as SearchItemFragment).apply {
                    data as List<ImageDataModel>
                    Log.d(className, "loadSearchData: ${data.size}")
                    // While hasNextPage is still true from the previous delivery, the list is
                    // ignored; it becomes true again after the append below.
                    if (hasNextPage) return@apply
                    // On page 1, or with an empty adapter, nothing is removed; for example,
                    // currentPage 3 with 20 items drops the 20th before appending.
                    if (adapter?.itemCount != 0 && currentPage > 1) {
                        adapter?.removeLastItem()
                    }
                    adapter?.appendItemsOnce(newList = data as ArrayList<ImageDataModel>)
                    hasNextPage = true
                }
            }

            else -> {
                (fragment as ShapeFragment).apply {
                    data as List<ImageDataModel>
                    // The empty-state views are changed only when progressBar4 is hidden, so an
                    // empty list that arrives during loading leaves them as they are.
                    if (binding.progressBar4.isVisible.not()) {
                        if (data.isEmpty()) {
                            binding.imageView9?.visibleView()
                            binding.noDataFound?.visibleView()
                        } else {
                            binding.imageView9?.setGone()
                            binding.noDataFound?.setGone()
                        }
                    }
                    Log.d(className, "loadCategory: ")
                    // hasLoaded plays the same once-per-load role as hasNextPage in the search
                    // branch.
                    if (hasLoaded) return@apply
                    if (adapter?.itemCount != 0 && currentPage > 1) {
                        adapter?.removeLoadingItem()
                    }
                    adapter?.let {
                        val newItems = data as ArrayList<ImageDataModel?>
                        // The adapter's own selected flag is a second guard, set below once the
                        // items have been added.
                        if (it.selected) return@let
                        for (i in newItems) {
                            // Null entries are not added to items.
                            if (i != null) {
                                it.items.add(i)
                                Log.d("tempList size", "addAll: ${it.items.size}")
                            }
                            it.notifyItemInserted(it.items.size - 1)
                        }
                        it.selected = true
                    }
                    hasLoaded = true
                }
            }
        }
    }
}
