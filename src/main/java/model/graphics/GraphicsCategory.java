/*
 * Holds one graphics category as read from JSON: an id, a background, a name, a global flag and a
 * zip value, each left null when its key is absent. Getters expose the fields read-only. equals,
 * hashCode and toString all cover the same five fields in the same order, so two instances with
 * equal fields act as one key in hash collections.
 */
package model.graphics;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.util.ToStringHelper2;

import app.util.StringBuilders;

public final class GraphicsCategory {
    @SerializedName("id")
    private Integer categoryId = null;

    @SerializedName("background")
    private String background = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("is_global")
    private Integer isGlobal = null;

    @SerializedName("zip")
    private String zip = null;

    @Override
    public final String toString() {
        // The zip value and the closing parenthesis are handed to ToStringHelper2.finish rather
        // than appended here.
        return ToStringHelper2.finish(StringBuilders.create("GraphicsCategory(id=").append(categoryId)
                .append(", background=").append(background).append(", name=").append(name)
                .append(", is_global=").append(isGlobal).append(", zip="), zip, ')');
    }

    public final String getBackground() {
        return background;
    }

    public final Integer getCategoryId() {
        return categoryId;
    }

    public final String getName() {
        return name;
    }

    public final String getZip() {
        return zip;
    }

    public final Integer getIsGlobal() {
        return isGlobal;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GraphicsCategory)) {
            return false;
        }
        GraphicsCategory other = (GraphicsCategory) o;
        // Intrinsics.areEqual treats two nulls as equal, so categories missing the same keys still
        // match.
        if (!Intrinsics.areEqual(categoryId, other.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(background, other.background)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(isGlobal, other.isGlobal)) {
            return false;
        }
        if (!Intrinsics.areEqual(zip, other.zip)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field adds its hash and the sum is then multiplied by 31, with null counting as 0;
        // with only categoryId 1 set, this gives 31, then 961, 29791 and 923521, and the null zip
        // leaves 923521.
        int result = (categoryId == null ? 0 : categoryId.hashCode()) * 31;
        result = (result + (background == null ? 0 : background.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (isGlobal == null ? 0 : isGlobal.hashCode())) * 31;
        return result + (zip != null ? zip.hashCode() : 0);
    }
}
