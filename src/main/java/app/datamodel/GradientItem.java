/*
 * Value object holding an id, two colour values and an icon value, all nullable Integers, with
 * field-by-field equality, a matching null-tolerant hash and a readable text form.
 */
package app.datamodel;

import app.util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class GradientItem {
    public Integer endColor;
    public Integer gradientIcon;
    public Integer id;
    public Integer startColor;

    /**
     * No argument is checked, so any field may be null.
     */
    public GradientItem(Integer id, Integer startColor, Integer endColor, Integer gradientIcon) {
        this.id = id;
        this.startColor = startColor;
        this.endColor = endColor;
        this.gradientIcon = gradientIcon;
    }

    @Override
    public final String toString() {
        return StringBuilders.createBuilder("Gradient(id=").append(this.id).append(", startColor=").append(this.startColor).append(", endColor=").append(this.endColor).append(", gradientIcon=").append(this.gradientIcon).append(')').toString();
    }

    /**
     * Builds an item with all four fields set to 0, not null.
     */
    public GradientItem() {
        this(0, 0, 0, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradientItem)) {
            return false;
        }
        GradientItem other = (GradientItem) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startColor, other.startColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endColor, other.endColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gradientIcon, other.gradientIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, start, end, icon, multiplying the running total by 31
        // before each addition and counting null as 0; for 1, 2, 3, 4 it gives
        // ((1*31+2)*31+3)*31+4 = 31810. Null and 0 hash alike, yet equals tells them apart, which
        // hash codes allow.
        int iconHash = 0;
        Integer idValue = this.id;
        int idPart = (idValue == null ? 0 : idValue.hashCode()) * 31;
        Integer startValue = this.startColor;
        int startPart = (idPart + (startValue == null ? 0 : startValue.hashCode())) * 31;
        Integer endValue = this.endColor;
        int endPart = (startPart + (endValue == null ? 0 : endValue.hashCode())) * 31;
        Integer iconValue = this.gradientIcon;
        if (iconValue != null) {
            iconHash = iconValue.hashCode();
        }
        return endPart + iconHash;
    }
}
