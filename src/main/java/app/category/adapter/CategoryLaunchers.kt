/*
 * Two bundle fillers used as (Bundle) -> Unit, each writing extras into the bundle it is given.
 * Sub-categories are nested under "BUNDLE", so the receiving screen reads getBundle("BUNDLE")
 * first and then "subCategory".
 */
package app.category.adapter

import android.os.Bundle
import app.graphics.model.HomeCategoryModel

/**
 * Extras for MoreCategoryActivity from a home row with sub-categories (pid 5): the row's name,
 * sub-categories, type and pid, as OpenSubCategoryAction fills them for CategoryAdapter3. An
 * empty row sends only the name.
 */
class MoreCategoryLauncher(val item: HomeCategoryModel, val categoryActivity: CategoryAdapter) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("name", item.name)
        val list = item.list
        // A null or empty list stops after the name. Otherwise type is "all" when the adapter's
        // useAdLayout is set, and the row's own type when it is not.
        if (list != null && list.size > 0) {
            val inner = Bundle()
            inner.putSerializable("subCategory", item.subCategoryList)
            bundle.putBundle("BUNDLE", inner)
            bundle.putString("type", if (categoryActivity.useAdLayout) "all" else item.type)
            bundle.putInt("pid", item.pid)
        }
    }
}

/** Extras for CategoryItemActivity from a home row, as OpenCategoryAction fills them. */
class CategoryItemLauncher(val items: HomeCategoryModel) : (Bundle) -> Unit {
    /**
     * Every key is written with no emptiness check, so null fields arrive as null extras.
     */
    override fun invoke(bundle: Bundle) {
        val inner = Bundle()
        inner.putSerializable("subCategory", items.subCategoryList)
        bundle.putBundle("BUNDLE", inner)
        bundle.putString("type", items.type)
        bundle.putString("ratio", items.ratio)
        bundle.putString("catName", items.name)
        bundle.putInt("pid", items.pid)
    }
}
