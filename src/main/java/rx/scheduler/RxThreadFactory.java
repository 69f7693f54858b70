/*
 * ThreadFactory that names threads prefix-N, using its own AtomicLong value as the counter, and
 * gives every thread a fixed priority and daemon status.
 */
package rx.scheduler;

import androidx.appcompat.widget.StringOutline;

import text.StringBuilders;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {


    private static final long serialVersionUID = -7789753024099756196L;
    public final boolean daemon;

    public final String prefix;
    public final int priority;

    /**
     * Defaults to priority 5 and a false daemon flag.
     */
    public RxThreadFactory(String prefix) {
        this(prefix, 5, false);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        StringBuilder sb = new StringBuilder(this.prefix);
        sb.append('-');
        // The counter starts at 0, so the first thread is prefix-1 and the next prefix-2;
        // incrementAndGet keeps names unique across concurrent calls.
        sb.append(incrementAndGet());
        String name = sb.toString();
        Thread thread;
        // The daemon flag only chooses between NamedThread and a plain Thread; both kinds are
        // marked daemon below, so none keeps the JVM alive.
        if (this.daemon) {
            thread = new NamedThread(runnable, name);
        } else {
            thread = new Thread(runnable, name);
        }
        // setPriority throws IllegalArgumentException outside 1..10, so callers must pass a value
        // in that range, as the clamp in NewThreadScheduler does.
        thread.setPriority(this.priority);
        thread.setDaemon(true);
        return thread;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = StringBuilders.createBuilder("RxThreadFactory[");
        return StringOutline.appendBoth(builder, this.prefix, "]");
    }

    public static final class NamedThread extends Thread {
        public NamedThread(Runnable runnable, String name) {
            super(runnable, name);
        }
    }

    public RxThreadFactory(String prefix, int priority, boolean daemon) {
        super();
        this.prefix = prefix;
        this.priority = priority;
        this.daemon = daemon;
    }
}
