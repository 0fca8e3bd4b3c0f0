package com.drarovan.ramona.serial;

public class MissingPropertyException extends Exception {
	public MissingPropertyException(final String message) {
		super(message);
	}
}
