/*
 * A singleton four-argument function whose invoke ignores the item, intent, options and position.
 * Passing it as a tap callback therefore adds no action.
 */
package app.callbacks4

import android.content.Intent
import android.os.Bundle
import app.graphics.model.ImageDataModel

/**
 * A plain tap on a search result inside a category: the result list opens the template itself, so
 * there is nothing more to do here.
 */
object SearchItemMapper : (ImageDataModel, Intent, Bundle?, Int) -> Unit {
    override fun invoke(item: ImageDataModel, intent: Intent, options: Bundle?, position: Int) {
    }
}
