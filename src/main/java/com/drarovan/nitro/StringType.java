/*
 * A string type with a shared instance that getInstance returns and that every copy route returns
 * too. Reading from a BinaryReader builds a new instance instead of returning the shared one.
 * serialize writes only the kind. In LLVM terms it is a pointer to bytes, i8*, and accept on a
 * module returns null.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

public final class StringType extends Type {
    private static final StringType INSTANCE = new StringType();

    private StringType() {
    }

    static StringType getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing beyond the kind is serialized, so nothing is read from the reader.
     */
    public StringType(final BinaryReader reader) {
        this();
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.StringType);
        serializer.endNode();
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writer.write("string");
    }

    @Override
    public String getName() {
        return "string";
    }

    @Override
    public int getMinBits() {
        return 0;
    }

    @Override
    public int getMaxBits() {
        return 1;
    }

    public StringType copyStringType() {
        return this;
    }

    @Override
    Result accept(final LlvmModule module) {
        return null;
    }

    @Override
    public Type copyType() {
        return copyStringType();
    }

    @Override
    public Copyable copyNode() {
        return copyStringType();
    }

    @Override
    public Object clone() {
        return copyStringType();
    }

    @Override
    public String llvmTypeName() {
        // A string constant is passed as a pointer to its bytes.
        return "i8*";
    }
}
