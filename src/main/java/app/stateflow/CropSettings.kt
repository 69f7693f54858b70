/*
 * Process-wide mutable state; @JvmField exposes each property to Java as a plain static field, and
 * values persist until overwritten.
 */
package app.stateflow

/**
 * What the crop panel was opened for: cropType is "Crop" for a plain crop and "Shape" for a shape
 * crop (set by CropFragment); cropMode is read by the crop targets the same way; selectedPosition
 * is the shape chosen in the shape list.
 */
object CropSettings {
    @JvmField
    var cropType: String = "Crop"

    @JvmField
    var cropMode: String = "Crop"

    @JvmField
    var selectedPosition: Int = 0
}
