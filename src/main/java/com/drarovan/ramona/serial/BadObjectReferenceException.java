package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;
import unnamed.Relationship;

/**
 * Thrown when a document cannot be read: a relationship refers to an object id that no object read
 * so far has.
 */
public class BadObjectReferenceException extends SerializationException {
	public BadObjectReferenceException(final Relationship relationship, final int objectId) {
		super("Bad object reference " + objectId + " in relationship " + relationship.getName());
	}
}
