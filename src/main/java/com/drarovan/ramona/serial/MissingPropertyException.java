package com.drarovan.ramona.serial;

import unnamed.Relationship;

/**
 * Thrown when a document lacks a mandatory relationship of an object.
 */
public class MissingPropertyException extends com.drarovan.base.serial.SerializationException {
	public MissingPropertyException(final Relationship relationship) {
		super("Missing mandatory property " + relationship.getName());
	}

	public MissingPropertyException(final String message) {
		super(message);
	}
}
