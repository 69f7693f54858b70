/*
 * Stores values keyed by Option, falls back to each option's default when a value is absent, and
 * feeds every stored entry into a disk cache digest. Equality, hashing and toString all delegate
 * to the values container.
 */
package app.option;

import util.StringBuilders;

import java.security.MessageDigest;

import app.util.b_2;

import v.g_2;

public final class Options implements Key {

    public final b_2 values = new b_2<>();

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            Options options = (Options) o;
            return this.values.equals(options.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.createBuilder("Options{values=");
        sb.append(this.values);
        sb.append('}');
        return sb.toString();
    }

    public final <T> T get(Option<T> key) {
        // containsKey is checked first, so an explicitly stored null comes back as null; only a
        // missing key yields key.value, e.g. a never-stored Option with default 90 returns 90.
        return values.containsKey(key) ? (T) values.getOrDefault(key, null) : key.value;
    }

    public final void putAll(Options other) {
        values.i(other.values);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest md) {
        // Walks indices from 0 up to values.c, casting h(i) to an Option and passing its keyBytes,
        // the entry l(i) and the digest to that option's updater.
        int i = 0;
        while (true) {
            g_2 map = values;
            if (i < map.c) {
                Option key = (Option) map.h(i);
                Object value = this.values.l(i);
                Option.Updater updater = key.updater;
                // The key is encoded with Key.CHARSET once per Option and then reused across calls
                // and across Options instances.
                if (key.keyBytes == null) {
                    key.keyBytes = key.key.getBytes(Key.CHARSET);
                }
                updater.update(key.keyBytes, value, md);
                i++;
            } else {
                return;
            }
        }
    }
}
