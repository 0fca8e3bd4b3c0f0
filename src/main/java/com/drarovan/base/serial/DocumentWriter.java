package com.drarovan.base.serial;

import java.io.IOException;

/**
 * Writes the objects of a document, each between beginObject and endObject, with the values and
 * references of their properties.
 */
public interface DocumentWriter extends SerialWriter {

    void beginObject(ClassIdentifier classIdentifier) throws IOException;

    void endObject() throws IOException;

    /**
     * Starts the property of the current object under the key; its value follows, then
     * {@link #endProperty()}.
     */
    void beginProperty(PropertyKey key) throws IOException;

    void endProperty() throws IOException;

    /**
     * Starts a property value that is a list of objects and references, the counterpart of
     * {@link ValueType#OBJECT_LIST}.
     */
    void beginObjectList() throws IOException;

    void endObjectList() throws IOException;
}
