/*
 * Pairs a category with its own copy of the properties, each key and value as a string. Equality
 * and hashing cover both parts, so instances work as keys in hash maps and sets.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What identifies a telemetry event: its category and its properties (name to value). Two events
 * with equal params are merged into one.
 */
public class EventParams {
    public EventParams(String category) {
        this(category, Collections.emptyMap());
    }

    /**
     * Keys and values pass through String.valueOf, so a null becomes "null" and an Integer 1
     * matches a String "1". The LinkedHashMap keeps the given order.
     */
    public EventParams(String category, Map properties) {
        this.category = category;
        this.properties = new LinkedHashMap<String, String>();
        for (Object entry : properties.entrySet()) {
            final Map.Entry e = (Map.Entry)entry;
            this.properties.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
    }

    public String getCategory() {
        return category;
    }

    public Map<String, String> getProperties() {
        // Read-only view of the stored copy, so callers cannot change a key's identity.
        return Collections.unmodifiableMap(properties);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EventParams)) {
            return false;
        }
        final EventParams params = (EventParams)other;
        // Map equality ignores insertion order, so {a=1, b=2} equals {b=2, a=1}.
        return category.equals(params.category) && properties.equals(params.properties);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, keeping equal params in one hash
        // bucket.
        return category.hashCode() * 31 + properties.hashCode();
    }

    private final String category;
    private final Map<String, String> properties;
}
