/*
 * Holds a non-null byte array as a resource whose size is the array length and whose get returns
 * that same array; recycle does nothing.
 */
package app.resource;

import b4.x_2;

import java.util.Objects;

public final class BytesResource implements x_2<byte[]> {
    public final byte[] data;

    public BytesResource(byte[] data) {
        // A null array fails here with NullPointerException carrying this message, so get and
        // getSize never see null.
        Objects.requireNonNull(data, "Argument must not be null");
        this.data = data;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
