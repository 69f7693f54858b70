/*
 * Value object that Gson fills from JSON "name" and "sub_category_new_id". Both fields are
 * nullable and default to null. equals and hashCode use both fields in a null-safe way, so equal
 * objects always hash the same. toString prints them in the form
 * YearlyCalenderName(subCategoryNewId=…, name=….
 */
package zalmetec;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.util.ToStringHelper2;

public final class YearlyCalenderName {
    @SerializedName("name")
    private String name = null;
    @SerializedName("sub_category_new_id")
    private Integer subCategoryNewId = null;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("YearlyCalenderName(");
        sb.append("subCategoryNewId=");
        sb.append(this.subCategoryNewId);
        sb.append(", ");
        sb.append("name=");
        return ToStringHelper2.finish(sb, this.name, ')');
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YearlyCalenderName)) {
            return false;
        }
        YearlyCalenderName yearlyCalenderName = (YearlyCalenderName) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Objects that
        // are null on both fields are therefore equal.
        if (!Intrinsics.areEqual(this.subCategoryNewId, yearlyCalenderName.subCategoryNewId) || !Intrinsics.areEqual(this.name, yearlyCalenderName.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer categoryId = this.subCategoryNewId;
        int nameHash = 0;
        // The hash is 31 times the id hash plus the name hash, with 0 for null. For example, id 2
        // with a null name gives 62.
        int idHash = (categoryId == null ? 0 : categoryId.hashCode()) * 31;
        String str = this.name;
        if (str != null) {
            nameHash = str.hashCode();
        }
        return idHash + nameHash;
    }
}
