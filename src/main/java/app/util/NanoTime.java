/*
 * Converts a start value taken from SystemClock.elapsedRealtimeNanos into elapsed milliseconds;
 * for example, 2,500,000 ns elapsed gives 2.5 ms.
 */
package app.util;

import android.os.SystemClock;

public final class NanoTime {

    public static final int ZERO;
    public static final double NANOS_TO_MILLIS;

    public static double elapsedMillis(long startNanos) {
        return ((double) (SystemClock.elapsedRealtimeNanos() - startNanos)) * NANOS_TO_MILLIS;
    }

    static {
        ZERO = 0;
        NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, (double) 6);
    }
}
