package com.drarovan.base.json.parser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.base.json.scanner.BooleanToken;
import com.drarovan.base.json.scanner.DoubleToken;
import com.drarovan.base.json.scanner.IntToken;
import com.drarovan.base.json.scanner.JsonQuoter;
import com.drarovan.base.json.scanner.LongToken;
import com.drarovan.base.json.scanner.NullToken;
import com.drarovan.base.json.scanner.SourcePosition;
import com.drarovan.base.json.scanner.StringToken;

/**
 * A JSON object: its members in the order they were first put; putting a key again replaces its
 * value in place.
 */
public class JsonObject extends DebugVariable {

    private final Map<String, JsonEntry> entries = new LinkedHashMap<>();

    /**
     * An empty object made in code, to be filled with put.
     */
    public JsonObject() {
        this(SourcePosition.NONE, SourcePosition.NONE);
    }

    public JsonObject(final SourcePosition source, final SourcePosition end) {
        super(source, end);
    }

    public List<JsonEntry> getEntries() {
        return new ArrayList<>(entries.values());
    }

    public List<JsonEntry> entries() {
        return getEntries();
    }

    @Override
    public DebugVariable find(final String key) {
        final JsonEntry entry = entries.get(key);
        return entry == null ? null : entry.getValue();
    }

    public void put(final String key, final DebugVariable value) {
        entries.put(key, new JsonEntry(key, value));
    }

    /**
     * A null string is stored as the JSON null.
     */
    public void put(final String key, final String value) {
        if (value == null) {
            put(key, new NullToken(SourcePosition.NONE, SourcePosition.NONE));
        } else {
            put(key, new StringToken(SourcePosition.NONE, SourcePosition.NONE, JsonQuoter.quote(value, false), value));
        }
    }

    public void put(final String key, final int value) {
        put(key, new IntToken(SourcePosition.NONE, SourcePosition.NONE, value));
    }

    public void put(final String key, final long value) {
        put(key, new LongToken(SourcePosition.NONE, SourcePosition.NONE, value));
    }

    public void put(final String key, final double value) {
        put(key, new DoubleToken(SourcePosition.NONE, SourcePosition.NONE, Double.toString(value)));
    }

    public void put(final String key, final boolean value) {
        put(key, new BooleanToken(SourcePosition.NONE, SourcePosition.NONE, value));
    }

    /**
     * The object as JSON text.
     */
    @Override
    public String text() {
        final StringBuilder builder = new StringBuilder("{");
        for (final JsonEntry entry : entries.values()) {
            if (builder.length() > 1) {
                builder.append(',');
            }
            builder.append(JsonQuoter.quote(entry.getKey(), false)).append(':').append(toJsonText(entry.getValue()));
        }
        return builder.append('}').toString();
    }

    /**
     * A string's text is its decoded value, so it is quoted again; every other value's text is
     * already JSON.
     */
    static String toJsonText(final DebugVariable value) {
        return value instanceof StringToken ? JsonQuoter.quote(value.text(), false) : value.text();
    }
}
