/*
 * Writes one LLVM module-flag line giving a Dwarf Version of 4. The text is fixed and only the
 * metadata index in front of it varies.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

public class DwarfVersionFlag extends AbstractCodeElement
{
    DwarfVersionFlag (final int version)
    {
        super (version);
    }


    @Override
    void writeSource (final IndentingWriter out) throws IOException
    {
        out.writeLine ("!" + index + " = !{i32 2, !\"Dwarf Version\", i32 4}");
    }
}
