package com.drarovan.base.json.parser;

import com.drarovan.base.json.scanner.JsonNode;

/**
 * A token that the JSON grammar doesn't allow where it stands.
 */
public class UnexpectedTokenException extends JSONParserException {

    public UnexpectedTokenException(final JsonNode token, final String expected) {
        super("Expected " + expected + " but found " + token.typeName() + " '" + token.text() + "' at "
            + token.getSource());
    }
}
