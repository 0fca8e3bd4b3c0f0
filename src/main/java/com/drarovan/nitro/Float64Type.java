package com.drarovan.nitro;

import java.io.IOException;
import unnamed.Type;
import com.drarovan.ramona.serial.Serializer;

/**
 * 64-bit float type, written in LLVM IR as double; only its kind is serialized.
 */
final class Float64Type extends FloatType {
    public Float64Type() {
    }

    public Float64Type(final BinaryReader binaryReader) {
    }

    @Override
    public void serialize(final Serializer serializer) throws IOException {
        serializer.writeKind(NodeKind.Float64Type);
        serializer.end();
    }

    @Override
    public int getBitWidth() {
        return 64;
    }

    @Override
    public String llvmTypeName() {
        return "double";
    }
}
