package com.drarovan.controlsurface.prefs;

/**
 * Holds the only handler for the keyboard shortcut mappings file format.
 */
public class KeyboardShortcutMappingsFormatSingleton extends KeyboardShortcutMappingsFileHandler
{
	/**
	 * Created eagerly during class initialization, so getInstance never returns null.
	 */
	private static final KeyboardShortcutMappingsFormatSingleton INSTANCE = new KeyboardShortcutMappingsFormatSingleton();

	public static KeyboardShortcutMappingsFormatSingleton getInstance()
	{
		return KeyboardShortcutMappingsFormatSingleton.INSTANCE;
	}

	private KeyboardShortcutMappingsFormatSingleton()
	{
		// Uses the shared shortcut mappings format; its files hold the shortcut preferences.
		super( KeyboardShortcutMappingsFileFormat.getInstance(), ShortcutPreferences.INSTANCE );
	}
}
