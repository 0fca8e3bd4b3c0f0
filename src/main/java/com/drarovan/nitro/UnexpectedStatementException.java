/*
 * A compiler exception carrying a statement's location and a message that quotes its source text.
 */
package com.drarovan.nitro;

class UnexpectedStatementException extends CompilerException {
    public UnexpectedStatementException(Statement statement) {
        super(statement.getLocation(), "Unexpected statement: " + statement.toSource());
    }
}
