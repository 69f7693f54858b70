/*
 * Schedules Runnables onto the thread of an Android Handler as a d_2 scheduler, always with zero
 * delay. c() posts a task straight to the Handler. a() returns a HandlerWorker, which tags its
 * messages with itself so they can all be removed at once. Every task is wrapped in a
 * ScheduledTask, which serves both as the Message callback and as the handle returned to callers.
 */
package app.mainthread;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.async.d_2;

public final class HandlerScheduler
        extends d_2 {


    public final Handler handler;

    public HandlerScheduler(Handler handler) {

        this.handler = handler;




    }

    @Override
    @SuppressLint("NewApi")
    public final pk.b_2 c(Runnable run) {
        // The unit only feeds toMillis(0), which is 0, so the message is queued to run as soon as
        // the looper reaches it.
        TimeUnit unit = TimeUnit.NANOSECONDS;
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");
        ScheduledTask scheduled = new ScheduledTask(this.handler, run);
        Message message = Message.obtain(this.handler, scheduled);


        this.handler.sendMessageDelayed(message, unit.toMillis(0L));
        return scheduled;
    }

    /**
     * Workers from this scheduler never mark their messages asynchronous.
     */
    @Override
    public final d_2.b_2 a() {
        return new HandlerWorker(this.handler, false);
    }

    public static final class ScheduledTask
            implements Runnable, pk.b_2 {

        public final Handler handler;

        public final Runnable task;
        public volatile boolean disposed;

        public ScheduledTask(Handler handler, Runnable task) {
            this.handler = handler;

            this.task = task;


        }

        @Override
        public final void dispose() {
            // Removing the callback cancels the task only if the looper has not started it yet; a
            // task that is running or finished is unaffected.
            this.handler.removeCallbacks(this);
            this.disposed = true;
        }

        @Override
        public final void run() {
            try {
                this.task.run();
            } catch (Throwable t) {
                // Exceptions from the task go to zk.a_2.b instead of propagating out through the
                // Handler's looper.
                zk.a_2.b(t);
            }
        }

    }

    public static final class HandlerWorker
            extends d_2.b_2 {

        /**
         * When true, each message is made asynchronous, which on Android lets it run past
         * synchronous barriers in the message queue.
         */
        public final boolean async;


        public final Handler handler;

        public volatile boolean disposed;


        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        @SuppressLint("NewApi")
        public final pk.b_2 a(Runnable run) {
            TimeUnit unit = TimeUnit.NANOSECONDS;
            Objects.requireNonNull(unit, "unit == null");

            if (this.disposed) {
                return sk.c_2.INSTANCE;
            }
            ScheduledTask scheduled = new ScheduledTask(this.handler, run);
            Message message = Message.obtain(this.handler, scheduled);
            // Tag the message with this worker so dispose() can remove all of its messages.
            message.obj = this;
            if (this.async) {
                message.setAsynchronous(true);
            }

            this.handler.sendMessageDelayed(message, unit.toMillis(0L));


            // Disposed while scheduling: take the task back out again.
            if (this.disposed) {
                this.handler.removeCallbacks(scheduled);
                return sk.c_2.INSTANCE;
            }
            return scheduled;
        }

        @Override
        public final void dispose() {
            // The flag is set before the removal, so a concurrent schedule call either returns
            // early or sees the flag in its second check and withdraws its own task.
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }


    }


}
