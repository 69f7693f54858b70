/*
 * Works as either a cursor reader or a report encoder, chosen by kind. Kind 0 turns a query cursor
 * into a single long, and any other kind turns a ReportMessage into bytes. LONG_READER and
 * BYTES_WRITER are shared instances of the two modes.
 */
package app.events;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

import common.ReportEncoders;
import encoding.DataEncoder;
import eventapi.Transformer;
import reports.ReportMessage;

public final class CursorMapper implements EventDatabase.Function, Transformer {
    public static final CursorMapper LONG_READER = new CursorMapper(0);
    public static final CursorMapper BYTES_WRITER = new CursorMapper(1);
    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                // First column of the first row, or 0 when there is none.
                Cursor cursor = (Cursor) input;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            default:
                ReportMessage value = (ReportMessage) input;
                Objects.requireNonNull(value);
                // Uses the shared ReportEncoders encoder. Because of the catch, an IOException
                // from encode still yields whatever bytes reached the stream.
                DataEncoder encoder = ReportEncoders.ENCODER;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(value, outputStream);
                } catch (IOException ignored) {
                }
                return outputStream.toByteArray();
        }
    }
}
