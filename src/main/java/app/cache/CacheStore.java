/*
 * Holds string key-value pairs in two sized tiers, each an EntryMap inside an
 * AtomicMarkableReference whose mark put sets to true after a successful update, and hands
 * persisting to a CacheListener. put writes only to the small tier, sets its mark, then has the
 * tier schedule a PersistTask. snapshot gives callers a read-only copy of a tier's contents.
 */
package app.cache;

import cd.CacheFactory;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import xc.CacheListener;

public final class CacheStore {

    public final String cacheName;
    public final CacheBackend store;
    public final CacheListener listener;

    /** Map capacity of the small tier. */
    private static final int SMALL_CAPACITY = 1024;
    /** Map capacity of the large tier. */
    private static final int LARGE_CAPACITY = 8192;

    public final CacheTier smallCache = new CacheTier(false);
    public final CacheTier largeCache = new CacheTier(true);

    public final AtomicMarkableReference<String> lastKey = new AtomicMarkableReference<>(null, false);

    public CacheStore(String name, CacheFactory factory, CacheListener listener) {
        this.cacheName = name;
        this.store = new CacheBackend(factory);
        this.listener = listener;
    }

    /**
     * When the map's update refuses the pair, it returns false with no mark and no scheduling;
     * otherwise it sets the mark on the same map reference and schedules after leaving the lock,
     * so the listener is called without the tier lock held.
     */
    public final boolean put(String key, String value) {
        CacheTier activeTier = smallCache;
        synchronized (activeTier) {
            EntryMap map = activeTier.entries.getReference();
            if (!map.update(key, value)) {
                return false;
            }
            activeTier.entries.set(activeTier.entries.getReference(), true);
        }
        activeTier.schedule();
        return true;
    }
    
    /** A single sized tier of the cache. */
    public final class CacheTier {
        public final boolean largeTier;
        public final AtomicMarkableReference<EntryMap> entries;
        /** Pending persist task; at most one at a time. */
        public final AtomicReference<Callable<Void>> pendingTask = new AtomicReference<>(null);

        public CacheTier(boolean large) {
            this.largeTier = large;
            this.entries = new AtomicMarkableReference<>(new EntryMap(large ? LARGE_CAPACITY : SMALL_CAPACITY), false);
        }

        /**
         * Copies the contents into a new HashMap under the map's lock and wraps the copy as
         * unmodifiable, so later puts do not show in the returned map and callers cannot write
         * through it.
         */
        public final Map<String, String> snapshot() {
            Map<String, String> table;
            EntryMap map = this.entries.getReference();
            synchronized (map) {
                table = Collections.unmodifiableMap(new HashMap<>(map.contents));
            }
            return table;
        }

        /** Submits a persist task unless one is already pending. */
        public final void schedule() {
            // A new PersistTask is built on every call but stored and submitted only if the slot
            // was empty; compareAndSet lets just one of several racing callers win, and while the
            // slot holds a task, later calls submit nothing.
            PersistTask task = new PersistTask(this);
            if (pendingTask.compareAndSet(null, task)) {
                listener.submit(task);
            }
        }
    }

}
