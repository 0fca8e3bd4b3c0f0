package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;
import unnamed.ObjectType2;

/**
 * Thrown when a document holds an object of another type than the place it is read into allows.
 */
public class UnexpectedObjectTypeException extends SerializationException {
	public UnexpectedObjectTypeException(final ObjectType2 expected, final ObjectType2 found) {
		super("Expected an object of type " + expected.getQualifiedName() + " but found " + found.getQualifiedName());
	}

	public UnexpectedObjectTypeException(final String message) {
		super(message);
	}
}
