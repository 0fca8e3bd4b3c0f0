/*
 * Reports a rejected request with suppression enabled; the message argument is the given text, or
 * "text: cause message" when a cause exists.
 */
package com.drarovan.ramona.protocol;

public class InvalidRequestException extends ProtocolException {
	private final String message;

	public InvalidRequestException(String message, Throwable cause) {
		super(cause, true);
		this.message = message;
	}

	public InvalidRequestException(String message) {
		this(message, null);
	}

	@Override
	protected Object[] getMessageArguments() {
		String msg = (getCause() != null)
			? (this.message + ": " + getCause().getLocalizedMessage())
			: this.message;
		return new String[] { msg };
	}
}
