/*
 * Static helper that reads byte-array meta data values; unlike a text lookup with a default, a
 * missing value here is an error.
 */
package com.drarovan.base.serial.file;

import java.util.Map;

/**
 * Reads values of kinds other than text from a document's meta data.
 */
public final class MetaDataValues {

    private MetaDataValues() {
    }

    public static byte[] getBytes(final Map<?, ?> metaData, final String name)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {
        final Object value = metaData.get(name);
        if (value == null) {
            throw new MissingMetaDataValueException("Missing meta data value '" + name + "'");
        }
        // A value of any other type, such as a String, is rejected rather than converted.
        if (!(value instanceof byte[])) {
            throw new InvalidMetaDataValueException(name, "not a byte array");
        }
        return (byte[])value;
    }
}
