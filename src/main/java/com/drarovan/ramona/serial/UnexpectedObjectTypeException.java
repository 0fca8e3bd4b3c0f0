package com.drarovan.ramona.serial;

public class UnexpectedObjectTypeException extends Exception {
	public UnexpectedObjectTypeException(final String message) {
		super(message);
	}
}
