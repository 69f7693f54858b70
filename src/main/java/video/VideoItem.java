/*
 * Value object for one video entry, filled by Gson from the JSON keys named in @SerializedName. No
 * constructor or setter writes the fields, so each stays null unless Gson sets it by reflection.
 * equals, hashCode and toString cover all eight fields and treat null as an ordinary value.
 * Getters expose five of the fields.
 */
package video;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItem {
    @SerializedName("id")
    private final Integer id = null;
    @SerializedName("video_category_id")
    private final Integer videoCategoryId = null;
    @SerializedName("name")
    private final String name = null;
    @SerializedName("thumb_image")
    private final String thumbImage = null;
    @SerializedName("video")
    private final String video = null;
    @SerializedName("size")
    private final String size = null;
    @SerializedName("keywords")
    private final String keywords = null;
    /**
     * This is an Integer rather than a boolean, so a missing key reads as null rather than false.
     * Callers must check for null before unboxing it.
     */
    @SerializedName("is_premium")
    private final Integer isPremium = null;

    /**
     * Fields appear in declaration order, and a null field prints as null.
     */
    public final String toString() {
        return "VideoItem(id=" + this.id + ", videoCategoryId=" + this.videoCategoryId + ", name=" + this.name + ", thumbImage=" + this.thumbImage + ", video=" + this.video + ", size=" + this.size + ", keywords=" + this.keywords + ", isPremium=" + this.isPremium + ')';
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getSize() {
        return this.size;
    }

    public final String getThumbImage() {
        return this.thumbImage;
    }

    public final String getVideo() {
        return this.video;
    }

    public final Integer getIsPremium() {
        return this.isPremium;
    }

    /**
     * The instanceof check also rejects null. Intrinsics.areEqual is a null-safe comparison that
     * treats two nulls as equal. Fields are compared in declaration order, and the first mismatch
     * returns false.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoItem)) {
            return false;
        }
        VideoItem other = (VideoItem) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoCategoryId, other.videoCategoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbImage, other.thumbImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, other.video)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, other.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keywords, other.keywords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPremium, other.isPremium)) {
            return false;
        }
        return true;
    }

    /**
     * This builds the usual 31-multiplier chain over the same eight fields equals compares,
     * counting null as 0, which keeps it consistent with equals. With only id = 1 set the result
     * is 31^7; with everything null it is 0. Overflow wraps silently, which is harmless because
     * only consistency matters.
     */
    public final int hashCode() {
        Integer num = this.id;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.videoCategoryId;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.name;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.thumbImage;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.video;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.size;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.keywords;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num3 = this.isPremium;
        // isPremium is added last without a further multiply, so isPremium = 1 alone gives a hash
        // of exactly 1.
        if (num3 != null) {
            i = num3.hashCode();
        }
        return hashCode7 + i;
    }
}
