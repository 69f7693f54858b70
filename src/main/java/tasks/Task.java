/*
 * Abstract result holder that declares one query, isSuccessful, for subclasses to implement.
 */
package tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();
}
