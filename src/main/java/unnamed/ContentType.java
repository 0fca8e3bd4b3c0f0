package unnamed;

/**
 * A kind of content the browsers show and the device types offer (devices, presets, plug-ins and
 * their presets, modules, audio).
 */
public enum ContentType {
    DEVICES,
    PRESETS,
    PLUGINS,
    PLUGIN_PRESETS,
    MODULES,
    AUDIO;

    /**
     * The build configuration whose analysis host binaries (the plug-in host and its library)
     * are used: that of this run.
     */
    public static ContentType2 vampHost() {
        return ContentType2.current();
    }
}
