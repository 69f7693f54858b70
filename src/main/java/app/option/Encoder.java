/*
 * Declares one generic operation that takes data, a target File and Options and returns a boolean.
 */
package app.option;

import java.io.File;

public interface Encoder<T>{
    boolean encode(T data, File file, Options options);
}
