/*
 * Object-pool helpers. create wraps a pool of capacity max in a ResettingPool. That pool falls
 * back to a factory when the inner pool yields null, flips each Poolable's verifier released flag
 * on acquire and release, and runs a resetter before handing an object back to the inner pool. The
 * resetter supplied by create does nothing.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;

import r0.Pool;
import r0.f_2;

public final class FactoryPools {
    public interface Resetter<T> {
        void reset(@NonNull T t);
    }
    /**
     * A single shared resetter that leaves objects untouched. It is used by create for every type.
     */
    public static final FactoryPools.Resetter<Object> noOpResetter =
            new FactoryPools.Resetter<Object>() {
                @Override
                public void reset(@NonNull Object object) {}
            };

    public static final class ResettingPool<T> implements Pool<T> {
        public final Pool<T> delegate;
        public final FactoryPools.Factory<T> factory;
        public final FactoryPools.Resetter<T> resetter;

        public ResettingPool(Pool<T> pool, FactoryPools.Factory<T> factory,
                                             FactoryPools.Resetter<T> resetter) {
            this.delegate = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = delegate.acquire();
            // A null from the inner pool means nothing is stored, so a fresh object comes from the
            // factory. The creation is logged only when verbose logging is enabled for the
            // FactoryPools tag.
            if (result == null) {
                result = factory.newInstance();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof FactoryPools.Poolable) {
                ((StateVerifier.DefaultVerifier) ((FactoryPools.Poolable) result).getPoolState()).released = false;
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof FactoryPools.Poolable) {
                ((StateVerifier.DefaultVerifier) ((FactoryPools.Poolable) instance).getPoolState()).released = true;
            }
            resetter.reset(instance);
            // The boolean result comes directly from the inner pool.
            return delegate.release(instance);
        }
    }

    @NonNull
    public static <T extends FactoryPools.Poolable> Pool<T> create(
            int max, @NonNull FactoryPools.Factory<T> factory) {
        f_2<T> pool = new f_2<>(max);
        @SuppressWarnings("unchecked")
        FactoryPools.Resetter<T> resetter = (FactoryPools.Resetter<T>) (FactoryPools.Resetter<?>) noOpResetter;
        return new FactoryPools.ResettingPool<>(pool, factory, resetter);
    }

    public interface Factory<T> {
        T newInstance();
    }

    /**
     * Objects that expose a verifier whose released flag ResettingPool sets on acquire and
     * release.
     */
    public interface Poolable {
        StateVerifier getPoolState();
    }
}
