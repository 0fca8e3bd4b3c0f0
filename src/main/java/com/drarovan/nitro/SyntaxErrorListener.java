/*
 * ANTLR error listener that stops parsing at the first syntax error by throwing
 * SyntaxErrorException with the message, line and column.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;

class SyntaxErrorListener extends BaseErrorListener {
	private boolean hasSyntaxError = false;

	@Override
    public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line, int charPositionInLine,
    		String msg, RecognitionException e) {
		// Set before the throw, so the flag is true once any error has been reported.
		hasSyntaxError = true;
		throw new SyntaxErrorException(msg, line, charPositionInLine);
    }
}
