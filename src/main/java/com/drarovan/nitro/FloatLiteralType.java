/*
 * Type of a float literal that has no concrete width yet; it prints as any_float, serializes as
 * the AnyFloatType kind and is laid out as a 64-bit double.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

final class FloatLiteralType extends FloatType {
    private FloatLiteralType() {
        super();
    }

    /**
     * Creates a new instance rather than returning INSTANCE; type checks use instanceof, so such
     * instances still match the singleton.
     */
    public FloatLiteralType(final BinaryReader binaryReader) {
        super();
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.AnyFloatType);
        serializer.endNode();
    }

    @Override
    public int getBitWidth() {
        return 64;
    }

    public static FloatLiteralType getInstance() {
        return FloatLiteralType.INSTANCE;
    }

    @Override
    public void writeSource(final IndentingWriter lhaxWriter) throws IOException {
        lhaxWriter.write("any_float");
    }

    @Override
    public String llvmTypeName() {
        return "double";
    }

    @Override
    public Type copyType() {
        // Returns this shared object, since the type carries no state to copy.
        return this;
    }

    @Override
    public boolean isLiteral() {
        return true;
    }

    private static final FloatLiteralType INSTANCE;

    static {
        INSTANCE = new FloatLiteralType();
    }
}
