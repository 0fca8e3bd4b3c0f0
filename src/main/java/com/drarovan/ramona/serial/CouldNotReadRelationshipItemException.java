package com.drarovan.ramona.serial;

public class CouldNotReadRelationshipItemException extends Exception {
	public CouldNotReadRelationshipItemException(final String message) {
		super(message);
	}
}
