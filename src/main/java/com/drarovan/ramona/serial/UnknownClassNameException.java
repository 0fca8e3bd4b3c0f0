package com.drarovan.ramona.serial;

public class UnknownClassNameException extends Exception {
	public UnknownClassNameException(final String message) {
		super(message);
	}
}
