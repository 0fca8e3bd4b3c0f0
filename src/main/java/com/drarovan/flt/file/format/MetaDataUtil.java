package com.drarovan.flt.file.format;

import java.util.Map;

import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;

/**
 * Reads and writes the common text values of a document's meta data map: its name, comment,
 * description and tags.
 */
public final class MetaDataUtil {
    private MetaDataUtil() {
    }

    public static void putDescription(final Map values, final String description) {
        values.put("description", description);
    }

    /**
     * The name is required.
     */
    public static String getName(final Map values) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        final String name = readText(values, "name");
        if (name == null) {
            throw new MissingMetaDataValueException("Missing meta data value 'name'");
        }
        return name;
    }

    /**
     * Null when the map holds no comment.
     */
    public static String getComment(final Map values) throws InvalidMetaDataValueException {
        return readText(values, "comment");
    }

    /**
     * Null when the map holds no tags.
     */
    public static String getTags(final Map values) throws InvalidMetaDataValueException {
        return readText(values, "tags");
    }

    private static String readText(final Map values, final String name) throws InvalidMetaDataValueException {
        final Object value = values.get(name);
        if (value != null && !(value instanceof String)) {
            throw new InvalidMetaDataValueException(name, "not a text");
        }
        return (String)value;
    }
}
