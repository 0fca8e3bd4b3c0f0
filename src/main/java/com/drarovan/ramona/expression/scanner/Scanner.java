/*
 * Scans the text once from left to right, choosing a branch by the character at the current index
 * and recording each token's start offset, so a parser can report where each token came from. Text
 * of a string token is its decoded content, while other tokens keep the exact source slice. A
 * ScannerError carries the offset where scanning failed.
 */
package com.drarovan.ramona.expression.scanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts an expression text into tokens: numbers (with an optional fraction, exponent and 'f' or
 * 'L' suffix), strings in double quotes with backslash escapes, identifiers and operators. Spaces
 * separate tokens and are dropped.
 */
public final class Scanner {
	/** Operators, longest first, so that the longest one at a place is taken. */
	private static final String[] OPERATORS = {
		">>>=", ">>>", "<<=", ">>=", "**", "==", "!=", "<=", ">=", "&&", "||", "??", "?:", "<<", ">>", "++", "--",
		"+=", "-=", "*=", "/=", "%=", "&=", "|=", "^=", "->", "..",
		"+", "-", "*", "/", "%", "<", ">", "!", "~", "&", "|", "^", "?", ":", "(", ")", "[", "]", "{", "}", ",", ".",
		";", "="
	};

	private Scanner() {
	}

	/**
	 * The list always ends with an END token at the text's length, so an empty text yields just
	 * END at 0.
	 */
	public static List<Token2> scan(final String text) throws ScannerError {
		final List<Token2> tokens = new ArrayList<>();
		int i = 0;
		while (i < text.length()) {
			final char c = text.charAt(i);
			if (Character.isWhitespace(c)) {
				i++;
			} else if (Character.isDigit(c)) {
				final int start = i;
				while (i < text.length() && Character.isDigit(text.charAt(i))) {
					i++;
				}
				// A dot becomes a fraction only when a digit follows, so "1..2" scans as NUMBER
				// "1", OPERATOR "..", NUMBER "2".
				if (i + 1 < text.length() && text.charAt(i) == '.' && Character.isDigit(text.charAt(i + 1))) {
					i++;
					while (i < text.length() && Character.isDigit(text.charAt(i))) {
						i++;
					}
				}
				if (i < text.length() && (text.charAt(i) == 'e' || text.charAt(i) == 'E')) {
					int j = i + 1;
					if (j < text.length() && (text.charAt(j) == '+' || text.charAt(j) == '-')) {
						j++;
					}
					// The exponent is taken only when digits follow the optional sign, so "2e"
					// scans as NUMBER "2" then IDENTIFIER "e".
					if (j < text.length() && Character.isDigit(text.charAt(j))) {
						i = j;
						while (i < text.length() && Character.isDigit(text.charAt(i))) {
							i++;
						}
					}
				}
				// At most one suffix letter is taken, so "3L" is one NUMBER token.
				if (i < text.length() && "fFlL".indexOf(text.charAt(i)) >= 0) {
					i++;
				}
				tokens.add(new Token2(Token2.Kind.NUMBER, text.substring(start, i), start));
			} else if (Character.isJavaIdentifierStart(c)) {
				final int start = i;
				while (i < text.length() && Character.isJavaIdentifierPart(text.charAt(i))) {
					i++;
				}
				tokens.add(new Token2(Token2.Kind.IDENTIFIER, text.substring(start, i), start));
			} else if (c == '"') {
				final int start = i;
				final StringBuilder s = new StringBuilder();
				i++;
				while (true) {
					if (i >= text.length()) {
						throw new ScannerError("Unterminated string", start);
					}
					char d = text.charAt(i++);
					if (d == '"') {
						break;
					}
					if (d == '\\') {
						if (i >= text.length()) {
							throw new ScannerError("Unterminated string", start);
						}
						d = text.charAt(i++);
						// Only n and t are translated; any other escaped character stands for
						// itself, so an escaped quote or backslash yields that character.
						d = d == 'n' ? '\n' : d == 't' ? '\t' : d;
					}
					s.append(d);
				}
				tokens.add(new Token2(Token2.Kind.STRING, s.toString(), start));
			} else {
				String op = null;
				// The first match wins, and the array is ordered longest first, so ">>>=" is never
				// split into ">>" and ">=".
				for (final String o : OPERATORS) {
					if (text.startsWith(o, i)) {
						op = o;
						break;
					}
				}
				if (op == null) {
					throw new ScannerError("Unexpected character '" + c + "'", i);
				}
				tokens.add(new Token2(Token2.Kind.OPERATOR, op, i));
				i += op.length();
			}
		}
		tokens.add(new Token2(Token2.Kind.END, "", text.length()));
		return tokens;
	}

	/** A character that starts no token. */
	public static final class ScannerError extends Exception {
		private final int offset;

		public ScannerError(final String message, final int offset) {
			super(message + " at offset " + offset);
			this.offset = offset;
		}

		public int getOffset() {
			return this.offset;
		}
	}
}
