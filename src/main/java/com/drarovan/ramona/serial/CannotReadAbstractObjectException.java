package com.drarovan.ramona.serial;

public class CannotReadAbstractObjectException extends Exception {
	public CannotReadAbstractObjectException(final String message) {
		super(message);
	}
}
