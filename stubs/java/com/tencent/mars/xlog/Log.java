// Stand-in for Mars xlog (com.tencent.mars:mars-xlog, native, not served by the registry).
// Log: the xlog logging front; messages go to android.util.Log (no native log file).
package com.tencent.mars.xlog;

public class Log {
    private Log() {
    }

    private static String format(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    public static void v(String tag, String format, Object... args) {
        android.util.Log.v(tag, format(format, args));
    }

    public static void d(String tag, String format, Object... args) {
        android.util.Log.d(tag, format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        android.util.Log.i(tag, format(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        android.util.Log.w(tag, format(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        android.util.Log.e(tag, format(format, args));
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        android.util.Log.e(tag, format(format, args), tr);
    }

    /**
     * Both flush and close have empty bodies in this stub, unlike xlog, where they write buffered
     * entries to the log file and then close it.
     */
    public static void appenderFlush(boolean isSync) {
    }

    public static void appenderClose() {
    }
}
