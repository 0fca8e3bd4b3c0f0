/*
 * Token for the closing brace of a JSON object; its text is "}".
 */
package com.drarovan.base.json.scanner;

public class ObjectEndToken extends SimpleToken {

    public ObjectEndToken(final SourcePosition source) {
        super(source);
    }

    @Override
    public String text() {
        return "}";
    }
}
