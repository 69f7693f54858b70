/*
 * Mutable holder for a color plus an image position and image color, with value equality and
 * hashing over all three fields.
 */
package app.graphics.model;

/**
 * Holds the state of the color picker.
 */
public final class ColorPickerModel {
    public int color = 0;
    /**
     * Both image fields start at -1, while color starts at 0.
     */
    public int imagePosition = -1;
    public int imageColor = -1;

    @Override
    public final String toString() {
        return new StringBuilder("ColorPickerModel(color=").append(color).append(", imagePosition=").append(imagePosition)
                .append(", imageColor=").append(imageColor).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorPickerModel)) {
            return false;
        }
        ColorPickerModel other = (ColorPickerModel) o;
        if (color != other.color) {
            return false;
        }
        if (imagePosition != other.imagePosition) {
            return false;
        }
        return imageColor == other.imageColor;
    }

    @Override
    public final int hashCode() {
        // With the defaults, the hash is (0*31 + -1)*31 + -1 = -32. The fields are public and
        // mutable, so changing one after the object is placed in a hash set or map changes its
        // hash and loses the entry.
        return (color * 31 + imagePosition) * 31 + imageColor;
    }
}
