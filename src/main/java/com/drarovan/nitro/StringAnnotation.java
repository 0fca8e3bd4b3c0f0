/*
 * An annotation made of a key and a string value. It is serialized as the kind, the key from
 * getName and then the value, and read back in that order. In source it is written as the key
 * followed by the quoted value. self, copyNode and clone all return this same instance.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

public class StringAnnotation extends Annotation {
    private final String value;

    StringAnnotation(final String key, final String value) {
        super(key);
        this.value = value;
    }

    public StringAnnotation(final BinaryReader reader) throws IOException {
        // Reads the key first, then the value, matching the order in serialize.
        this(reader.readString(), reader.readString());
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.StringAnnotation);
        serializer.writeString(getName());
        serializer.writeString(value);
        serializer.endNode();
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        // The value goes through StringValueExpression.quote, so it is written with the quoting
        // used for string values.
        writer.writeLine(getName() + " " + StringValueExpression.quote(value));
    }

    public StringAnnotation copyStringAnnotation() {
        // This object is immutable, so it is its own copy
        return this;
    }

    public String getValue() {
        return value;
    }

    @Override
    public Annotation self() {
        return copyStringAnnotation();
    }

    @Override
    public Copyable copyNode() {
        return copyStringAnnotation();
    }

    @Override
    public Object clone() {
        return copyStringAnnotation();
    }
}
