package com.drarovan.ramona.serial;

/**
 * Base of the readers that load documents; the action is told about the reading.
 */
public abstract class DocumentReader {
	private final Object action;

	protected DocumentReader(final Object action) {
		this.action = action;
	}

	public Object getAction() {
		return this.action;
	}
}
