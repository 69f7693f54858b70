package app.ads;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

import ka.f0_2;

public final class ConsentManager {
    public static volatile ConsentManager instance;
    public static final Lock lock;
    public final f0_2 consentInformation;

    static {
        lock = new Lock();
    }

    public ConsentManager(Context context) {
        super();
        ka.d_2 core;
        // The shared ka.k_2.a is created once, under the class lock. Later instances reuse it.
        synchronized (ka.k_2.class) {
            if (ka.k_2.a == null) {
                // The application context must be an Application, or this cast throws. The passed
                // context itself is not kept.
                Application applicationContext = (Application) context.getApplicationContext();
                Objects.requireNonNull(applicationContext);
                ka.k_2.a = new ka.d_2(applicationContext);
            }
            core = ka.k_2.a;
        }
        f0_2 info = (f0_2) core.j.b();
        pl.j_2.e(info, "getConsentInformation(context)");
        this.consentInformation = info;
    }

    public static final class Lock {
    }
}
