/*
 * Answers every request with one shared default Interceptor, after a non-null check on the
 * request.
 */
package app.threads;

import network.Interceptor;
import network.Request;

import runtime.Intrinsics;

public final class SingletonProvider implements Interceptor.Factory {

    public final Interceptor instance = Interceptor.DEFAULT;

    @Override
    public final Interceptor provide(final Request it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.instance;
    }
}
