package com.drarovan.base.json.scanner;

import com.drarovan.base.json.parser.NotAnInt64ValueException;

/**
 * Integer token whose value fits in a long; narrower values get the subclasses.
 */
public class LongToken extends IntegerLiteralToken {

    private final long value;

    public LongToken(final SourcePosition begin, final SourcePosition end, final long value) {
        super(begin, end, Long.toString(value));
        this.value = value;
    }

    public long asLong() {
        return value;
    }

    @Override
    public long getLongValue() throws NotAnInt64ValueException {
        return value;
    }
}
