/*
 * Holds a shared INSTANCE whose executor runs work on the Android main thread, plus pool-size
 * constants based on the processor count. For example, 4 processors give a CORE_POOL_SIZE of 5 and
 * a MAX_POOL_SIZE of 9.
 */
package tasks2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final int CORE_POOL_SIZE = (Runtime.getRuntime().availableProcessors() + 1);
    public static final TaskExecutors INSTANCE = new TaskExecutors();
    public static final int MAX_POOL_SIZE = ((Runtime.getRuntime().availableProcessors() * 2) + 1);
    public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();

    public static final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            // Handler.post always queues the runnable on the main looper, even when the caller is
            // already on the main thread. A new Handler is made for every call.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
