package com.drarovan.ramona.serial;

/**
 * Thrown when a document cannot be read: invalid number of objects in one to many relationship.
 */
public class InvalidNumberOfObjectsInOneToManyRelationshipException extends Exception {
	public InvalidNumberOfObjectsInOneToManyRelationshipException(final String message) {
		super(message);
	}
}
