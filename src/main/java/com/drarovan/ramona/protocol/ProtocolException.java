package com.drarovan.ramona.protocol;

import unnamed.LocalizedException;

/**
 * Base type for the protocol errors. Subclasses supply their message arguments.
 */
public abstract class ProtocolException extends LocalizedException {
	/**
	 * Constructor with no cause, used by errors that only carry a value.
	 */
	protected ProtocolException() { }

	/**
	 * Passes the cause and the suppression flag straight to LocalizedException.
	 */
	protected ProtocolException(Throwable cause, boolean enableSuppression) {
		super(cause, enableSuppression);
	}
}
