package com.drarovan.ramona.serial;

/**
 * Thrown when a document cannot be read: expected string to object map for per display relationship.
 */
public class ExpectedStringToObjectMapForPerDisplayRelationshipException extends Exception {
	public ExpectedStringToObjectMapForPerDisplayRelationshipException(final String message) {
		super(message);
	}
}
