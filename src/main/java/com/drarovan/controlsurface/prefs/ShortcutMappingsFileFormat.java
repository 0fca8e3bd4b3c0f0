package com.drarovan.controlsurface.prefs;

/**
 * The file formats of shortcut mappings (of the keyboard or of controllers), which share the
 * version and converters of the preferences file formats.
 */
public abstract class ShortcutMappingsFileFormat extends PreferencesOrShortcutMappingsFileFormat {
	protected ShortcutMappingsFileFormat(final int formatId) {
		super(formatId);
	}
}
