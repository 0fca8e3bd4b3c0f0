package com.drarovan.controlsurface.prefs;

/**
 * Singleton handler for the preferences file format.
 */
public class PreferencesFileFormatSingleton extends PreferencesFileHandler
{

	/**
	 * Created eagerly during class initialization, so getInstance never returns null.
	 */
	private static final PreferencesFileFormatSingleton INSTANCE = new PreferencesFileFormatSingleton();

	public static PreferencesFileFormatSingleton getInstance()
	{
		return INSTANCE;
	}

	private PreferencesFileFormatSingleton()
	{
		// Uses the shared preferences file format; its files hold a "preferences" object.
		super( PreferencesFileFormat.getInstance(), PreferencesType.INSTANCE );
	}
}
