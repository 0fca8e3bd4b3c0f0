package com.drarovan.base.serial.file;

import java.util.Map;

/**
 * Reads text values from a document's meta data.
 */
public final class MetaDataUtils {

    private MetaDataUtils() {
    }

    /**
     * The text under the name, or the default when there is none; a value that isn't text, or is
     * shorter than minLength, is invalid.
     */
    public static String getString(final Map<?, ?> metaData, final String name, final String defaultValue,
        final int minLength) throws InvalidMetaDataValueException {
        final Object value = metaData.get(name);
        if (value == null) {
            return defaultValue;
        }
        if (!(value instanceof String) || ((String)value).length() < minLength) {
            throw new InvalidMetaDataValueException(name, "not a text of at least " + minLength + " characters");
        }
        return (String)value;
    }
}
