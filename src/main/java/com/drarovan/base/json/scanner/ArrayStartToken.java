/*
 * Token for the opening bracket of a JSON array; its text is "[".
 */
package com.drarovan.base.json.scanner;

public class ArrayStartToken extends SimpleToken {

    public ArrayStartToken(final SourcePosition source) {
        super(source);
    }

    @Override
    public String text() {
        return "[";
    }
}
