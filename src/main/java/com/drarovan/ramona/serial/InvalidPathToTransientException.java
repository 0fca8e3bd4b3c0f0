package com.drarovan.ramona.serial;

public class InvalidPathToTransientException extends Exception {
	public InvalidPathToTransientException(final String message) {
		super(message);
	}
}
