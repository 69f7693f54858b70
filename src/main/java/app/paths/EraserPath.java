/*
 * Wraps a Path as a value. Equality and hash depend only on the wrapped path, which may be null
 * (hash 0).
 */
package app.paths;

import android.graphics.Path;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public final class EraserPath {
    public Path path;

    @Override
    public final String toString() {
        return StringBuilders.createBuilder("EraserPath(path=")
                .append(this.path).append(')').toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof EraserPath)) return false;
        EraserPath eraserPath = (EraserPath)object;
        // Intrinsics.areEqual is a null-safe equals, so two wrappers of null are equal.
        if (!Intrinsics.areEqual(this.path, eraserPath.path)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.path == null ? 0 : this.path.hashCode();
    }

    public EraserPath(Path path) {
        super();
        this.path = path;
    }
}
