/*
 * Stateless callback that writes each received string to the debug log under the AddText_Fragment
 * tag and returns Unit.
 */
package ui.addfragments;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final  class LogObserver extends Lambda implements Function1 {
    /**
     * The observer holds no state, so this one shared copy is enough.
     */
    public static final  LogObserver INSTANCE;

    static {
        INSTANCE = new LogObserver();
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails the cast with ClassCastException; a null string is logged as
        // null.
        Log.d("AddText_Fragment", "setupObservers: " + ((String) obj));
        return Unit.INSTANCE;
    }

    public LogObserver() {
        super(1);
    }
}
