package com.drarovan.base.serial;

import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;

import java.io.IOException;

/**
 * The type of the value of a property in a serialized document, as {@link DocumentReader#readValueType()}
 * gives it: an object, a list of objects, a map of strings to objects, or one of the plain values
 * that the document's format defines as further instances. Types are compared by identity.
 */
public class ValueType {

    public static final ValueType OBJECT = new ValueType("object");

    public static final ValueType OBJECT_LIST = new ValueType("object_list");

    public static final ValueType STRING_TO_OBJECT_MAP = new ValueType("string_to_object_map");

    private final String name;

    protected ValueType(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Passes over a value of this type that the reader is about to read; the reader's format knows
     * how the value is stored.
     */
    public void skip(final DocumentReader reader)
        throws InvalidDocumentException, InvalidUUIDException, InvalidCharInStringException,
        UnknownStringEncodingException, com.drarovan.base.serial.binary.UnknownTypeIdentifierException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException, InvalidItemFoundInObjectListException,
        ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, ValueOutOfRangeException,
        IOException {
        reader.skipValue(this);
    }

    @Override
    public String toString() {
        return name;
    }
}
