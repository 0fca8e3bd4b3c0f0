/*
 * Represents the 64-bit float type, "double" in LLVM IR and "f64" in source. Only its kind tag is
 * serialized, so the reading constructor consumes no further data.
 */
package com.drarovan.nitro;

import java.io.IOException;

final class Float64Type extends FloatType {
    public Float64Type() {
    }

    public Float64Type(final BinaryReader binaryReader) {
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.Float64Type);
        serializer.endNode();
    }

    @Override
    public int getBitWidth() {
        return 64;
    }

    @Override
    public Type copyType() {
        return new Float64Type();
    }

    @Override
    public String llvmTypeName() {
        return "double";
    }
}
