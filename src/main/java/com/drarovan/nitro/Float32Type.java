package com.drarovan.nitro;

import java.io.IOException;
import unnamed.Type;
import com.drarovan.ramona.serial.Serializer;

/**
 * 32-bit float type; it carries no state, so deserializing reads nothing beyond the node kind.
 */
final class Float32Type extends FloatType {
    public Float32Type() {
        super();
    }

    /**
     * The reader is not consulted because only the kind was written.
     */
    public Float32Type(final BinaryReader binaryReader) {
        super();
    }

    @Override
    public void serialize(final Serializer serializer) throws IOException {
        serializer.writeKind(NodeKind.Float32Type);
        serializer.end();
    }

    @Override
    public int getBitWidth() {
        return 32;
    }

    @Override
    public String llvmTypeName() {
        return "float";
    }
}
