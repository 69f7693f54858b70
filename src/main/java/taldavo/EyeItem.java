/*
 * Describes an eye entry by id, an optional icon bitmap and a rotate flag. Equality and hashing
 * use all three fields.
 */
package taldavo;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class EyeItem {
    /**
     * All three fields are public, mutable and used in equals and hashCode, so changing one while
     * the item is in a hash-based collection leaves it filed under a stale hash.
     */
    public int eyeId;
    public Bitmap eyeIcon;
    public boolean shouldRotate;

    public EyeItem() {
        // Defaults to id 0, rotation on, and no icon.
        this(0, true, (Bitmap) null);
    }

    @Override
    public final String toString() {
        return "Eye(id=" + this.eyeId + ", shouldRotate=" + this.shouldRotate + ", eyeIcon=" + this.eyeIcon + ')';
    }

    public EyeItem(int eyeId, boolean shouldRotate, Bitmap eyeIcon) {
        this.eyeId = eyeId;
        this.shouldRotate = shouldRotate;
        this.eyeIcon = eyeIcon;
    }

    public final Bitmap getEyeIcon() {
        return this.eyeIcon;
    }

    public final boolean getShouldRotate() {
        return this.shouldRotate;
    }

    @Override
    public final int hashCode() {
        int result = this.eyeId * 31;
        int iHashCode = this.shouldRotate ? 1 : 0;
        // Example: id 2, shouldRotate true, null icon gives ((2*31)+1)*31+0 = 1953.
        return ((result + iHashCode) * 31) + (this.eyeIcon == null ? 0 : this.eyeIcon.hashCode());
    }

    @Override
    public final boolean equals(Object p) {
        if (this == p) {
            return true;
        }
        if (!(p instanceof EyeItem)) {
            return false;
        }
        EyeItem eyeItem = (EyeItem) p;
        if (this.eyeId != eyeItem.eyeId) {
            return false;
        }
        if (this.shouldRotate != eyeItem.shouldRotate) {
            return false;
        }
        // areEqual treats two null icons as equal and does not throw when only one side is null.
        return Intrinsics.areEqual(this.eyeIcon, eyeItem.eyeIcon);
    }
}
