/*
 * Token whose text is the empty string and which carries only a source position.
 */
package com.drarovan.base.json.scanner;

public class EmptyToken extends SimpleToken {

    public EmptyToken(final SourcePosition source) {
        super(source);
    }

    @Override
    public String text() {
        return "";
    }
}
