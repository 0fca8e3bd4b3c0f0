/*
 * String value token that keeps both the raw scanned text and the decoded value; text() and
 * getStringValue both return the decoded value.
 */
package com.drarovan.base.json.scanner;

import com.drarovan.base.json.parser.NotAStringValueException;

import unnamed.Interner;

public class StringToken extends JsonValue {

    private final String rawValue;
    private final String value;

    public StringToken(final SourcePosition begin, final SourcePosition end, final String rawValue, final String value) {
        super(begin, end);
        this.rawValue = rawValue;
        // The decoded value is stored as returned by the shared Interner, cast back to String.
        this.value = (String)Interner.INSTANCE.intern(value);
    }

    public String getRawValue() {
        return rawValue;
    }

    @Override
    public String text() {
        return value;
    }

    @Override
    public String getStringValue() throws NotAStringValueException {
        return value;
    }
}
