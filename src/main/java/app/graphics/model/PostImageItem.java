/*
 * Represents one image slot of a post as mapped from JSON by Gson: an icon, a shape given as a
 * string, rotation, size and position as nullable Floats, and a removable flag. Only the icon has
 * a setter, so the geometry keeps its loaded values. The public sortIndex sits outside this
 * mapping, and equals, hashCode and toString use only the eight mapped fields.
 */
package app.graphics.model;

import androidx.recyclerview.widget.x_2;

import app.util.StringBuilders;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PostImageItem implements Serializable {

    @SerializedName("icon")
    private String icon = null;
    @SerializedName("shape")
    private String shape = null;
    @SerializedName("rotate")
    private final Float rotate = null;
    @SerializedName("w")
    private final Float width = null;
    @SerializedName("h")
    private final Float height = null;
    @SerializedName("x")
    private final Float positionX = null;
    @SerializedName("y")
    private final Float positionY = null;
    @SerializedName("removable")
    private final boolean removable;
    /**
     * Not annotated and left out of equals, hashCode and toString, so two items that differ only
     * in sortIndex are equal and hash alike. Changing it does not move an item within a HashSet or
     * HashMap.
     */
    public int sortIndex;

    /**
     * removable is final with no initializer, so the constructor must assign it; every other
     * mapped field is already null from its initializer.
     */
    public PostImageItem() {
        this.removable = false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("PostImageItem(icon=");
        builder.append(this.icon);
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
        builder.append(", removable=");
        return x_2.b(builder, this.removable, ')');
    }

    public final Float getHeight() {
        return this.height;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getShape() {
        return this.shape;
    }

    public final Float getWidth() {
        return this.width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostImageItem)) {
            return false;
        }
        PostImageItem postImageItem = (PostImageItem) obj;
        // Null-safe field-by-field comparison. The Float fields use Float.equals, so a null width
        // matches only another null width.
        return Intrinsics.areEqual(this.icon, postImageItem.icon) && Intrinsics.areEqual(this.shape, postImageItem.shape) && Intrinsics.areEqual(this.rotate, postImageItem.rotate) && Intrinsics.areEqual(this.width, postImageItem.width) && Intrinsics.areEqual(this.height, postImageItem.height) && Intrinsics.areEqual(this.positionX, postImageItem.positionX) && Intrinsics.areEqual(this.positionY, postImageItem.positionY) && this.removable == postImageItem.removable;
    }

    public final Float getPositionX() {
        return this.positionX;
    }

    public final Float getPositionY() {
        return this.positionY;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public final int hashCode() {
        // The same 31-multiplier fold in equals' field order, with a null as 0 and removable as 1
        // or 0. positionY's hash goes into a separate variable first, but it contributes exactly
        // like the other nullable fields.
        String icon = this.icon;
        int positionYHash = 0;
        int result = (icon == null ? 0 : icon.hashCode()) * 31;
        String shape = this.shape;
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
        if (positionY != null) {
            positionYHash = positionY.hashCode();
        }
        result = (result + positionYHash) * 31;
        boolean removable = this.removable;
        return result + (removable ? 1 : 0);
    }
}
