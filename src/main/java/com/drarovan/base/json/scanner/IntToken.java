/*
 * Integer token for a 32-bit value, passed to LongToken and narrowed back to int by asInt.
 */
package com.drarovan.base.json.scanner;

import com.drarovan.base.json.parser.NotAnInt32ValueException;

public class IntToken extends LongToken {

    public IntToken(final SourcePosition begin, final SourcePosition end, final int value) {
        super(begin, end, value);
    }

    public int asInt() {
        return (int)asLong();
    }

    @Override
    public int getIntValue() throws NotAnInt32ValueException {
        return asInt();
    }
}
