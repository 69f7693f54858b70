/*
 * Pairs an integer id with a zip string, both fixed at construction, and compares and hashes
 * instances by those two values.
 */
package app.graphics.model;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;
import app.util.ToStringHelper2;

public final class ZipEntityModel {

    public final int uid;
    public final String zip;

    /**
     * Gives the default instance: uid 0 and an empty zip string.
     */
    public ZipEntityModel() {
        this(0, "");
    }

    @Override
    public final String toString() {
        return ToStringHelper2.finish(StringBuilders.newBuilder("ZipEntityModel(uid=").append(uid).append(", zip="),
                zip, ')');
    }

    public ZipEntityModel(int uid, String zip) {
        // Kotlin's check throws on a null zip, so zip is never null afterwards and hashCode can
        // call zip.hashCode() directly.
        Intrinsics.checkNotNullParameter(zip, "zip");
        this.uid = uid;
        this.zip = zip;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZipEntityModel)) {
            return false;
        }
        ZipEntityModel model = (ZipEntityModel) other;
        if (uid != model.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(zip, model.zip)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For uid 2 and zip "a": 2 * 31 = 62, plus 97, gives 159.
        int result = uid * 31;
        return zip.hashCode() + result;
    }

}
