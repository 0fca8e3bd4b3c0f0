package com.drarovan.base.serial;

import java.io.IOException;

import com.drarovan.ramona.serial.SerializableObject;

import unnamed.ContentFormat;

/**
 * Writes objects to files and reads them back, in the form the implementation chooses.
 */
public interface Serializer {
    /** Writes the object to the file, replacing what the file held. */
    void save(SerializableObject object, ContentFormat file) throws IOException;

    /** Reads back an object that {@link #save} wrote to the file. */
    Object load(ContentFormat file) throws IOException, SerializationException;
}
