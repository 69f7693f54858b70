/*
 * Builds threads that all carry one fixed name and one daemon flag, for use as an executor's
 * ThreadFactory.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements java.util.concurrent.ThreadFactory  {
    public final String threadName;
    public final boolean daemon;

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, threadName);
        // A daemon thread does not keep the JVM alive once all non-daemon threads finish.
        thread.setDaemon(daemon);
        return thread;
    }

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName; this.daemon = daemon;
    }
}
