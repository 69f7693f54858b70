/*
 * Kotlin factories that map three callers' parameter lists onto ImageDataModel's single
 * eleven-argument constructor. Each factory then sets ratio on the built object. Extension
 * properties give other names to the existing progress, ratio and label fields, so reads and
 * writes through either name reach the same value.
 */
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
    // tier goes into the tenth slot as its decimal string (for example 3 becomes "3"), and the
    // first and last slots are 0; ratio is then set on the result.
    it.ratio = ratio
}

/**
 * The shape list's way of building an item: serverId is the item id, locationIconPath the
 * preview, lock the coin price, photoPath the zip and viewType the position.
 */
fun ImageDataModel(
    id: Int,
    serverId: Int,
    name: String,
    image: String,
    path: String,
    locationIconPath: String,
    premium: Boolean,
    lock: Int,
    photoPath: String,
    viewType: Int,
    ratio: String
): ImageDataModel = ImageDataModel(id, serverId, name, image, path, locationIconPath, premium, lock, photoPath, "", viewType).also {
    // This form passes an empty string in the tenth slot and viewType last, and then sets ratio
    // separately.
    it.ratio = ratio
}

/**
 * The category search's way of building an item (app.viewmodel.searchQueryData): image_id is the
 * template id, query its name, image_url the preview, uploaded_by the zip, limit the position.
 * (limit comes first so that positional calls keep meaning the Java constructor.)
 */
fun ImageDataModel(
    limit: Int,
    id: Int,
    image_id: Int,
    query: String,
    renderId: String,
    render_type: String,
    image_url: String,
    is_pro_image: Boolean,
    total_no_of_downloads: Int,
    uploaded_by: String,
    ratio: String
): ImageDataModel = ImageDataModel(id, image_id, query, renderId, render_type, image_url, is_pro_image, total_no_of_downloads, uploaded_by, ratio, limit).also {
    // Here ratio is passed in the tenth slot and also set again afterwards, and limit goes in the
    // last slot.
    it.ratio = ratio
}

/** The category search's names for the tile colour (progress), ratio, tier and link label. */
var ImageDataModel.randomBG: Int
    get() = progress
    set(value) { progress = value }
/**
 * Reads and writes ratio directly, so selectedRatio, applyRatio and ratio all change the same
 * field.
 */
var ImageDataModel.selectedRatio: String
    get() = ratio
    set(value) { ratio = value }
var ImageDataModel.linkUrl: String
    get() = label
    set(value) { label = value }
fun ImageDataModel.updateStatus(status: app.core.PremiumStatus) = setTier(status)
fun ImageDataModel.applyRatio(value: String) = setRatio(value)
