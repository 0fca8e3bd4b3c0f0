package com.drarovan.ramona.serial;

public class InvalidNumberOfObjectsInOneToManyRelationshipException extends Exception {
	public InvalidNumberOfObjectsInOneToManyRelationshipException(final String message) {
		super(message);
	}
}
