package com.drarovan.ramona.serial;

/**
 * Thrown when a document puts an object that another object already owns into a second owner.
 */
public class ObjectAlreadyOwnedBySomeoneElseException extends Exception {
	public ObjectAlreadyOwnedBySomeoneElseException(final Object object) {
		super("The object " + object + " is already owned by another object");
	}
}
