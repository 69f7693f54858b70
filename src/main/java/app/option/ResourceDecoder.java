/*
 * Declares handles, which tests data against Options, and decode, which produces an x_2<Z> at a
 * given width and height.
 */
package app.option;

import b4.x_2;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    x_2<Z> decode(T data, int outWidth, int outHeight, Options options) throws IOException;
    boolean handles(T data, Options options) throws IOException;
}
