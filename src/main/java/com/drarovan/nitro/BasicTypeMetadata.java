/*
 * Holds one basic type for debug metadata and writes it as a single DIBasicType line of LLVM IR,
 * referenced by its index.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

final class BasicTypeMetadata extends Result {
    private final String name;
    private final int sizeInBits;
    private final int alignInBits;
    private final DwarfEncoding encoding;

    BasicTypeMetadata(final int index, final String name, final int sizeInBytes, final int alignInBytes, final DwarfEncoding encoding) {
        super(index);
        this.name = name;
        // Sizes arrive in bytes but the output records bits, so a 4-byte type is written as size:
        // 32 and the same scaling applies to alignment.
        sizeInBits = sizeInBytes * 8;
        alignInBits = alignInBytes * 8;
        this.encoding = encoding;
    }

    @Override
    void writeSource(final IndentingWriter w) throws IOException {
        w.writeLine(
                "!" + index + " = !DIBasicType(name: \"" + name + "\", size: " + sizeInBits + ", align: " + alignInBits
                        + ", encoding: " + encoding.getEncodingName() + ")");
    }
}
