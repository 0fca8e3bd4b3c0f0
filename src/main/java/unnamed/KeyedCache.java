package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values by key, at most a fixed number of them: when full, the entry used least recently is
 * dropped. get answers null for a key that holds nothing.
 */
public class KeyedCache {

    private final Map<Object, Object> entries;

    public KeyedCache(final int capacity) {
        assert Checks.check(capacity > 0);
        entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(final Map.Entry<Object, Object> eldest) {
                return size() > capacity;
            }
        };
    }

    public Object get(final Object key) {
        return entries.get(key);
    }

    public void put(final Object key, final Object value) {
        entries.put(key, value);
    }
}
