/*
 * Serializable value for one graphic item. Identity and media links are final, while isPremium and
 * tier can change. Equality and hashing cover the nine constructor fields but not tier, so two
 * items that differ only in tier are equal. The getters expose some fields under the alternate
 * names listed in their doc comment.
 */
package app.graphics.model;
import kotlin.jvm.internal.Intrinsics;

import app.core.PremiumStatus;

public final class GraphicModel implements java.io.Serializable {
    public final String size;
    public final String image;
    public final String thumbImage;
    public final int coins;
    public boolean isPremium;
    public final String type;
    public final String name;
    public final String video;
    public final int uid;
    public PremiumStatus tier;

    /**
     * type, image, thumbImage and size must not be null, and the Kotlin checks throw at once if
     * they are. name and video are not checked. tier always starts FREE, whatever isPremium says.
     */
    public GraphicModel(int uid, String type, String name, String image, String video, String thumbImage, boolean isPremium, int coins, String size) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(thumbImage, "thumb_image");
        Intrinsics.checkNotNullParameter(size, "size");
        this.uid = uid; this.type = type; this.name = name; this.image = image; this.video = video; this.thumbImage = thumbImage; this.isPremium = isPremium; this.coins = coins; this.size = size; this.tier = PremiumStatus.FREE;
    }

    public GraphicModel() {
        // The default instance uses empty strings, so none of its string fields is null.
        this(0, "", "", "", "", "", false, 0, "");
    }

    /** Names the store screens use: coin = coins, id = uid, fileUrl/imageUrl = image, videoUrl = video. */
    public final int getCoin() {
        return coins;
    }

    public final int getId() {
        return uid;
    }

    public final String getFileUrl() {
        return image;
    }

    public final String getImageUrl() {
        return image;
    }

    public final String getVideoUrl() {
        return video;
    }

    public final void setTier(PremiumStatus tier) {
        Intrinsics.checkNotNullParameter(tier, "<set-?>");
        this.tier = tier;
    }

    @Override
    public final int hashCode() {
        // Calls name.hashCode() and video.hashCode() directly, so a null name or video throws
        // NullPointerException here, although equals handles null through areEqual.
        int result = (uid * 31 + type.hashCode()) * 31;
        result = (result + name.hashCode()) * 31;
        result = (result + image.hashCode()) * 31;
        result = (result + video.hashCode()) * 31;
        result = (result + thumbImage.hashCode()) * 31;
        // The premium flag enters the hash as 1 or 0 and is then mixed with coins by the same
        // 31-multiplier chain.
        int premium = isPremium ? 1 : 0;
        result = ((result + premium) * 31 + coins) * 31;
        return size.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GraphicModel(uid=").append(uid).append(", type=").append(type).append(", name=").append(name)
                .append(", image=").append(image).append(", video=").append(video).append(", thumb_image=").append(thumbImage)
                .append(", is_premium=").append(isPremium).append(", coins=").append(coins).append(", size=").append(size)
                .append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GraphicModel)) {
            return false;
        }
        // Compares field by field and stops at the first difference; tier is never compared.
        GraphicModel other = (GraphicModel) o;
        if (uid != other.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(video, other.video)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbImage, other.thumbImage)) {
            return false;
        }
        if (isPremium != other.isPremium) {
            return false;
        }
        if (coins != other.coins) {
            return false;
        }
        if (!Intrinsics.areEqual(size, other.size)) {
            return false;
        }
        return true;
    }

}
