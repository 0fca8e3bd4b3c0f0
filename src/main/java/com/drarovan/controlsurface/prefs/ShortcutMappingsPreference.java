package com.drarovan.controlsurface.prefs;

import unnamed.PreferenceScope;

/**
 * Preference for controller shortcut mappings.
 *
 */
public class ShortcutMappingsPreference extends FileBackedPreference
{
    /**
     * Created eagerly at class load, so every caller shares this one instance.
     */
    private static final ShortcutMappingsPreference INSTANCE
        = new ShortcutMappingsPreference();

    /**
     * @return The singleton instance of the shortcut mappings preference
     */
    public static ShortcutMappingsPreference getInstance()
    {
        return INSTANCE;
    }

    /**
     * Constructor.
     */
    private ShortcutMappingsPreference()
    {
        // The file format and default scope are fixed; no other instance can be built with
        // different ones.
        super(ControllerShortcutMappingsFileFormat.getInstance(), PreferenceScope.DEFAULT);
    }
}
