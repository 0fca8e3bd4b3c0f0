package com.drarovan.controlsurface.prefs;

import unnamed.ObjectType2;

/**
 * Reads and writes keyboard shortcut mapping files in a shortcut mappings file format.
 */
public abstract class KeyboardShortcutMappingsFileHandler extends PreferencesFileHandler {
	protected KeyboardShortcutMappingsFileHandler(final ShortcutMappingsFileFormat format, final ObjectType2 objectType) {
		super(format, objectType);
	}
}
