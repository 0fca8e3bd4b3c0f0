package com.drarovan.ramona.serial;

/**
 * Makes the readers of a document for the types of a type factory, with the read options.
 */
public class SchemaReaderFactory {
	private final Object typeFactory;
	private final ReadOptions options;

	public SchemaReaderFactory(final Object typeFactory, final ReadOptions options) {
		this.typeFactory = typeFactory;
		this.options = options;
	}

	public Object getTypeFactory() {
		return this.typeFactory;
	}

	public ReadOptions getOptions() {
		return this.options;
	}
}
