/*
 * Integer token for a byte value, widened to short and narrowed back by asByte.
 */
package com.drarovan.base.json.scanner;

public class ByteToken extends ShortToken {

    public ByteToken(final SourcePosition begin, final SourcePosition end, final byte value) {
        super(begin, end, (short)value);
    }

    public byte asByte() {
        return (byte)asLong();
    }
}
