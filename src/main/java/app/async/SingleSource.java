/*
 * Source whose subscribe call hands results to an Emitter and may throw any exception.
 */
package app.async;

public interface SingleSource<T> {

    void subscribe(Emitter<T> emitter) throws Exception;

}
