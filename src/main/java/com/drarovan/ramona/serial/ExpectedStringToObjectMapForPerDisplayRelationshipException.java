package com.drarovan.ramona.serial;

public class ExpectedStringToObjectMapForPerDisplayRelationshipException extends Exception {
	public ExpectedStringToObjectMapForPerDisplayRelationshipException(final String message) {
		super(message);
	}
}
