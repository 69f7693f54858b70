/*
 * Describes one design template read from JSON by Gson: a background image and colour, three lists
 * of overlays (text stickers, image stickers and post images), a width, height and ratio, a new
 * flag and animation settings. There are no setters, so after construction the model is only read
 * through its getters, which return the stored lists themselves and not copies. equals and
 * hashCode cover all eleven mapped fields, and the list fields delegate to ArrayList, so equality
 * depends on each element's own equals and on element order.
 */
package app.graphics.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import app.util.ToStringHelper2;
import app.util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class ItemModel implements Serializable {

    @SerializedName("image")
    private String image = null;

    @SerializedName("color")
    private String color = null;

    /**
     * The JSON key is singular although the field holds a list; as with every field here, the
     * annotation value is the wire name.
     */
    @SerializedName("textSticker")
    private ArrayList<TextStickerItem> textStickers = null;

    @SerializedName("width")
    private Integer width = null;

    @SerializedName("height")
    private final Integer height = null;
    @SerializedName("ratio")
    private final String ratio = null;

    /**
     * new is a Java keyword, so this JSON key maps onto the isNew field.
     */
    @SerializedName("new")
    private final boolean isNew;
    @SerializedName("imageSticker")
    private final ArrayList<ImageStickerItem> imageStickers;
    @SerializedName("postImage")
    private final ArrayList<PostImageItem> postImages;

    @SerializedName("animation")
    private final boolean animation;

    @SerializedName("animationType")
    private final int animationType;

    /**
     * The five final fields with no initializer must each be assigned exactly once here, so a
     * freshly built model has null overlay lists, false flags and animationType 0.
     */
    public ItemModel() {
        this.isNew = false;
        this.imageStickers = null;
        this.postImages = null;
        this.animation = false;
        this.animationType = 0;
    }

    @Override
    public final String toString() {
        // Prints the JSON key names for the list fields (textSticker, imageSticker, postImage);
        // each list renders through ArrayList.toString, which prints every element's own toString
        // inline.
        StringBuilder builder = StringBuilders.newBuilder("ItemModel(image=");
        builder.append(this.image);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", textSticker=");
        builder.append(this.textStickers);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", ratio=");
        builder.append(this.ratio);
        builder.append(", isNew=");
        builder.append(this.isNew);
        builder.append(", imageSticker=");
        builder.append(this.imageStickers);
        builder.append(", postImage=");
        builder.append(this.postImages);
        builder.append(", animation=");
        builder.append(this.animation);
        builder.append(", animationType=");
        return ToStringHelper2.finish(builder, this.animationType, ')');
    }

    public final boolean isAnimation() {
        return this.animation;
    }

    public final int getAnimationType() {
        return this.animationType;
    }

    public final String getColor() {
        return this.color;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final String getImage() {
        return this.image;
    }

    public final ArrayList<ImageStickerItem> getImageStickers() {
        return this.imageStickers;
    }

    public final ArrayList<PostImageItem> getPostImages() {
        return this.postImages;
    }

    public final String getRatio() {
        return this.ratio;
    }

    public final ArrayList<TextStickerItem> getTextStickers() {
        return this.textStickers;
    }

    public final Integer getWidth() {
        return this.width;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemModel)) {
            return false;
        }
        ItemModel itemModel = (ItemModel) obj;
        // Lists compare with ArrayList.equals, which needs the same size and pairwise equal
        // elements in the same order. Through areEqual, two null lists are equal, but a null list
        // and an empty list are not.
        return Intrinsics.areEqual(this.image, itemModel.image) && Intrinsics.areEqual(this.color, itemModel.color) && Intrinsics.areEqual(this.textStickers, itemModel.textStickers) && Intrinsics.areEqual(this.width, itemModel.width) && Intrinsics.areEqual(this.height, itemModel.height) && Intrinsics.areEqual(this.ratio, itemModel.ratio) && this.isNew == itemModel.isNew && Intrinsics.areEqual(this.imageStickers, itemModel.imageStickers) && Intrinsics.areEqual(this.postImages, itemModel.postImages) && this.animation == itemModel.animation && this.animationType == itemModel.animationType;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold as equals' field order: a null adds 0, a true flag adds 1, and
        // each list adds its ArrayList hash, which is itself built from its elements' hashes in
        // order.
        String image = this.image;
        int postImagesHash = 0;
        int result = (image == null ? 0 : image.hashCode()) * 31;
        String color = this.color;
        result = (result + (color == null ? 0 : color.hashCode())) * 31;
        ArrayList<TextStickerItem> textStickers = this.textStickers;
        result = (result + (textStickers == null ? 0 : textStickers.hashCode())) * 31;
        Integer width = this.width;
        result = (result + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        result = (result + (height == null ? 0 : height.hashCode())) * 31;
        String ratio = this.ratio;
        result = (result + (ratio == null ? 0 : ratio.hashCode())) * 31;
        boolean isNew = this.isNew;
        int isNewHash = isNew ? 1 : 0;
        result = (result + isNewHash) * 31;
        ArrayList<ImageStickerItem> imageStickers = this.imageStickers;
        result = (result + (imageStickers == null ? 0 : imageStickers.hashCode())) * 31;
        ArrayList<PostImageItem> postImages = this.postImages;
        if (postImages != null) {
            postImagesHash = postImages.hashCode();
        }
        result = (result + postImagesHash) * 31;
        boolean animation = this.animation;
        // Ends by adding animationType as a raw int with no final multiply.
        return ((result + (animation ? 1 : 0)) * 31) + this.animationType;
    }
}
