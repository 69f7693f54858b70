/*
 * Holds one image sticker of a design as a Gson-mapped, Serializable value: its icon and name, a
 * shape, rotation, size and position as nullable Floats, an index, several flags, a scale type and
 * a porter shape string. Gson matches JSON keys to the @SerializedName values, so those keys, not
 * the Java field names, are the wire format. Callers move, resize and rotate a sticker through the
 * Float setters, while each of the other setters writes one fixed value. equals and hashCode both
 * use all eighteen mapped fields, so two items are equal only when every one of them matches.
 */
package app.graphics.model;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.x_2;

import app.util.StringBuilders;

import com.google.gson.annotations.SerializedName;
import com.brirevio.design.digital.businessadsmaker.model.ShapeDetailModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageStickerItem implements Serializable {

    @SerializedName("icon")
    private String icon = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("shape")
    private ShapeDetailModel shape = null;
    @SerializedName("rotate")
    private Float rotate = null;
    /**
     * The JSON keys w, h, x and y stand for width, height and position, and toString prints the
     * same short keys.
     */
    @SerializedName("w")
    private Float width = null;
    @SerializedName("h")
    private Float height = null;
    @SerializedName("x")
    private Float positionX = null;
    @SerializedName("y")
    private Float positionY = null;
    @SerializedName("index")
    private final Integer index = null;
    @SerializedName("removable")
    private final boolean removable;

    @SerializedName("logo")
    private boolean logo;
    @SerializedName("gif")
    private boolean gif;
    @SerializedName("url")
    private final boolean url;
    @SerializedName("editable")
    private final boolean editable;
    @SerializedName("scaleType")
    private int scaleType;
    @SerializedName("porter")
    private final boolean porter;
    @SerializedName("porterShape")
    private final String porterShape;
    @SerializedName("porterShapeIsUrl")
    private boolean porterShapeIsUrl;

    // The arguments are not read; every field starts at its default value.
    public ImageStickerItem(String icon, String name, ShapeDetailModel shape, Float rotate, Float width, Float height, Float positionX, Float positionY, Integer index, boolean removable, boolean logo, boolean gif, boolean url, boolean editable, int scaleType, boolean porter, String porterShape, boolean porterShapeIsUrl, int defaultsMask, DefaultConstructorMarker marker) {
        // The field initializers above have already set icon through index to null; these
        // assignments give the remaining fields their starting values, and the final ones among
        // them must be assigned here exactly once. logo and editable start true and scaleType
        // starts at 1; every other flag starts false.
        this.removable = false;
        this.logo = true;
        this.gif = false;
        this.url = false;
        this.editable = true;
        this.scaleType = 1;
        this.porter = false;
        this.porterShape = null;
        this.porterShapeIsUrl = false;
    }

    /**
     * Delegates to the full constructor, whose arguments are ignored, so a new item has every
     * nullable field null, logo and editable true, scaleType 1 and all other flags false.
     */
    public ImageStickerItem() {
        this(null, null, null, null, null, null, null, null, null, false, false, false, false, false, 0, false, null, false, 262143, null);
    }

    @Override
    public final String toString() {
        // Produces ImageStickerItem(icon=..., name=..., ..., porterShapeIsUrl=...) in equals'
        // field order; the last flag and the closing parenthesis are passed to x_2.b, whose string
        // is returned.
        StringBuilder builder = StringBuilders.newBuilder("ImageStickerItem(icon=");
        builder.append(this.icon);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", shape=");
        builder.append(this.shape);
        builder.append(", rotate=");
        builder.append(this.rotate);
        builder.append(", w=");
        builder.append(this.width);
        builder.append(", h=");
        builder.append(this.height);
        builder.append(", x=");
        builder.append(this.positionX);
        builder.append(", y=");
        builder.append(this.positionY);
        builder.append(", index=");
        builder.append(this.index);
        builder.append(", removable=");
        builder.append(this.removable);
        builder.append(", logo=");
        builder.append(this.logo);
        builder.append(", gif=");
        builder.append(this.gif);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", editable=");
        builder.append(this.editable);
        builder.append(", scaleType=");
        builder.append(this.scaleType);
        builder.append(", porter=");
        builder.append(this.porter);
        builder.append(", porterShape=");
        builder.append(this.porterShape);
        builder.append(", porterShapeIsUrl=");
        return x_2.b(builder, this.porterShapeIsUrl, ')');
    }

    public final boolean isEditable() {
        return this.editable;
    }

    public final boolean isGif() {
        return this.gif;
    }

    public final Float getHeight() {
        return this.height;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final Integer getIndex() {
        return this.index;
    }

    public final boolean isLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isPorter() {
        return this.porter;
    }

    public final String getPorterShape() {
        return this.porterShape;
    }

    public final boolean isPorterShapeIsUrl() {
        return this.porterShapeIsUrl;
    }

    public final Float getRotate() {
        return this.rotate;
    }

    public final int getScaleType() {
        return this.scaleType;
    }

    public final ShapeDetailModel getShape() {
        return this.shape;
    }

    public final boolean isUrl() {
        return this.url;
    }

    public final Float getWidth() {
        return this.width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageStickerItem)) {
            return false;
        }
        ImageStickerItem imageStickerItem = (ImageStickerItem) obj;
        // Intrinsics.areEqual is null-safe, so two nulls match and a null never matches a value.
        // Float fields compare through Float.equals, so a rotate of 0.0f and one of -0.0f are
        // unequal while two NaN widths are equal. Flags and scaleType compare with ==.
        return Intrinsics.areEqual(this.icon, imageStickerItem.icon) && Intrinsics.areEqual(this.name, imageStickerItem.name) && Intrinsics.areEqual(this.shape, imageStickerItem.shape) && Intrinsics.areEqual(this.rotate, imageStickerItem.rotate) && Intrinsics.areEqual(this.width, imageStickerItem.width) && Intrinsics.areEqual(this.height, imageStickerItem.height) && Intrinsics.areEqual(this.positionX, imageStickerItem.positionX) && Intrinsics.areEqual(this.positionY, imageStickerItem.positionY) && Intrinsics.areEqual(this.index, imageStickerItem.index) && this.removable == imageStickerItem.removable && this.logo == imageStickerItem.logo && this.gif == imageStickerItem.gif && this.url == imageStickerItem.url && this.editable == imageStickerItem.editable && this.scaleType == imageStickerItem.scaleType && this.porter == imageStickerItem.porter && Intrinsics.areEqual(this.porterShape, imageStickerItem.porterShape) && this.porterShapeIsUrl == imageStickerItem.porterShapeIsUrl;
    }

    public final Float getPositionX() {
        return this.positionX;
    }

    public final Float getPositionY() {
        return this.positionY;
    }

    public final void setHeight(Float height) {
        this.height = height;
    }

    /**
     * Overwrites any current icon with this fixed file name.
     */
    public final void setLogoIcon() {
        this.icon = "ic_logo.png";
    }

    public final void setLogo() {
        this.logo = true;
    }

    /**
     * setLogo, setLogoIcon and setLogoName each change only their own field, so each one has to be
     * called separately.
     */
    public final void setLogoName() {
        this.name = "logo";
    }

    /**
     * Only turns the flag on; no call in this class turns it back off.
     */
    public final void setPorterShapeIsUrl() {
        this.porterShapeIsUrl = true;
    }

    public final void setRotate(Float rotate) {
        this.rotate = rotate;
    }

    /**
     * Takes no value and always stores 3, replacing the constructor's 1.
     */
    public final void setScaleType() {
        this.scaleType = 3;
    }

    public final void setWidth(Float width) {
        this.width = width;
    }

    public final void setPositionX(Float positionX) {
        this.positionX = positionX;
    }

    public final void setPositionY(Float positionY) {
        this.positionY = positionY;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals: each term is added and the running total
        // multiplied by 31, a null reference adds 0 and a true flag adds 1. Int overflow wraps,
        // which leaves the hash deterministic.
        String icon = this.icon;
        int porterShapeHash = 0;
        int result = (icon == null ? 0 : icon.hashCode()) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        ShapeDetailModel shape = this.shape;
        result = (result + (shape == null ? 0 : shape.hashCode())) * 31;
        Float rotate = this.rotate;
        result = (result + (rotate == null ? 0 : rotate.hashCode())) * 31;
        Float width = this.width;
        result = (result + (width == null ? 0 : width.hashCode())) * 31;
        Float height = this.height;
        result = (result + (height == null ? 0 : height.hashCode())) * 31;
        Float positionX = this.positionX;
        result = (result + (positionX == null ? 0 : positionX.hashCode())) * 31;
        Float positionY = this.positionY;
        result = (result + (positionY == null ? 0 : positionY.hashCode())) * 31;
        Integer index = this.index;
        result = (result + (index == null ? 0 : index.hashCode())) * 31;
        boolean removable = this.removable;
        // Starts at 1 and is reset to 0 only when porterShapeIsUrl is false, so the final term is
        // 1 for true and 0 for false.
        int porterShapeIsUrlHash = 1;
        int removableHash = removable ? 1 : 0;
        result = (result + removableHash) * 31;
        boolean logo = this.logo;
        int logoHash = logo ? 1 : 0;
        result = (result + logoHash) * 31;
        boolean gif = this.gif;
        int gifHash = gif ? 1 : 0;
        result = (result + gifHash) * 31;
        boolean url = this.url;
        int urlHash = url ? 1 : 0;
        result = (result + urlHash) * 31;
        boolean editable = this.editable;
        int editableHash = editable ? 1 : 0;
        // editable and scaleType are folded in one step; scaleType is added as its raw int value,
        // not as 0 or 1.
        result = (((result + editableHash) * 31) + this.scaleType) * 31;
        boolean porter = this.porter;
        int porterHash = porter ? 1 : 0;
        result = (result + porterHash) * 31;
        String porterShape = this.porterShape;
        if (porterShape != null) {
            porterShapeHash = porterShape.hashCode();
        }
        result = (result + porterShapeHash) * 31;
        boolean porterShapeIsUrl = this.porterShapeIsUrl;
        if (!porterShapeIsUrl) {
            porterShapeIsUrlHash = porterShapeIsUrl ? 1 : 0;
        }
        // The last term is added with no final multiply. Equal items always hash alike because
        // Float.hashCode agrees with Float.equals: -0.0f and 0.0f hash differently, just as they
        // compare unequal.
        return result + porterShapeIsUrlHash;
    }
}
