/*
 * Specialises Encoder to x_2 values and adds a query for the EncodeStrategy under given Options.
 */
package app.option;

import b4.x_2;

public interface ResourceEncoder<T> extends Encoder<x_2<T>>{
    EncodeStrategy getEncodeStrategy(Options options);
}
