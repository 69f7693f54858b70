/*
 * Wraps a stream whose total size is known in advance and counts the bytes read through it. The
 * read methods route their results through accountRead, so a stream that ends early raises an
 * IOException instead of looking like a normal end of data.
 */
package app.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {

    public final long expectedLength;
    public int bytesRead;

    public CountingInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    /**
     * Adds any non-negative count. On -1 it throws if fewer than expectedLength bytes were
     * counted: with 10 expected and 8 read, the message reports "expected: 10, but read: 8".
     */
    public final int accountRead(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException("Failed to read all expected data, expected: " + expectedLength + ", but read: " + bytesRead);
        }
        return read;
    }

    @Override
    public final synchronized int read() throws IOException {
        int read = super.read();
        // A single read returns the byte value itself, so it is turned into a count of 1, or into
        // -1 at end of stream.
        accountRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        return accountRead(super.read(buffer, offset, length));
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream reports, cast
        // to int.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }
}
