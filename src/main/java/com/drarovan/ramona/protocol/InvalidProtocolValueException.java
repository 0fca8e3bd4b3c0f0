/*
 * Signals a rejected protocol value; that value is the single argument for the localized message.
 */
package com.drarovan.ramona.protocol;

public class InvalidProtocolValueException extends ProtocolException {
	private final String value;

	public InvalidProtocolValueException(String value) {
		this.value = value;
	}

	@Override
	protected Object[] getMessageArguments() {
		return new Object[] { value };
	}
}
