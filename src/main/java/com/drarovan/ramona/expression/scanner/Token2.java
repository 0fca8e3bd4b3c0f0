package com.drarovan.ramona.expression.scanner;

/**
 * A token of an expression text: its kind, its text and where it starts.
 */
public class Token2 {
	/** The kind of a token. */
	public enum Kind {
		NUMBER, STRING, IDENTIFIER, OPERATOR, END
	}

	/** A place in an expression text: the offset of a character, counted from 0. */
	public static final class Position {
		private final int offset;

		public Position(final int offset) {
			this.offset = offset;
		}

		public int getOffset() {
			return this.offset;
		}

		@Override
		public String toString() {
			return "offset " + this.offset;
		}
	}

	private final Kind kind;
	private final String text;
	private final Position position;

	public Token2(final Kind kind, final String text, final int offset) {
		this.kind = kind;
		this.text = text;
		this.position = new Position(offset);
	}

	public Kind getKind() {
		return this.kind;
	}

	public String getText() {
		return this.text;
	}

	public Position getPosition() {
		return this.position;
	}

	public boolean is(final Kind k, final String t) {
		return this.kind == k && this.text.equals(t);
	}

	/** A readable name of a token class, for messages: the class name without "Token". */
	public static String describe(final Class type) {
		final String name = type.getSimpleName().replaceAll("Token\\d*$", "");
		return name.isEmpty() ? "token" : name.toLowerCase();
	}

	@Override
	public String toString() {
		return this.kind + " '" + this.text + "' at " + this.position;
	}
}
