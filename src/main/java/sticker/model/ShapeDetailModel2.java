/*
 * Holds a shape's fill color, a type string, four corner values and an optional gradient given as
 * a color list and an angle, with value equality over all eight fields. Every constructor ends in
 * the eight-argument one, and the no-argument, mask and six-argument forms leave the list null and
 * the angle 0. The color field is the one non-final field, and equals, hashCode and toString all
 * read it, so changing it after the object is stored in a hash-based collection changes its hash.
 */
package sticker.model;

import androidx.activity.h_2;

import java.util.ArrayList;


import app.util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeDetailModel2 {

    public String color;
    public final String type;
    public final float leftTop;
    public final float leftBottom;
    public final float rightTop;
    public final float rightBottom;
    public final ArrayList<Integer> colors;
    public final int angle;

    public ShapeDetailModel2() {
        // Mask 255 sets bits 1 through 128, but the mask constructor reads only the six low bits 1
        // to 32. So color and type become empty strings, all four corners become 0f, and the null
        // and zero arguments are never used.
        this(null, null, 0.0f, 0.0f, 0.0f, 0.0f, 255);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ShapeDetailModel2(String color, String type, float leftTop, float leftBottom, float rightTop, float rightBottom, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps type, leftBottom, rightTop and rightBottom as
        // passed, but uses "" for color and 0f for leftTop. Bits above 32 have no effect here.
        this((mask & 1) != 0 ? "" : color, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? 0f : leftTop, (mask & 8) != 0 ? 0f : leftBottom, (mask & 16) != 0 ? 0f : rightTop, (mask & 32) != 0 ? 0f : rightBottom,null,0);
    }

    // Without a gradient: colors null and angle 0, as in the mask constructor.
    public ShapeDetailModel2(String color, String type, float leftTop, float leftBottom, float rightTop, float rightBottom) {
        this(color, type, leftTop, leftBottom, rightTop, rightBottom, null, 0);
    }

    public ShapeDetailModel2(String color, String type, float leftTop, float leftBottom, float rightTop, float rightBottom, ArrayList<Integer> colors, int angle) {
        this.color = color;
        this.type = type;
        this.leftTop = leftTop;
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        this.rightBottom = rightBottom;
        // The list reference is stored as given, so later changes to that list show up in equals,
        // hashCode and toString.
        this.colors = colors;
        this.angle = angle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShapeDetailModel2)) {
            return false;
        }
        ShapeDetailModel2 shapeDetailModel2 = (ShapeDetailModel2) other;
        if (!Intrinsics.areEqual(this.color, shapeDetailModel2.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, shapeDetailModel2.type)) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f.
        if (Float.compare(this.leftTop, shapeDetailModel2.leftTop) != 0) {
            return false;
        }
        if (Float.compare(this.leftBottom, shapeDetailModel2.leftBottom) != 0) {
            return false;
        }
        if (Float.compare(this.rightTop, shapeDetailModel2.rightTop) != 0) {
            return false;
        }
        if (Float.compare(this.rightBottom, shapeDetailModel2.rightBottom) != 0) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, so two null lists match, and two lists match
        // when they hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.colors, shapeDetailModel2.colors)) {
            return false;
        }
        if (this.angle != shapeDetailModel2.angle) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null color, type or color list each contributes 0, which agrees with equals treating
        // two nulls as equal.
        String colorValue = this.color;
        int typeHash = 0;
        int colorHash = (colorValue == null ? 0 : colorValue.hashCode()) * 31;
        String typeValue = this.type;
        if (typeValue != null) {
            typeHash = typeValue.hashCode();
        }
        int cornersHash = h_2.a(this.rightBottom, h_2.a(this.rightTop, h_2.a(this.leftBottom, h_2.a(this.leftTop, (colorHash + typeHash) * 31, 31), 31), 31), 31);
        ArrayList<Integer> colorList = this.colors;
        return ((cornersHash + (colorList != null ? colorList.hashCode() : 0)) * 31) + this.angle;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.create("ShapeDetailModel(color=");
        builder.append(this.color);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", leftTop=");
        builder.append(this.leftTop);
        builder.append(", leftBottom=");
        builder.append(this.leftBottom);
        builder.append(", rightTop=");
        builder.append(this.rightTop);
        builder.append(", rightBottom=");
        builder.append(this.rightBottom);
        builder.append(", colors=");
        builder.append(this.colors);
        builder.append(", angle=");
        return builder.append(this.angle).append(')').toString();
    }
}
