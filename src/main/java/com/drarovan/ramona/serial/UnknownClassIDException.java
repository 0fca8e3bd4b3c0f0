package com.drarovan.ramona.serial;

public class UnknownClassIDException extends Exception {
	public UnknownClassIDException(final String message) {
		super(message);
	}
}
