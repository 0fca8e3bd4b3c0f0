package com.drarovan.ramona.serial;

import unnamed.ObjectType2;

/**
 * Thrown when a document names an abstract type for an object, which cannot be built.
 */
public class CannotReadAbstractObjectException extends com.drarovan.base.serial.SerializationException {
	public CannotReadAbstractObjectException(final ObjectType2 type) {
		super("Cannot read an object of the abstract type " + type.getQualifiedName());
	}

	public CannotReadAbstractObjectException(final String message) {
		super(message);
	}
}
