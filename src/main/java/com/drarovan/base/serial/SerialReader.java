package com.drarovan.base.serial;

import java.io.IOException;

/**
 * Reads the plain values and the references between the objects of a serialized document, the
 * counterpart of {@link SerialWriter}.
 */
public interface SerialReader {

    int readInt() throws IOException, SerializationException;

    String readString() throws IOException, SerializationException;

    /**
     * Reads a reference to an object outside the document: the path that the writer wrote with
     * {@link SerialWriter#writePathReference(String)}.
     */
    String readReference() throws IOException, SerializationException;
}
