/*
 * Maps nine base-type encodings to their DWARF DW_ATE attribute names, which getEncodingName
 * returns; the Java constant names differ from these strings, so lookups by DWARF name cannot use
 * valueOf.
 */
package com.drarovan.nitro;

enum DwarfEncoding
{
    Address ("DW_ATE_address"),
    Boolean ("DW_ATE_boolean"),

    Signed ("DW_ATE_signed"),
    Unsigned ("DW_ATE_unsigned"),

    SignedChar ("DW_ATE_signed_char"),
    UnsignedChar ("DW_ATE_unsigned_char"),

    Float ("DW_ATE_float"),
    ComplexFloat ("DW_ATE_complex_float"),

    UTF ("DW_ATE_UTF");

    DwarfEncoding(final String encodingName)
    {
        this.encodingName = encodingName;
    }

    String getEncodingName()
    {
        return encodingName;
    }

    private final String encodingName;
}
