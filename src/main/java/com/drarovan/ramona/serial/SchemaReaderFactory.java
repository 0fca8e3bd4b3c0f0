package com.drarovan.ramona.serial;

import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.DocumentReaderFactory;
import com.drarovan.base.serial.InvalidDocumentException;

import java.io.IOException;
import java.io.InputStream;

import unnamed.TypeFactory;

/**
 * Makes the readers of a document for the types of a type factory, with the read options: the
 * reader is that of the format the type factory's serializer reads.
 */
public class SchemaReaderFactory implements DocumentReaderFactory {
	private final TypeFactory typeFactory;
	private final ReadOptions options;

	public SchemaReaderFactory(final TypeFactory typeFactory, final ReadOptions options) {
		this.typeFactory = typeFactory;
		this.options = options;
	}

	public TypeFactory getTypeFactory() {
		return this.typeFactory;
	}

	public ReadOptions getOptions() {
		return this.options;
	}

	@Override
	public DocumentReader createReader(final InputStream in) throws InvalidDocumentException, IOException {
		return typeFactory.getSerializer().getReaderFactory().createReader(in);
	}
}
