/*
 * Scheduler that gives each worker its own executor, all sharing one thread factory.
 */
package rx.scheduler;

import app.async.Scheduler;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {


    public static final RxThreadFactory sharedFactory;

    public final ThreadFactory threadFactory;

    static {
        // The priority comes from the rx2.newthread-priority system property, default 5, clamped
        // to 1..10; for example 15 becomes 10 and 0 becomes 1.
        int max = Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5).intValue()));
        sharedFactory = new RxThreadFactory("RxNewThreadScheduler", max, false);
    }

    public NewThreadScheduler() {
        super();
        RxThreadFactory threadFactory = sharedFactory;
        this.threadFactory = threadFactory;
    }

    @Override // app.async.Scheduler
    public final Scheduler.Worker createWorker() {
        return new NewThreadWorker(threadFactory);
    }
}
