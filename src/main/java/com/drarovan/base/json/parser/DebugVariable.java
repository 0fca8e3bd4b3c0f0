package com.drarovan.base.json.parser;

import com.drarovan.base.json.scanner.JsonNode;
import com.drarovan.base.json.scanner.SourcePosition;

/**
 * Base of every parsed JSON value, spanning a begin and an end position. Each getter for a kind
 * of value throws here and is overridden by the values of that kind; keys are found only in
 * objects.
 */
public abstract class DebugVariable extends JsonNode {

    private final SourcePosition end;

    protected DebugVariable(final SourcePosition source, final SourcePosition end) {
        super(source);
        this.end = end;
    }

    public SourcePosition getEnd() {
        return end;
    }

    public String getStringValue() throws NotAStringValueException {
        throw new NotAStringValueException(this);
    }

    public boolean getBooleanValue() throws NotABooleanValueException {
        throw new NotABooleanValueException(this);
    }

    public double getDoubleValue() throws NotANumericValueException {
        throw new NotANumericValueException(this);
    }

    public int getIntValue() throws NotAnInt32ValueException {
        throw new NotAnInt32ValueException(this);
    }

    public long getLongValue() throws NotAnInt64ValueException {
        throw new NotAnInt64ValueException(this);
    }

    /**
     * The value under the key, or null when there is none.
     */
    public DebugVariable find(final String key) {
        return null;
    }

    public boolean hasKey(final String key) {
        return find(key) != null;
    }

    public DebugVariable get(final String key) throws ValueNotFoundException {
        final DebugVariable value = find(key);
        if (value == null) {
            throw new ValueNotFoundException(key, this);
        }
        return value;
    }

    public String getString(final String key) throws NotAStringValueException, ValueNotFoundException {
        return get(key).getStringValue();
    }

    /**
     * Gives the default only when the key is absent; a value of another kind still throws.
     */
    public String getString(final String key, final String defaultValue) throws NotAStringValueException {
        final DebugVariable value = find(key);
        return value == null ? defaultValue : value.getStringValue();
    }

    public boolean getBoolean(final String key) throws NotABooleanValueException, ValueNotFoundException {
        return get(key).getBooleanValue();
    }

    /**
     * Gives the default only when the key is absent; a value of another kind still throws.
     */
    public boolean getBoolean(final String key, final boolean defaultValue) throws NotABooleanValueException {
        final DebugVariable value = find(key);
        return value == null ? defaultValue : value.getBooleanValue();
    }

    public double getDouble(final String key) throws NotANumericValueException, ValueNotFoundException {
        return get(key).getDoubleValue();
    }

    public int getInt(final String key) throws NotAnInt32ValueException, ValueNotFoundException {
        return get(key).getIntValue();
    }

    public int getIntOrDefault(final String key, final int defaultValue) throws NotAnInt32ValueException {
        final DebugVariable value = find(key);
        return value == null ? defaultValue : value.getIntValue();
    }

    public long getLong(final String key) throws NotAnInt64ValueException, ValueNotFoundException {
        return get(key).getLongValue();
    }

    public JsonArray getArray(final String key) throws NotAnArrayException, ValueNotFoundException {
        final DebugVariable value = get(key);
        if (!(value instanceof JsonArray)) {
            throw new NotAnArrayException(value);
        }
        return (JsonArray)value;
    }

    public JsonObject getObject(final String key) throws NotAnObjectException, ValueNotFoundException {
        final DebugVariable value = get(key);
        if (!(value instanceof JsonObject)) {
            throw new NotAnObjectException(value);
        }
        return (JsonObject)value;
    }
}
