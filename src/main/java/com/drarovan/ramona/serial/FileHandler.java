package com.drarovan.ramona.serial;

import com.drarovan.base.serial.file.FileFormat;

import unnamed.ObjectType2;

/**
 * The file handler type its users pass around: a file format together with the object type of
 * the root object its files hold.
 */
public abstract class FileHandler {
	private final FileFormat format;
	private final ObjectType2 objectType;

	protected FileHandler(final FileFormat format, final ObjectType2 objectType) {
		this.format = format;
		this.objectType = objectType;
	}
}
