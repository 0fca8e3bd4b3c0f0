package com.drarovan.ramona.serial;

/**
 * Thrown when a document cannot be read: unknown class name.
 */
public class UnknownClassNameException extends com.drarovan.base.serial.SerializationException {
	public UnknownClassNameException(final String message) {
		super(message);
	}
}
