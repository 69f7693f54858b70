/*
 * Singleton that holds three executors: a direct one that runs work inline, the main-thread
 * executor taken from tasks2.TaskExecutors, and a thread pool sized by that class's constants.
 */
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {
    public static final TaskExecutors instance = new TaskExecutors();

    public final DirectExecutor directExecutor;

    public final tasks2.TaskExecutors.MainThreadExecutor callbackExecutor;

    public final ThreadPoolExecutor threadPool;

    /** Runs each task on the calling thread. */
    public static final class DirectExecutor implements Executor {
        public final void execute(Runnable runnable) {
            runnable.run();
        }
    }

    public TaskExecutors() {
        tasks2.TaskExecutors taskExecutors = tasks2.TaskExecutors.INSTANCE;
        // Because the LinkedBlockingQueue is unbounded, the pool never grows past CORE_POOL_SIZE
        // threads. MAX_POOL_SIZE would only matter if the queue refused a task, which this queue
        // does not.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(tasks2.TaskExecutors.CORE_POOL_SIZE, tasks2.TaskExecutors.MAX_POOL_SIZE, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Idle threads, core threads included, exit after one second, so an unused pool holds no
        // threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        this.threadPool = threadPoolExecutor;
        this.directExecutor = new DirectExecutor();
        this.callbackExecutor = tasks2.TaskExecutors.INSTANCE.mainThreadExecutor;
    }
}
