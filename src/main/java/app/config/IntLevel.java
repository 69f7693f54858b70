/*
 * Wraps an int in an immutable value object with five shared constants for 0 through 4. Equality
 * and hashing use only the value, so new IntLevel(2) equals TWO and hashes the same.
 */
package app.config;

import java.util.Objects;

public final class IntLevel {

    public static final IntLevel ZERO  = new IntLevel(0);

    public static final IntLevel ONE   = new IntLevel(1);

    public static final IntLevel TWO   = new IntLevel(2);

    public static final IntLevel THREE = new IntLevel(3);

    public static final IntLevel FOUR  = new IntLevel(4);

    public final int value;

    public IntLevel(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        IntLevel intLevel = (IntLevel) o;

        return this.value == intLevel.value;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.value);
    }
}
