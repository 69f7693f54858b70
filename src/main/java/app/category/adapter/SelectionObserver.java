package app.category.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionObserver extends kotlin.properties.ObservableProperty<Object> {

    // Reference to the HashtagAdapter to access its properties and methods
    public final HashtagAdapter adapter;

    public SelectionObserver(Object obj, HashtagAdapter hashtagAdapter) {
        super(obj);
        this.adapter = hashtagAdapter;
    }

    @Override
    public final void afterChange(kotlin.reflect.KProperty<?> property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");

        int newPosition = ((Number) newValue).intValue();
        int oldPosition = ((Number) oldValue).intValue();

        // Notify the adapter that the item at the old position has changed
        this.adapter.notifyItemChanged(oldPosition);

        // Check if the new position is valid, i.e., within the adapter's dataset
        HashtagAdapter hashtagAdapter = this.adapter;
        // The new row is redrawn only when it lies within 0 to a.f.size() - 1. A position of -1 or
        // a stale index past the end is skipped.
        boolean isValidPosition = newPosition >= 0 && newPosition < hashtagAdapter.getCurrentList().size();

        // If the new position is valid, notify the adapter of the change
        if (isValidPosition) {
            this.adapter.notifyItemChanged(newPosition);
        }
    }
}
