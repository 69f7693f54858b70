/*
 * Turns rows of the events table into EventEntry objects appended to the caller's list, fetching
 * split payloads from event_payloads when needed. apply relies on a fixed column order at indexes
 * 0 to 7: id, transport name, event millis, uptime millis, encoding name, inline bytes, code and
 * an inline flag. It returns null, and the list passed to the constructor carries the result.
 */
package app.events;

import android.database.Cursor;

import java.util.List;
import java.util.Objects;

import eventapi.Encoding;
import transport.EventContext;
import transport.EventRecord;
import transport.EventRecordImpl;
import transport.PayloadBytes;

public final class EventRowReader implements EventDatabase.Function {
    public final EventDatabase helper;
    public final List events;
    public final EventContext request;

    public EventRowReader(EventDatabase eventDatabase, List events, EventContext request) {
        this.helper = eventDatabase;
        this.events = events;
        this.request = request;
    }

    @Override
    public final Object apply(Object input) {
        EventDatabase eventDatabase = this.helper;
        List events = this.events;
        EventContext eventContext = this.request;
        Cursor cursor = (Cursor) input;
        Objects.requireNonNull(eventDatabase);
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // A nonzero flag means the payload bytes are in column 5 of this row.
            boolean inline = cursor.getInt(7) != 0;
            EventRecord.Builder builder = EventRecord.builder();
            builder.setTransportName(cursor.getString(1));
            builder.setEventMillis(cursor.getLong(2));
            builder.setUptimeMillis(cursor.getLong(3));
            if (inline) {
                String string = cursor.getString(4);
                PayloadBytes payload = new PayloadBytes(string == null ? EventDatabase.NULL_VALUE : new Encoding(string), cursor.getBlob(5));
                ((EventRecordImpl.Builder) builder).payload = payload;
            } else {
                // The payload is stored in separate rows of event_payloads.
                String string2 = cursor.getString(4);
                // Chunks are read ordered by sequence_num and joined by PayloadBytesReader. In
                // both branches a null encoding name becomes EventDatabase.NULL_VALUE.
                PayloadBytes payload = new PayloadBytes(string2 == null ? EventDatabase.NULL_VALUE : new Encoding(string2),
                        (byte[]) EventDatabase.readCursor(eventDatabase.readableDb().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), PayloadBytesReader.INSTANCE));
                ((EventRecordImpl.Builder) builder).payload = payload;
            }
            // A null code column leaves the builder's code unset rather than 0.
            if (!cursor.isNull(6)) {
                Integer code = cursor.getInt(6);
                ((EventRecordImpl.Builder) builder).code = code;
            }
            events.add(new EventEntry(eventId, eventContext, builder.build()));
        }
        return null;
    }
}
