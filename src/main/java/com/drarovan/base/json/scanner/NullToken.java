/*
 * Value token for the JSON literal null, spanning its begin and end source positions.
 */
package com.drarovan.base.json.scanner;

public class NullToken extends JsonValue {

    public NullToken(final SourcePosition source, final SourcePosition end) {
        super(source, end);
    }

    @Override
    public String text() {
        return "null";
    }

}
