package com.drarovan.base.json.parser;

/**
 * A key asked for that the object doesn't hold.
 */
public class ValueNotFoundException extends JSONParserException {

    public ValueNotFoundException(final String key, final DebugVariable value) {
        super("No value for key '" + key + "' in " + value.typeName() + " at " + value.getSource());
    }
}
