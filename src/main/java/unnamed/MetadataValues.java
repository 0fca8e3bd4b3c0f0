package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The metadata values of a file, by name: a value written as a whole number is an Integer (as the
 * file formats store "format_version" and "revision_no"), any other value its text.
 */
public final class MetadataValues {
    private final Map<String, Object> values;

    private MetadataValues(final Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    /**
     * The values from their raw text, in the order given.
     */
    public static MetadataValues fromRaw(final Map<String, String> raw) {
        final Map<String, Object> values = new LinkedHashMap<>();
        for (final Map.Entry<String, String> entry : raw.entrySet()) {
            values.put(entry.getKey(), parse(entry.getValue()));
        }
        return new MetadataValues(values);
    }

    private static Object parse(final String text) {
        if (text.matches("-?[1-9][0-9]{0,8}|0")) {
            return Integer.valueOf(text);
        }
        return text;
    }

    /** The value under the name, null when there is none. */
    public Object get(final String name) {
        return values.get(name);
    }

    /** The values by name, as the meta data readers (MetaDataUtils) take them. */
    public Map<String, Object> asMap() {
        return values;
    }
}
