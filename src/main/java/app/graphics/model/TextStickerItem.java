/*
 * Holds one text sticker as a Gson-mapped record. The content and layout values (text, font,
 * colour, rotation, size, position) start as null and change only through setters. The style
 * values are fixed by the constructor and can only be read. Equality, hashing and the string form
 * all cover the same twenty fields in the same order, so two items are equal exactly when every
 * stored value matches. Setters change fields that equals and hashCode read, so an item must not
 * be modified while it is a hash key or set member.
 */
package app.graphics.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import image.ImageLoader;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;
import app.util.ToStringHelper2;

public final class TextStickerItem implements Serializable {
    @SerializedName("text")
    private String text = null;
    @SerializedName("key_text")
    private String keyText = null;
    @SerializedName("fontName")
    private String fontName = null;
    @SerializedName("color")
    private String color = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("rotate")
    private Double rotate = null;
    @SerializedName("w")
    private Float width = null;
    @SerializedName("h")
    private Float height = null;
    @SerializedName("x")
    private Float positionX = null;
    @SerializedName("y")
    private Float positionY = null;

    /**
     * The style fields from here on are final and have no setters, so the constructor's values are
     * the only ones Java code here gives them.
     */
    @SerializedName("bold")
    private final boolean bold;
    @SerializedName("italic")
    private final boolean italic;
    @SerializedName("align")
    private final String align;
    @SerializedName("lineSpacing")
    private final float lineSpacing;
    @SerializedName("laterSpacing")
    private final float laterSpacing;
    @SerializedName("effect")
    private final String effect;

    /**
     * Index is a boxed Integer so it can be absent (null), unlike the other fixed fields.
     */
    @SerializedName("index")
    private final Integer index;
    @SerializedName("removable")
    private final boolean removable;
    @SerializedName("editable")
    private final boolean editable;
    @SerializedName("radius")
    private final int radius;

    // The arguments are not read; every field keeps its default value.
    public TextStickerItem(String text, String keyText, String fontName, String color, String name, Double rotate,
            Float width, Float height, Float positionX, Float positionY, boolean bold, boolean italic, String align,
            float lineSpacing, float laterSpacing, String effect, Integer index, boolean removable, boolean editable,
            int radius, int defaultsMask, DefaultConstructorMarker marker) {
        // A new item starts with these style values: centred alignment, the NORMAL effect,
        // editable but not removable, no bold or italic, zero spacings and radius, and no index.
        this.bold = false;
        this.italic = false;
        this.align = "center";
        this.lineSpacing = 0.0F;
        this.laterSpacing = 0.0F;
        this.effect = "NORMAL";
        this.index = null;
        this.removable = false;
        this.editable = true;
        this.radius = 0;
    }

    /**
     * Builds a blank item with null content and the fixed style defaults. It also serves as the
     * no-argument constructor Gson can call.
     */
    public TextStickerItem() {
        this(null, null, null, null, null, null, null, null, null, null, false, false, null, 0.0F, 0.0F, null, null,
                false, false, 0, 1048575, null);
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a running value in declaration order, adding each term and then
        // multiplying by 31; nulls and false add 0, and true adds 1. For text "a" the first step
        // gives 97 * 31 = 3007, and a null keyText then turns that into 3007 * 31 = 93217.
        int result = (text == null ? 0 : text.hashCode()) * 31;
        result = (result + (keyText == null ? 0 : keyText.hashCode())) * 31;
        result = (result + (fontName == null ? 0 : fontName.hashCode())) * 31;
        result = (result + (color == null ? 0 : color.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (rotate == null ? 0 : rotate.hashCode())) * 31;
        result = (result + (width == null ? 0 : width.hashCode())) * 31;
        result = (result + (height == null ? 0 : height.hashCode())) * 31;
        result = (result + (positionX == null ? 0 : positionX.hashCode())) * 31;
        result = (result + (positionY == null ? 0 : positionY.hashCode())) * 31;
        result = (result + (bold ? 1 : 0)) * 31;
        result = (result + (italic ? 1 : 0)) * 31;
        // Align, the two spacings and effect are folded in by helper calls that take the running
        // result and the multiplier 31.
        result = ImageLoader.hashStep(align, result, 31);
        result = androidx.activity.h_2.a(lineSpacing, result, 31);
        result = androidx.activity.h_2.a(laterSpacing, result, 31);
        result = ImageLoader.hashStep(effect, result, 31);
        result = (result + (index != null ? index.hashCode() : 0)) * 31;
        result = (result + (removable ? 1 : 0)) * 31;
        // Radius is added after the last multiplication, so it is the only term not scaled by 31.
        return (result + (editable ? 1 : 0)) * 31 + radius;
    }

    @Override
    public final String toString() {
        // The string labels the layout values with their JSON keys (key_text, w, h, x, y). The
        // helper receives radius and the closing parenthesis to finish it.
        return ToStringHelper2.finish(StringBuilders.newBuilder("TextStickerItem(text=").append(text)
                .append(", key_text=").append(keyText)
                .append(", fontName=").append(fontName).append(", color=").append(color).append(", name=").append(name)
                .append(", rotate=").append(rotate).append(", w=").append(width).append(", h=").append(height)
                .append(", x=").append(positionX).append(", y=").append(positionY).append(", bold=").append(bold)
                .append(", italic=").append(italic)
                .append(", align=").append(align).append(", lineSpacing=").append(lineSpacing)
                .append(", laterSpacing=").append(laterSpacing)
                .append(", effect=").append(effect).append(", index=").append(index).append(", removable=")
                .append(removable)
                .append(", editable=").append(editable).append(", radius="), radius, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not a TextStickerItem is unequal, and so is null, since instanceof is
        // false for null.
        if (!(other instanceof TextStickerItem)) {
            return false;
        }
        TextStickerItem item = (TextStickerItem) other;
        // Intrinsics.areEqual is a null-safe equals: two nulls match, but a null and a value do
        // not.
        if (!Intrinsics.areEqual(text, item.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(keyText, item.keyText)) {
            return false;
        }
        if (!Intrinsics.areEqual(fontName, item.fontName)) {
            return false;
        }
        if (!Intrinsics.areEqual(color, item.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, item.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(rotate, item.rotate)) {
            return false;
        }
        if (!Intrinsics.areEqual(width, item.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(height, item.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(positionX, item.positionX)) {
            return false;
        }
        if (!Intrinsics.areEqual(positionY, item.positionY)) {
            return false;
        }
        if (bold != item.bold) {
            return false;
        }
        if (italic != item.italic) {
            return false;
        }
        if (!Intrinsics.areEqual(align, item.align)) {
            return false;
        }
        // Float.compare rather than == makes NaN equal to NaN and tells 0.0 apart from -0.0.
        if (Float.compare(lineSpacing, item.lineSpacing) != 0) {
            return false;
        }
        if (Float.compare(laterSpacing, item.laterSpacing) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(effect, item.effect)) {
            return false;
        }
        if (!Intrinsics.areEqual(index, item.index)) {
            return false;
        }
        if (removable != item.removable) {
            return false;
        }
        if (editable != item.editable) {
            return false;
        }
        // Radius is the last field checked, so reaching it means the other nineteen already match.
        return radius == item.radius;
    }

    /**
     * Setters exist only for the content and layout fields, and each one changes what equals and
     * hashCode return.
     */
    public final void setPositionY(Float positionY) {
        this.positionY = positionY;
    }

    /**
     * These are plain getters. The boxed ones (rotate, size, position, index) return null when
     * unset, so callers that unbox them must check first.
     */
    public final String getAlign() {
        return align;
    }

    public final boolean getBold() {
        return bold;
    }

    public final String getColor() {
        return color;
    }

    public final boolean getEditable() {
        return editable;
    }

    public final String getEffect() {
        return effect;
    }

    public final String getFontName() {
        return fontName;
    }

    public final Float getHeight() {
        return height;
    }

    public final Integer getIndex() {
        return index;
    }

    public final boolean getItalic() {
        return italic;
    }

    public final float getLaterSpacing() {
        return laterSpacing;
    }

    public final float getLineSpacing() {
        return lineSpacing;
    }

    public final String getName() {
        return name;
    }

    public final int getRadius() {
        return radius;
    }

    public final Double getRotate() {
        return rotate;
    }

    public final String getText() {
        return text;
    }

    public final Float getWidth() {
        return width;
    }

    public final Float getPositionX() {
        return positionX;
    }

    public final Float getPositionY() {
        return positionY;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public final void setHeight(Float height) {
        this.height = height;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRotate(Double rotate) {
        this.rotate = rotate;
    }

    public final void setText(String text) {
        this.text = text;
    }

    /**
     * Width and height are stored exactly as given, with no range or null check.
     */
    public final void setWidth(Float width) {
        this.width = width;
    }

    public final void setPositionX(Float positionX) {
        this.positionX = positionX;
    }
}
