/*
 * A mutable holder for four nullable integers describing a gradient, with field-by-field equality,
 * a matching hash and a readable string form. The mask constructor fills chosen fields with 0 in
 * place of the given values.
 */
package app.model2;

import app.util.StringBuilders;

public final class GradientModel {
    public Integer gradientId;
    public Integer startColor;
    public Integer endColor;
    public Integer gradientIcon;

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.createBuilder("Gradient(id=");
        sb.append(gradientId);
        sb.append(", startColor=");
        sb.append(startColor);
        sb.append(", endColor=");
        sb.append(endColor);
        sb.append(", gradientIcon=");
        sb.append(gradientIcon);
        sb.append(')');
        return sb.toString();
    }

    public GradientModel(Integer num, Integer num2, Integer num3, Integer num4) {
        this.gradientId = num;
        this.startColor = num2;
        this.endColor = num3;
        this.gradientIcon = num4;
    }

    public GradientModel() {
        // Overload resolution picks the mask constructor because 15 is an int, so all four bits
        // are set and every field becomes 0.
        this(null, null, null, 15);
    }

    /**
     * Each set bit in i replaces an argument with 0: bit 1 the id, bit 2 the start color, bit 4
     * the end color. The icon is 0 when bit 8 is set and null otherwise. For example, mask 5 zeros
     * the id and end color, keeps the start color and leaves the icon null.
     */
    public GradientModel(Integer num, Integer num2, Integer num3, int i) {
        this((i & 1) != 0 ? Integer.valueOf(0) : num, (i & 2) != 0 ? Integer.valueOf(0) : num2, (i & 4) != 0 ? Integer.valueOf(0) : num3, (i & 8) != 0 ? 0 : null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradientModel)) {
            return false;
        }
        GradientModel other = (GradientModel) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gradientId, other.gradientId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.startColor, other.startColor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.endColor, other.endColor)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.gradientIcon, other.gradientIcon);
    }

    @Override
    public int hashCode() {
        Integer num = this.gradientId;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.startColor;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.endColor;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.gradientIcon;
        return hashCode3 + (num4 != null ? num4.hashCode() : 0);
    }
}
