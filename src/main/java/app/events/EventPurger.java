/*
 * Deletes events older than a cutoff timestamp and returns the number of rows deleted. Before
 * deleting, it hands per-transport counts of those rows to a MultiListenerAdapter.
 */
package app.events;

import android.database.sqlite.SQLiteDatabase;

import java.util.Objects;

import app.editor.MultiListenerAdapter;

public final class EventPurger implements EventDatabase.Function {
    public final EventDatabase helper;
    public final long timestampMs;

    public EventPurger(EventDatabase eventDatabase, long timestampMs) {
        this.helper = eventDatabase;
        this.timestampMs = timestampMs;
    }

    @Override
    public final Object apply(Object input) {
        EventDatabase eventDatabase = helper;
        long timestampMs = this.timestampMs;
        SQLiteDatabase database = (SQLiteDatabase) input;
        Objects.requireNonNull(eventDatabase);
        String[] selectionArgs = new String[]{String.valueOf(timestampMs)};
        // Counting must run before the delete, which removes the rows it counts. Both use the same
        // strict less-than cutoff, so an event at exactly timestampMs stays.
        EventDatabase.readCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs), new MultiListenerAdapter(eventDatabase));
        return database.delete("events", "timestamp_ms < ?", selectionArgs);
    }
}
