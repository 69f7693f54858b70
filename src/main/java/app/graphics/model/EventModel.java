/*
 * Serializable type with no fields, whose equality and hashing treat every instance as the same
 * value.
 */
package app.graphics.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event entry that holds no fields, so any two instances are equal.
 */
public final class EventModel implements java.io.Serializable {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventModel)) {
            return false;
        }
        // Both checks compare null with null and always pass, so equals returns true for any two
        // EventModel objects.
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    // All instances are equal, so they share one hash code.
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        // Returns fixed text that is identical for every instance.
        return "EventModel(id=0, name=null, path=null, is_premium=false)";
    }
}
