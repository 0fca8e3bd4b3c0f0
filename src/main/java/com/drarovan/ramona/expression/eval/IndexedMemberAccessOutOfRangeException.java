package com.drarovan.ramona.expression.eval;

public class IndexedMemberAccessOutOfRangeException extends Exception {
	public IndexedMemberAccessOutOfRangeException(final String message) {
		super(message);
	}
}
