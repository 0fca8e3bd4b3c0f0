/*
 * Token for the comma between JSON array elements or object members; its text is ",".
 */
package com.drarovan.base.json.scanner;

public class CommaToken extends SimpleToken {

    public CommaToken(final SourcePosition source) {
        super(source);
    }

    @Override
    public String text() {
        return ",";
    }
}
