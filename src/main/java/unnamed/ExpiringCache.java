package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps values for a while after their last use: an entry not used for the expiry time is dropped
 * at the next clean-up, and the least recently used entries go when there are more than the
 * maximum.
 */
public class ExpiringCache<K, V> {
    private final long expiryMillis;
    private final int maxEntries;
    private final LinkedHashMap<K, Entry<V>> entries = new LinkedHashMap<>(16, 0.75f, true);

    private static final class Entry<V> {
        final V value;
        final long created;
        long lastUsed;

        Entry(V value, long created) {
            this.value = value;
            this.created = created;
            this.lastUsed = created;
        }
    }

    public ExpiringCache(long expiryMillis, int maxEntries) {
        this.expiryMillis = expiryMillis;
        this.maxEntries = maxEntries;
    }

    public synchronized V get(K key) {
        Entry<V> entry = this.entries.get(key);
        long time = now();
        if (entry == null || isExpired(entry.created, entry.lastUsed, time)) {
            return null;
        }
        entry.lastUsed = time;
        return entry.value;
    }

    public synchronized void put(K key, V value) {
        this.entries.put(key, new Entry<>(value, now()));
        Iterator<K> oldest = this.entries.keySet().iterator();
        while (this.entries.size() > this.maxEntries) {
            oldest.next();
            oldest.remove();
        }
    }

    public synchronized int size() {
        return this.entries.size();
    }

    /**
     * Drops the expired entries.
     */
    public synchronized void cleanUp() {
        long time = now();
        this.entries.values().removeIf(entry -> isExpired(entry.created, entry.lastUsed, time));
    }

    /**
     * An entry expires when it has not been used for the expiry time.
     */
    protected boolean isExpired(long created, long lastUsed, long time) {
        return time - lastUsed >= this.expiryMillis;
    }

    protected long now() {
        return System.currentTimeMillis();
    }
}
