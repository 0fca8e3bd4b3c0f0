package com.drarovan.nitro;

/**
 * The first syntax error the parser met, with the line and column it was found at; unchecked, as
 * it is thrown from inside the parser's error listener.
 */
class SyntaxErrorException extends RuntimeException {
    private final int line;
    private final int column;

    SyntaxErrorException(final String message, final int line, final int column) {
        super(message);
        this.line = line;
        this.column = column;
    }

    int getLine() {
        return line;
    }

    int getColumn() {
        return column;
    }
}
