/*
 * Integer literal token holding a value of any size as the base-10 text from BigInteger.toString.
 */
package com.drarovan.base.json.scanner;

import java.math.BigInteger;

public class BigIntegerToken extends IntegerLiteralToken {

    public BigIntegerToken(final SourcePosition source, final SourcePosition end, final BigInteger value) {
        super(source, end, value.toString());
    }
}
