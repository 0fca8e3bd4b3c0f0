package com.drarovan.ramona.serial;

public class ObjectAlreadyOwnedBySomeoneElseException extends Exception {
	public ObjectAlreadyOwnedBySomeoneElseException(final String message) {
		super(message);
	}
}
