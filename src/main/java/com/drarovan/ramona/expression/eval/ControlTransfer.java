package com.drarovan.ramona.expression.eval;

/**
 * Carries break, continue and return from the statement that runs them to the loop or function
 * that handles them.
 */
public final class ControlTransfer extends RuntimeException {
	public enum Kind {
		BREAK, CONTINUE, RETURN
	}

	private final Kind kind;
	private final transient Object value;

	public ControlTransfer(final Kind kind, final Object value) {
		super(null, null, false, false);
		this.kind = kind;
		this.value = value;
	}

	public Kind getKind() {
		return this.kind;
	}

	/** The returned value; null for break and continue. */
	public Object getValue() {
		return this.value;
	}
}
