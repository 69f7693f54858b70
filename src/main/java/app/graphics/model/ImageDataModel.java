/*
 * Serializable item for one image template. It combines final identity and media fields with
 * mutable display state such as progress, ratio, label, counter, linkType, tier and position.
 * equals and hashCode cover pid, uid, name, image, type, thumbImage, isPremium, coins, zip, size
 * and position. They ignore progress, ratio, label, counter, linkType and tier. name, zip, size
 * and position are mutable yet hashed, so changing them alters the hash.
 */
package app.graphics.model;
import kotlin.jvm.internal.Intrinsics;

import app.core.PremiumStatus;

/**
 * Data model for a single image item.
 */
public final class ImageDataModel implements java.io.Serializable {
    public final String image;
    public final String thumbImage;
    public final String type;
    public final int pid;
    public final int uid;
    public int progress;
    public boolean isPremium;
    public final int coins;
    public String name;
    public String ratio;
    public String label;
    public String zip;
    public int counter;
    /** Link kind of the template's link (category search); 0 when none. */
    public int linkType;
    public PremiumStatus tier;
    public String size;
    public int position;

    public ImageDataModel(int pid, int uid, String name, String image, String type, String thumbImage, boolean isPremium, int coins, String zip, String size, int position) {
        // The constructor takes no ratio argument: progress starts at -1, ratio at "1:1", tier at
        // FREE and label empty.
        this.pid = pid; this.uid = uid; this.name = name; this.image = image; this.type = type; this.thumbImage = thumbImage; this.isPremium = isPremium; this.coins = coins; this.zip = zip; this.size = size; this.position = position; this.progress = -1; this.ratio = "1:1"; this.tier = PremiumStatus.FREE; this.label = "";
    }

    public ImageDataModel() {
        // The fifth argument is type, so the default instance has type "1:1".
        this(0, 0, "", "", "1:1", "", false, 0, "", "", 0);
    }

    public final void setRatio(String ratio) {
        // ratio must not be null; the Kotlin check throws at once.
        Intrinsics.checkNotNullParameter(ratio, "<set-?>");
        this.ratio = ratio;
    }

    /** The lock state under the name the search lists use. */
    public final PremiumStatus getPremiumStatus() {
        return tier;
    }

    public final void setPremiumStatus(PremiumStatus premiumStatus) {
        // Routes through setTier so the null check applies; getPremiumStatus and setTier read and
        // write the same tier field.
        setTier(premiumStatus);
    }

    public final void setTier(PremiumStatus tier) {
        Intrinsics.checkNotNullParameter(tier, "<set-?>");
        this.tier = tier;
    }

    @Override
    public final int hashCode() {
        // image is checked for null, but name, type, thumbImage, zip and size are dereferenced
        // directly, so a null in any of them throws NullPointerException here.
        int result = (pid * 31 + uid) * 31;
        result = (result + name.hashCode()) * 31;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        result = (result + type.hashCode()) * 31;
        result = (result + thumbImage.hashCode()) * 31;
        int premium = isPremium ? 1 : 0;
        result = ((result + premium) * 31 + coins) * 31;
        result = (result + zip.hashCode()) * 31;
        return (result + size.hashCode()) * 31 + position;
    }

    @Override
    public final String toString() {
        // Lists only the fields that equals compares, leaving out progress, ratio, label, counter,
        // linkType and tier.
        return new StringBuilder("ImageDataModel(pid=").append(pid).append(", uid=").append(uid).append(", name=")
                .append(name).append(", image=").append(image).append(", type=").append(type).append(", thumb_image=").append(thumbImage)
                .append(", is_premium=").append(isPremium).append(", coins=").append(coins).append(", zip=").append(zip)
                .append(", size=").append(size).append(", position=").append(position).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageDataModel)) {
            return false;
        }
        ImageDataModel other = (ImageDataModel) o;
        if (pid != other.pid) {
            return false;
        }
        if (uid != other.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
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
        if (!Intrinsics.areEqual(zip, other.zip)) {
            return false;
        }
        if (!Intrinsics.areEqual(size, other.size)) {
            return false;
        }
        // Compares position last, after the eleven compared fields before it have matched; the
        // UI-state fields never take part.
        return position == other.position;
    }

}
