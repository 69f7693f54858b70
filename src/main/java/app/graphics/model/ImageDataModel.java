package app.graphics.model;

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
    public PremiumStatus tier;
    public String size;
    public int position;

    public ImageDataModel(int pid, int uid, String name, String image, String type, String thumbImage, boolean isPremium, int coins, String zip, String size, int position) {
        this.pid = pid; this.uid = uid; this.name = name; this.image = image; this.type = type; this.thumbImage = thumbImage; this.isPremium = isPremium; this.coins = coins; this.zip = zip; this.size = size; this.position = position; this.progress = -1; this.ratio = "1:1"; this.tier = PremiumStatus.FREE; this.label = "";
    }

    public ImageDataModel() {
        this(0, 0, "", "", "1:1", "", false, 0, "", "", 0);
    }

    public final void setRatio(String ratio) {
        pl.j_2.f(ratio, "<set-?>");
        this.ratio = ratio;
    }

    public final void setTier(PremiumStatus tier) {
        pl.j_2.f(tier, "<set-?>");
        this.tier = tier;
    }

    @Override
    public final int hashCode() {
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
        if (!pl.j_2.a(name, other.name)) {
            return false;
        }
        if (!pl.j_2.a(image, other.image)) {
            return false;
        }
        if (!pl.j_2.a(type, other.type)) {
            return false;
        }
        if (!pl.j_2.a(thumbImage, other.thumbImage)) {
            return false;
        }
        if (isPremium != other.isPremium) {
            return false;
        }
        if (coins != other.coins) {
            return false;
        }
        if (!pl.j_2.a(zip, other.zip)) {
            return false;
        }
        if (!pl.j_2.a(size, other.size)) {
            return false;
        }
        return position == other.position;
    }

}
