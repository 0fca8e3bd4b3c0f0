package com.drarovan.ramona.serial;

/**
 * Thrown when a document cannot be read: unknown class id.
 */
public class UnknownClassIDException extends com.drarovan.base.serial.SerializationException {
	public UnknownClassIDException(final String message) {
		super(message);
	}
}
