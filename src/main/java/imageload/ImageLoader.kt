/*
 * A Kotlin object with @JvmStatic entry points, so Java adapters can call them as plain static
 * methods, that builds a Glide request for a home category's icon.
 */
package imageload

import android.graphics.drawable.Drawable
import app.graphics.model.HomeCategoryModel
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * Glide request for a home row's category icon (HomeCategoryModel.icon), with the given drawable
 * shown while loading and when the icon is missing. The adapters call it under two names.
 */
object ImageLoader {
    @JvmStatic
    fun load(item: HomeCategoryModel, requestManager: RequestManager, placeholder: Int): RequestBuilder<Drawable> =
        requestManager.load(item.icon).placeholder(placeholder).error(placeholder)

    /**
     * A second name for load with identical arguments and result.
     */
    @JvmStatic
    fun buildIconRequest(item: HomeCategoryModel, requestManager: RequestManager, placeholder: Int): RequestBuilder<Drawable> =
        load(item, requestManager, placeholder)
}
