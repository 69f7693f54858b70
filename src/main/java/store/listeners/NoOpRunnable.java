/*
 * Shared, stateless Runnable whose run does nothing when called.
 */
package store.listeners;

public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
