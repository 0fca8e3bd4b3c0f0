package com.drarovan.nitro;

/**
 * A Nitro source that could not be parsed, at the place the parser stopped.
 */
public class SyntaxException extends CompilerException {
    SyntaxException(final VersionTag location, final String message) {
        super(location, message);
    }
}
