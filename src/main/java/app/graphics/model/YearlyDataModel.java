/*
 * Holds one entry whose id, name, icon and yearly name are fixed at construction, plus a mutable
 * status and media type. Equality, hashing and the string form use only the four fixed fields, so
 * changing status or mediaType never changes equals or hashCode.
 */
package app.graphics.model;

import java.io.Serializable;

import image.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;
import app.util.ToStringHelper2;

public final class YearlyDataModel implements Serializable {

    public final int uid;

    public final String name;

    public final String icon;

    public final String yearlyName;

    /**
     * Starts at -1 and may be changed freely, since it is not part of equality.
     */
    public int status;

    /**
     * Starts as "image" and is also left out of equality.
     */
    public String mediaType;

    public YearlyDataModel(int uid, String name, String icon, String yearlyName) {
        this.uid = uid;
        this.name = name;
        this.icon = icon;
        this.yearlyName = yearlyName;
        this.status = -1;
        this.mediaType = "image";
    }

    @Override
    public final int hashCode() {
        // Starts from uid * 31 (uid 5 gives 155) and folds in name and icon through
        // ImageLoader.hashStep. It then adds yearlyName's hash unscaled, and because it calls
        // yearlyName.hashCode() directly, yearlyName must be non-null here.
        int result = this.uid * 31;
        result = ImageLoader.hashStep(name, result, 31);
        result = ImageLoader.hashStep(icon, result, 31);
        return yearlyName.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ToStringHelper2.finish(StringBuilders.newBuilder("YearlyDataModel(uid=").append(uid)
                .append(", name=").append(name).append(", icon=")
                .append(icon).append(", yearlyName="), yearlyName, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YearlyDataModel)) {
            return false;
        }
        YearlyDataModel model = (YearlyDataModel) other;
        if (uid != model.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(name, model.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, model.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(yearlyName, model.yearlyName)) {
            return false;
        }
        return true;
    }

}
