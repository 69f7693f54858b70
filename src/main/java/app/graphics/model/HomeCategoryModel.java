/*
 * Serializable home-screen section holding a name, an icon, pid, a list of ImageItem and a list of
 * SubCategory. ratio and type are mutable and set to "1:1" and "Image" by the constructor. equals,
 * hashCode and toString use only name, icon, pid and the two lists, so ratio and type never affect
 * equality. The constructor stores the list references as given, so changes the caller makes to
 * those lists show up here.
 */
package app.graphics.model;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import home.ImageItem;
import home.SubCategory;

public final class HomeCategoryModel implements java.io.Serializable {
    public String name;
    public final ArrayList<SubCategory> subCategoryList;
    public final ArrayList<ImageItem> list;
    public String type;
    public final int pid;
    public String ratio;
    public String icon;

    public HomeCategoryModel(String name, String icon, int pid, ArrayList<ImageItem> list, ArrayList<SubCategory> subCategoryList) {
        this.name = name; this.icon = icon; this.pid = pid; this.list = list; this.subCategoryList = subCategoryList; this.ratio = "1:1"; this.type = "Image";
    }

    public HomeCategoryModel() {
        // The default instance has a null name, null list and null subCategoryList, so getList can
        // return null.
        this(null, "", 0, null, null);
    }

    public final ArrayList<ImageItem> getList() {
        return this.list;
    }

    public final String getName() {
        return this.name;
    }

    public final String toString() {
        return new StringBuilder("HomeCategoryModel(name=").append(this.name).append(", icon=").append(this.icon).append(", pid=").append(this.pid).append(", list=").append(this.list).append(", subCategoryList=").append(this.subCategoryList).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeCategoryModel)) {
            return false;
        }
        HomeCategoryModel other = (HomeCategoryModel) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, other.icon)) {
            return false;
        }
        if (pid != other.pid) {
            return false;
        }
        // List equality uses ArrayList.equals, which compares elements in order through
        // ImageItem's own equals.
        if (!Intrinsics.areEqual(list, other.list)) {
            return false;
        }
        if (!Intrinsics.areEqual(subCategoryList, other.subCategoryList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every reference field is checked for null. Example: all nulls with pid 5 give
        // ((0*31+5)*31)*31 = 4805.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        result = ((result + (icon == null ? 0 : icon.hashCode())) * 31 + pid) * 31;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        return result + (subCategoryList != null ? subCategoryList.hashCode() : 0);
    }

}
