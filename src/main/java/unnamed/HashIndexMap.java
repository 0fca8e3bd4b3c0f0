/*
 * Maps any key to an int in a HashMap, offering a nullable lookup, a defaulting lookup and a
 * presence test.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An {@link IndexMap} kept in a hash map.
 */
public class HashIndexMap implements IndexMap {
    private final Map<Object, Integer> values = new HashMap<>();

    @Override
    public void put(final Object key, final int value) {
        values.put(key, value);
    }

    @Override
    public Integer get(final Object key) {
        // Gives null for a key never put, so callers check containsKey or use getOrDefault
        // instead.
        return values.get(key);
    }

    @Override
    public int getOrDefault(final Object key, final int defaultValue) {
        return values.getOrDefault(key, defaultValue);
    }

    @Override
    public boolean containsKey(final Object key) {
        return values.containsKey(key);
    }
}
