/*
 * Holds two float navigation arguments, x and y, read from a Bundle with 0.0f for any missing key,
 * and compares and hashes instances by both values.
 */
package app.callbacks2;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class RotationFragmentArgs
        implements NavArgs {

    public final float x;
    public final float y;

    public RotationFragmentArgs() {
        this.x = 0.0f;
        this.y = 0.0f;
    }

    public static final RotationFragmentArgs fromBundle(Bundle
                                                                bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(RotationFragmentArgs.class.getClassLoader());
        // If a key is present but does not hold a float, Bundle.getFloat also returns 0.0f.
        float x = bundle.containsKey("x") ? bundle.getFloat("x") : 0.0f;
        float y = bundle.containsKey("y") ? bundle.getFloat("y") : 0.0f;
        return new RotationFragmentArgs(x, y);
    }

    @Override
    public final String toString() {
        return "RotationFragmentArgs(x=" + x + ", y=" + y + ')';
    }

    public final float getOffsetX() {
        return x;
    }

    public final float getOffsetY() {
        return y;
    }

    public RotationFragmentArgs(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RotationFragmentArgs)) return false;
        RotationFragmentArgs rotationFragmentArgs = (RotationFragmentArgs) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the floatToIntBits hash below.
        if (Float.compare(this.x, rotationFragmentArgs.x) != 0) return false;
        return Float.compare(this.y, rotationFragmentArgs.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: x=0f and y=0f hash to 0. Swapping nonzero x and y usually changes the hash,
        // because only x is multiplied by 31.
        return (Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(this.y);
    }


}
