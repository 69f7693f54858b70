/*
 * Value object that Gson fills from JSON "id", "name", "icon" and a nested "yearly_calender_name".
 * All fields are nullable. equals compares the four fields null-safely, and the nested
 * YearlyCalenderName uses its own equals. hashCode combines the same four fields with multiplier
 * 31, so equal objects give equal hashes. toString lists the fields and prints the nested object
 * with its own toString.
 */
package zalmetec;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class YearlyData {
    @SerializedName("icon")
    private String icon = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("yearly_calender_name")
    private YearlyCalenderName yearlyCalenderName = null;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("YearlyData(");
        sb.append("id=");
        sb.append(this.id);
        sb.append(", ");
        sb.append("name=");
        sb.append(this.name);
        sb.append(", ");
        sb.append("icon=");
        sb.append(this.icon);
        sb.append(", ");
        sb.append("yearlyCalenderName=");
        sb.append(this.yearlyCalenderName);
        sb.append(')');
        return sb.toString();
    }

    public final String getIcon() {
        return this.icon;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final YearlyCalenderName getYearlyCalenderName() {
        return this.yearlyCalenderName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YearlyData)) {
            return false;
        }
        YearlyData yearlyData = (YearlyData) obj;
        // The checks stop at the first field that differs. The order is id, name, icon, then the
        // nested calendar name.
        if (!Intrinsics.areEqual(this.id, yearlyData.id) || !Intrinsics.areEqual(this.name, yearlyData.name) || !Intrinsics.areEqual(this.icon, yearlyData.icon) || !Intrinsics.areEqual(this.yearlyCalenderName, yearlyData.yearlyCalenderName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer itemId = this.id;
        int calenderNameHash = 0;
        int idHash = (itemId == null ? 0 : itemId.hashCode()) * 31;
        String itemName = this.name;
        // Each step multiplies the running total by 31 and adds the next field's hash, with 0 for
        // null. With id 1 and every other field null: 1 → 31 → 961 → 29791, and adding 0 for the
        // nested object leaves 29791.
        int nameHash = (idHash + (itemName == null ? 0 : itemName.hashCode())) * 31;
        String itemIcon = this.icon;
        int iconHash = (nameHash + (itemIcon == null ? 0 : itemIcon.hashCode())) * 31;
        YearlyCalenderName calenderName = this.yearlyCalenderName;
        if (calenderName != null) {
            // The nested object's hash comes from YearlyCalenderName.hashCode, which is what lets
            // the outer equals and hashCode agree.
            calenderNameHash = calenderName.hashCode();
        }
        return iconHash + calenderNameHash;
    }
}
