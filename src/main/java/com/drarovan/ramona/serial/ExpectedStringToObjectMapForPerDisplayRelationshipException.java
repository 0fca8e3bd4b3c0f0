package com.drarovan.ramona.serial;

/**
 * Thrown when a document cannot be read: expected string to object map for per display relationship.
 */
public class ExpectedStringToObjectMapForPerDisplayRelationshipException extends com.drarovan.base.serial.SerializationException {
	public ExpectedStringToObjectMapForPerDisplayRelationshipException(final String message) {
		super(message);
	}
}
