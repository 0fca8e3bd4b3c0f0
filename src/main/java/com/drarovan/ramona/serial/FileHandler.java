package com.drarovan.ramona.serial;

import com.drarovan.base.serial.file.FileFormat;
import com.drarovan.base.serial.json.JsonDocumentReaderFactory;
import com.drarovan.ramona.core.ModelObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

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

	/**
	 * Reads back a file that {@link ModelObject#save(File, com.drarovan.base.serial.json.JsonOptions)}
	 * wrote: the JSON document of a root object of this handler's type (or a subtype), with all it
	 * holds. A file that is no such document gives an IOException that says why.
	 */
	public ModelObject read(final File file) throws IOException {
		final byte[] content = Files.readAllBytes(file.toPath());
		try {
			return this.objectType.read(content, new JsonDocumentReaderFactory(), ReadOptions.DEFAULT).getObject();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final Exception e) {
			throw new IOException("Could not read " + file + ": " + e.getMessage(), e);
		}
	}
}
