/*
 * Holds a hash code that is computed once and reused until the next change; each overridden
 * mutator zeroes cachedHash before delegating to the superclass.
 */
package app.util;

/**
 * Array map that caches its hash code; every mutation resets the cached value.
 */
public final class MemoizedHashMap<K, V> extends v.a_2<K, V> {

    /**
     * Zero means "not computed", so a map whose real hash is 0 is hashed again on every call.
     */
    public int cachedHash;

    @Override
    public final void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }

        return cachedHash;
    }

    @Override
    public final void i(v.g_2<? extends K, ? extends V> map) {
        cachedHash = 0;
        super.i(map);
    }

    @Override
    public final V j(int index) {
        cachedHash = 0;
        return super.j(index);
    }

    @Override
    public final V k(int index, V value) {
        cachedHash = 0;
        return super.k(index, value);
    }

    @Override
    public final V put(K key, V value) {
        cachedHash = 0;
        return super.put(key, value);
    }
}
