/*
 * Gson-mapped entry of the more-apps list. The single trending flag decides both where an app is
 * shown and whether the grid drops it.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * One app of the more-apps list (same JSON keys as myadslibrary's AppModel). Trending apps are
 * shown in the popular row and left out of the main grid.
 */
public final class AppItem {
    @SerializedName("position")
    public Integer position;
    @SerializedName("name")
    public String name;
    @SerializedName("app_link")
    public String appLink;
    @SerializedName("image")
    public String image;
    @SerializedName("is_trending")
    public Boolean isTrending;

    public String getName() {
        return name;
    }

    public String getAppLink() {
        return appLink;
    }

    public String getImage() {
        return image;
    }

    /** Shown in the popular row. */
    public boolean isPopular() {
        // The boxed flag is null when the JSON omits it. Boolean.TRUE.equals turns null and false
        // alike into false, without unboxing.
        return Boolean.TRUE.equals(isTrending);
    }

    /** Dropped from the main grid because the popular row shows it. */
    public boolean shouldRemove() {
        return isPopular();
    }
}
