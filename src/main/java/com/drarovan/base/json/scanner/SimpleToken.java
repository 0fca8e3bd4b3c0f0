package com.drarovan.base.json.scanner;

/**
 * Base of the punctuation tokens, which have a fixed text and a single position.
 */
public abstract class SimpleToken extends JsonNode {

    public SimpleToken(final SourcePosition source) {
        super(source);
    }
}
