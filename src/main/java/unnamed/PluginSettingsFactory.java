package unnamed;

/**
 * The descriptor of the plug-in settings the plug-in management preferences hold (field plugin_settings). Name and id are its own.
 */
public class PluginSettingsFactory extends ItemDescriptor {
    public static final PluginSettingsFactory INSTANCE = new PluginSettingsFactory();

    private PluginSettingsFactory() {
        super("plugin_settings_factory", 24679);
    }
}
