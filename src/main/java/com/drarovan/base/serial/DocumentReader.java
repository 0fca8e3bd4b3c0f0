package com.drarovan.base.serial;

import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;

import java.io.IOException;

import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.SerialInput;

/**
 * Reads a serialized document object by object, the counterpart of {@link DocumentWriter}: an
 * object starts with its class identifier, then come its properties, each a key, the type of its
 * value and the value, until the end of the object. The document's format (binary, JSON) decides
 * how each of these is stored.
 */
public interface DocumentReader extends SerialReader, ObjectReader, SerialInput,
    com.drarovan.ramona.serial.DocumentReader, com.drarovan.ramona.serial.SerialReader {

    /**
     * Reads the class identifier that starts an object.
     */
    ClassIdentifier readClassIdentifier()
        throws InvalidClassIdentifierException, InvalidDocumentException, InvalidCharInStringException,
        UnknownStringEncodingException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException,
        IOException;

    /**
     * Whether the current object has no more properties.
     */
    boolean isEndOfObject() throws InvalidDocumentException, ScannerException, UnexpectedTokenException, IOException;

    /**
     * Reads the key of the next property of the current object.
     */
    PropertyKey readPropertyKey()
        throws InvalidPropertyIdentifierException, InvalidDocumentException, InvalidCharInStringException,
        UnknownStringEncodingException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException,
        IOException;

    /**
     * Reads the type of the value of the property whose key was read last.
     */
    ValueType readValueType()
        throws com.drarovan.base.serial.binary.UnknownTypeIdentifierException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException, InvalidDocumentException, ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException, IOException;

    /**
     * Passes over the value of the given type that comes next, whose type was read last.
     */
    void skipValue(ValueType type)
        throws InvalidDocumentException, InvalidUUIDException, InvalidCharInStringException,
        UnknownStringEncodingException, com.drarovan.base.serial.binary.UnknownTypeIdentifierException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException, InvalidItemFoundInObjectListException,
        ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, ValueOutOfRangeException,
        IOException;

    /**
     * Ends the property whose value was read or skipped last.
     */
    void endProperty() throws InvalidDocumentException, ScannerException, UnexpectedTokenException, IOException;

    /**
     * Ends the current object once {@link #isEndOfObject()} holds.
     */
    void endObject() throws InvalidDocumentException, ScannerException, UnexpectedTokenException, IOException;

    /**
     * Reads how the reference that comes next is stored, and the start of it; the reference's
     * content follows (see {@link ReferenceKind}).
     */
    ReferenceKind readReferenceKind() throws InvalidDocumentException, ScannerException, UnexpectedTokenException, IOException;

    /**
     * Starts reading a value of type {@link ValueType#OBJECT_LIST}.
     */
    void beginObjectList() throws InvalidDocumentException, ScannerException, UnexpectedTokenException, IOException;

    /**
     * Whether the list of objects read now has no more items.
     */
    boolean isEndOfObjectList() throws InvalidDocumentException, ScannerException, UnexpectedTokenException, IOException;

    void endObjectList() throws InvalidDocumentException, ScannerException, UnexpectedTokenException, IOException;

    /**
     * Gives up what the reader holds (its stream, its buffers); the reader isn't used after this.
     */
    void release();
}
