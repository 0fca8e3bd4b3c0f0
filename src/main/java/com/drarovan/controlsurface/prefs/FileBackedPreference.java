package com.drarovan.controlsurface.prefs;

import com.drarovan.base.serial.file.FileFormat;

import unnamed.PreferenceScope;

/**
 * A preference kept in a file of its own: the format the file is read and written in, and where
 * the file is stored.
 */
public abstract class FileBackedPreference {
	private final FileFormat format;
	private final PreferenceScope scope;

	protected FileBackedPreference(final FileFormat format, final PreferenceScope scope) {
		this.format = format;
		this.scope = scope;
	}

	public FileFormat getFormat() {
		return format;
	}

	public PreferenceScope getScope() {
		return scope;
	}
}
