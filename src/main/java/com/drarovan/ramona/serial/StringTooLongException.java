package com.drarovan.ramona.serial;

public class StringTooLongException extends Exception {
	public StringTooLongException(final String message) {
		super(message);
	}
}
