package com.drarovan.ramona.serial;

/**
 * Thrown when a document cannot be read: invalid number of objects in one to many relationship.
 */
public class InvalidNumberOfObjectsInOneToManyRelationshipException extends com.drarovan.base.serial.SerializationException {
	public InvalidNumberOfObjectsInOneToManyRelationshipException(final String message) {
		super(message);
	}
}
