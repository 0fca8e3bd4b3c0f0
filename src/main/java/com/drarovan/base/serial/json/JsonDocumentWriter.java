package com.drarovan.base.serial.json;

import com.drarovan.base.json.scanner.JsonQuoter;
import com.drarovan.base.serial.ClassIdentifier;
import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.base.serial.PropertyKey;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Writes the objects of a document as JSON text. An object is a JSON object whose first members
 * are "class" (its qualified class name) and "class_id", then one member per property, named by
 * the property; a list of objects is a JSON array. A reference is null, the object written in
 * place, the number of an object written before (numbered from 1 in the order they were begun),
 * the path of an object outside the document as a string, or
 * {"relative": container, "path": path} for an object found by its path from a container, where
 * the container is the number of an object written before, or 0 followed by "object": the
 * container written in place. {@link JsonDocumentReader} reads it back.
 */
public final class JsonDocumentWriter implements DocumentWriter {

    private final Writer out;
    /** For each JSON object or array begun and not ended, whether it holds a value yet. */
    private final Deque<Boolean> containers = new ArrayDeque<>();
    /** A member's name was written last; its value follows without a comma. */
    private boolean afterKey;
    /** A relative reference was begun and its container is not written yet. */
    private boolean relativeContainerPending;

    public JsonDocumentWriter(final Writer out) {
        this.out = out;
    }

    /** JSON references name objects by readable paths. */
    @Override
    public boolean usesReadablePaths() {
        return true;
    }

    @Override
    public void beginObject(final ClassIdentifier classIdentifier) throws IOException {
        if (relativeContainerPending) {
            // The container of a relative reference is written in place: 0 stands where its
            // number would, and the object follows.
            relativeContainerPending = false;
            value("0");
            key("object");
        }
        beginObject();
        key("class");
        value(JsonQuoter.quote(classIdentifier.getName(), false));
        key("class_id");
        value(String.valueOf(classIdentifier.getId()));
    }

    @Override
    public void beginObject() throws IOException {
        value("{");
        containers.push(Boolean.FALSE);
    }

    @Override
    public void endObject() throws IOException {
        end("}");
    }

    @Override
    public void beginProperty(final PropertyKey key) throws IOException {
        key(key.getName() != null ? key.getName() : String.valueOf(key.getId()));
    }

    @Override
    public void endProperty() {
        assert !afterKey : "A property needs a value";
    }

    @Override
    public void beginObjectList() throws IOException {
        value("[");
        containers.push(Boolean.FALSE);
    }

    @Override
    public void endObjectList() throws IOException {
        end("]");
    }

    @Override
    public void writeByte(final byte value) throws IOException {
        value(String.valueOf(value));
    }

    @Override
    public void writeString(final String value) throws IOException {
        value(JsonQuoter.quote(value, false));
    }

    @Override
    public void writeReference(final int index) throws IOException {
        writeIdReference(index);
    }

    @Override
    public void writeNullReference() throws IOException {
        value("null");
    }

    @Override
    public void writeIdReference(final int id) throws IOException {
        relativeContainerPending = false;
        value(String.valueOf(id));
    }

    @Override
    public void writePathReference(final String path) throws IOException {
        value(JsonQuoter.quote(path, false));
    }

    @Override
    public void beginRelativeReference() throws IOException {
        beginObject();
        key("relative");
        relativeContainerPending = true;
    }

    @Override
    public void endRelativeReference(final String path) throws IOException {
        key("path");
        value(JsonQuoter.quote(path, false));
        endObject();
    }

    private void key(final String name) throws IOException {
        value(JsonQuoter.quote(name, false));
        out.write(':');
        afterKey = true;
    }

    /** Writes a value or the start of one, after a comma where the container holds one already. */
    private void value(final String text) throws IOException {
        if (afterKey) {
            afterKey = false;
        } else if (!containers.isEmpty()) {
            if (containers.pop()) {
                out.write(',');
            }
            containers.push(Boolean.TRUE);
        }
        out.write(text);
    }

    private void end(final String text) throws IOException {
        containers.pop();
        out.write(text);
        if (containers.isEmpty()) {
            out.flush();
        }
    }
}
