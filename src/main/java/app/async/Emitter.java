/*
 * Declares an empty generic type that SingleSource.subscribe receives as its parameter.
 */
package app.async;

public interface Emitter<T> {
}
