/*
 * Wraps an Android Resources instance as a StyleSearchViewModel, throwing NullPointerException at
 * construction when given null.
 */
package app.callbacks;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesHolder implements StyleSearchViewModel {
    public final Resources resources;

    public ResourcesHolder(Resources resources) {
        Objects.requireNonNull(resources);
        this.resources = resources;
    }
}
