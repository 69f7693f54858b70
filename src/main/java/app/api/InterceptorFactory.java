package app.api;

import ol.a_2;

import pl.k_2;

/**
 * Creates the HTTP logging interceptor used by {@link RetrofitProvider}.
 */
public final class InterceptorFactory extends k_2 implements a_2 {

    // Singleton — stateless so safe to share
    public static final InterceptorFactory INSTANCE = new InterceptorFactory();

    public InterceptorFactory() { super(0); }

    @Override
    public final Object invoke() {
        return new sm.a_2(null, 1, null);
    }
}
