package com.drarovan.ramona.serial;

import unnamed.Relationship;

/**
 * Thrown when an item of a relationship cannot be read; the cause tells why.
 */
public class CouldNotReadRelationshipItemException extends Exception {
	public CouldNotReadRelationshipItemException(final Relationship relationship, final Throwable cause) {
		super("Could not read an item of " + relationship.getName(), cause);
	}

	public CouldNotReadRelationshipItemException(final String message) {
		super(message);
	}
}
