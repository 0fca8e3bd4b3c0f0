/*
 * Holds one composite-type debug-metadata record and prints it as a single LLVM-style "!N =
 * !DICompositeType(...)" line. The constructor takes sizes in bytes and stores them in bits.
 * writeSource then appends the optional parts only when they are present, and refers to related
 * records by their index numbers.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

final class DICompositeTypeNode extends Result {


    DICompositeTypeNode(int index, DwarfTag tag, String name, String id, Result baseType,
        int sizeBytes, int alignBytes, DIFileMetadata file, int line, AbstractCodeElement elements,
        long flags) {
        super(index);
        this.tag = tag;
        this.name = name;
        this.id = id;
        // Multiplying by 8 turns 16 bytes into 128 bits; the int product overflows for sizes above
        // Integer.MAX_VALUE / 8 bytes.
        this.sizeBits = sizeBytes * 8;
        this.baseType = baseType;
        this.alignBits = alignBytes * 8;
        this.file = file;
        this.line = line;
        this.elements = elements;
        this.flags = flags;
    }

    @Override
    void writeSource(IndentingWriter output) throws IOException {
        output.write("!" + index + " = !DICompositeType(tag: " + tag.getDescription() + ", name: \""
            + name + "\", line: " + line + ", size: " + sizeBits + ", align: " + alignBits);

        // The identifier is left out when it is null or blank (only whitespace), not only when it
        // is empty.
        if (id != null && !id.isBlank()) {
            output.write(", identifier: \"" + id + "\"");
        }

        if (baseType != null) {
            output.write(", baseType: " + "!" + baseType.index);
        }

        output.write(", elements: ");

        // A tuple is printed inline as !{...}, and any other element is printed as a reference to
        // its index; elements is used without a null check, so it must be set.
        if (elements instanceof MetadataTuple metadataTuple) {
            output.write("!{");
            metadataTuple.writeElements(output);
            output.write("}");
        } else {
            output.write("!" + elements.index);
        }

        if (file != null) {
            output.write(", file: !" + file.index);
        }

        // A flags value of zero is left out, and any other value is printed through
        // DebugInfoFlag.combine.
        if (flags != 0) {
            output.write(", flags: " + DebugInfoFlag.combine(flags));
        }

        output.writeLine(")");
    }

    private final DwarfTag tag;
    private final String name;
    private final String id;
    private final int sizeBits;
    private final int alignBits;
    private final DIFileMetadata file;
    private final int line;
    private final AbstractCodeElement elements;
    private final long flags;
    private final Result baseType;
}
