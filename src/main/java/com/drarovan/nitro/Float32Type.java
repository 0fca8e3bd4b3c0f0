/*
 * Represents the 32-bit float type, named "float" in LLVM IR and written "f32" by the inherited
 * writeSource. Only its kind tag is serialized, so the reading constructor consumes no data and
 * copies are plain new instances.
 */
package com.drarovan.nitro;

import java.io.IOException;

final class Float32Type extends FloatType {
    public Float32Type() {
        super();
    }

    public Float32Type(final BinaryReader binaryReader) {
        super();
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.Float32Type);
        serializer.endNode();
    }

    @Override
    public int getBitWidth() {
        return 32;
    }

    @Override
    public Type copyType() {
        return new Float32Type();
    }

    @Override
    public String llvmTypeName() {
        return "float";
    }
}
