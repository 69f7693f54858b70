package app.graphics.model

/**
 * The search lists' way of building an item by field name: path is the full image, thumb the
 * preview, isPro the lock, zipName the template zip and tier the page count.
 */
fun ImageDataModel(
    id: Int,
    name: String,
    path: String,
    type: String,
    thumb: String,
    isPro: Boolean,
    coins: Int,
    zipName: String,
    ratio: String,
    tier: Int
): ImageDataModel = ImageDataModel(0, id, name, path, type, thumb, isPro, coins, zipName, tier.toString(), 0).also {
    it.ratio = ratio
}
