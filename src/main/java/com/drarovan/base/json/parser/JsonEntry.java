package com.drarovan.base.json.parser;

/**
 * One member of a JSON object: its key and its value.
 */
public final class JsonEntry {

    private final String key;
    private final DebugVariable value;

    public JsonEntry(final String key, final DebugVariable value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public DebugVariable getValue() {
        return value;
    }
}
