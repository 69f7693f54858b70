/*
 * Builds one Handler-backed scheduler for the Android main looper and hands it out through
 * mainThread(). The nested holder creates it when the static block first reads it. The static
 * block copies it into MAIN_THREAD and rethrows any failure through a_2.a.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import app.async.d_2;
import yk.a_2;

public final class AndroidSchedulers {



    public static final class MainHolder {
        public static final HandlerScheduler scheduler =new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    public static final HandlerScheduler MAIN_THREAD;












    /**
     * Every call returns the same instance, which was built when this class was initialised.
     */
    public static d_2 mainThread() {
        HandlerScheduler call = MAIN_THREAD;
        Objects.requireNonNull(call, "scheduler == null");
        return call;
    }

    static {
        HandlerScheduler call;
        try {
            call =MainHolder.scheduler;
            if (call == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable t) {
            throw a_2.a(t);
        }
        MAIN_THREAD = call;
    }

}
