/*
 * Supplies a new HttpLoggingInterceptor as a Kotlin Function0, so it can seed LazyKt.lazy in
 * RetrofitProvider. Each invoke creates a fresh interceptor, but the lazy wrapper calls it only
 * once.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Creates the HTTP logging interceptor used by {@link RetrofitProvider}.
 */
public final class InterceptorFactory extends Lambda implements Function0 {

    // Singleton — stateless so safe to share
    public static final InterceptorFactory INSTANCE = new InterceptorFactory();

    /**
     * Arity 0 matches Function0's no-argument invoke.
     */
    public InterceptorFactory() { super(0); }

    @Override
    public final Object invoke() {
        return new HttpLoggingInterceptor();
    }
}
