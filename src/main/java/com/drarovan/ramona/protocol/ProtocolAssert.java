package com.drarovan.ramona.protocol;

/**
 * Checks of the protocol code, meant to be called inside assert.
 */
public final class ProtocolAssert {
	private ProtocolAssert() {
	}

	/** Returns the condition, so a false one fails the enclosing assert. */
	public static boolean check(final boolean condition) {
		return condition;
	}
}
