/*
 * Mutable settings for a gradient: whether it is on, its colour list, type, radial inner flag,
 * linear orientation and a selection index. Equals, hashCode and toString cover all six fields.
 * Orientation can be reached through the linearOrientation field and through the
 * getGradientOrientation/setGradientOrientation pair, which read and write that same field. Both
 * orientation setters reject null.
 */
package app.datamodel;

import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.StringBuilders;

public final class GradientModel {
    public GradientDrawable.Orientation linearOrientation;
    /**
     * Starts as a two-element list of zeros; the list is public and mutable, so changing it
     * changes what equals and hashCode return.
     */
    public ArrayList<Integer> gradientColors = new ArrayList<>(Arrays.asList(0, 0));
    public int gradientSelection = 0;
    public int gradientType = 0;
    public boolean isGradientEnabled = false;
    public boolean radialInner = true;

    // The arguments are ignored; every field starts at its default value.
    public GradientModel(boolean gradientEnabled, ArrayList colors, int type, boolean inner, GradientDrawable.Orientation orientation, int selection, int mask, DefaultConstructorMarker marker) {
        // The orientation field has no initializer, so TOP_BOTTOM is given here as its starting
        // value.
        this.linearOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
    }

    @Override
    public final String toString() {
        return StringBuilders.createBuilder("GradientModel(isGradientEnabled=").append(this.isGradientEnabled).append(", gradientColors=").append(this.gradientColors).append(", gradientType=").append(this.gradientType).append(", radialInner=").append(this.radialInner).append(", linearOrientation=").append(this.linearOrientation).append(", gradientSelection=").append(this.gradientSelection).append(')').toString();
    }

    public GradientModel() {
        this(false, null, 0, false, null, 0, 63, null);
    }

    public final void setLinearOrientation(GradientDrawable.Orientation orientation) {
        Intrinsics.checkNotNullParameter(orientation, "<set-?>");
        this.linearOrientation = orientation;
    }

    public final boolean isRadialInner() {
        return this.radialInner;
    }

    public final void setRadialInner(boolean inner) {
        this.radialInner = inner;
    }

    public final GradientDrawable.Orientation getGradientOrientation() {
        return this.linearOrientation;
    }

    /**
     * Delegates to setLinearOrientation so both routes share its null check.
     */
    public final void setGradientOrientation(GradientDrawable.Orientation orientation) {
        setLinearOrientation(orientation);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradientModel)) {
            return false;
        }
        GradientModel other = (GradientModel) obj;
        if (this.isGradientEnabled != other.isGradientEnabled) {
            return false;
        }
        // Compares the lists element by element, so two distinct lists holding the same colours in
        // the same order match.
        if (!Intrinsics.areEqual(this.gradientColors, other.gradientColors)) {
            return false;
        }
        if (this.gradientType != other.gradientType) {
            return false;
        }
        if (this.radialInner != other.radialInner) {
            return false;
        }
        if (this.linearOrientation != other.linearOrientation) {
            return false;
        }
        return this.gradientSelection == other.gradientSelection;
    }

    @Override
    public final int hashCode() {
        int enabledHash = this.isGradientEnabled ? 1 : 0;
        int hashCode = this.gradientColors.hashCode() + (enabledHash * 31);
        // With default fields the colour list [0,0] hashes to 961 and enabledHash is 0, so
        // hashCode is 961 and radialPart is (961*31+0)*31+1 = 923522. The orientation's enum hash
        // is identity-based, so the final value can differ between runs and should not be stored.
        int radialPart = (((hashCode * 31) + this.gradientType) * 31) + (this.radialInner ? 1 : 0);
        return ((this.linearOrientation.hashCode() + (radialPart * 31)) * 31) + this.gradientSelection;
    }
}
