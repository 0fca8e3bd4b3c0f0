package com.drarovan.ramona.serial;

/**
 * Thrown when a document cannot be read: value out of range.
 */
public class ValueOutOfRangeException extends com.drarovan.base.serial.SerializationException {
	public ValueOutOfRangeException(final String message) {
		super(message);
	}
}
