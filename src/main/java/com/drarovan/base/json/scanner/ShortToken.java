/*
 * Integer token for a short value, widened to int and narrowed back by asShort.
 */
package com.drarovan.base.json.scanner;

public class ShortToken extends IntToken {

    public ShortToken(final SourcePosition begin, final SourcePosition end, final short value) {
        super(begin, end, value);
    }

    public short asShort() {
        return (short)asLong();
    }
}
