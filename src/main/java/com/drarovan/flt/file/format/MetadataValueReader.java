/*
 * Reads a device's primary and secondary names from a file's meta data map, both through one
 * shared check. Each name is required text: a missing entry throws MissingMetaDataValueException,
 * and a value of another type throws InvalidMetaDataValueException.
 */
package com.drarovan.flt.file.format;

import java.util.Map;

import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;

/**
 * Reads the names of a device from the meta data stored with its file: the primary name
 * ("primary_name") and the secondary name ("secondary_name").
 */
public final class MetadataValueReader {
    private MetadataValueReader() {
    }

    public static String readPrimaryName(final Map values) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        return readName(values, "primary_name");
    }

    public static String readSecondaryName(final Map values) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        return readName(values, "secondary_name");
    }

    private static String readName(final Map values, final String name) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        final Object value = values.get(name);
        // Map.get gives null both for an absent key and for a key mapped to null, so both count as
        // missing.
        if (value == null) {
            throw new MissingMetaDataValueException("Missing meta data value '" + name + "'");
        }
        // A non-text value, such as an Integer, is reported as invalid, not missing.
        if (!(value instanceof String)) {
            throw new InvalidMetaDataValueException(name, "not a text");
        }
        return (String)value;
    }
}
