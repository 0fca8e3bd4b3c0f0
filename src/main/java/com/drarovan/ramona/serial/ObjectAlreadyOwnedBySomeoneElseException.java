package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * Thrown when a document puts an object that another object already owns into a second owner.
 */
public class ObjectAlreadyOwnedBySomeoneElseException extends SerializationException {
	public ObjectAlreadyOwnedBySomeoneElseException(final Object object) {
		super("The object " + object + " is already owned by another object");
	}
}
