/*
 * Number value token that keeps the scanned text verbatim, plus a BigDecimal parsed from it from
 * which the double and float views are derived.
 */
package com.drarovan.base.json.scanner;

import java.math.BigDecimal;

import com.drarovan.base.json.parser.NotANumericValueException;

public abstract class NumberToken extends JsonValue {

    private final String text;
    private final BigDecimal decimal;

    public NumberToken(final SourcePosition source, final SourcePosition end, String text) {
        super(source, end);
        this.text = text;
        // The text is parsed once here, so text that BigDecimal rejects throws
        // NumberFormatException at construction.
        decimal = new BigDecimal(text);
    }

    @Override
    public String text() {
        return text;
    }

    public BigDecimal asBigDecimal() {
        return decimal;
    }

    public double asDouble() {
        // The conversion may round; for example, 0.1 becomes the nearest double.
        return decimal.doubleValue();
    }

    public float asFloat() {
        return decimal.floatValue();
    }

    @Override
    public double getDoubleValue() throws NotANumericValueException {
        return asDouble();
    }
}
