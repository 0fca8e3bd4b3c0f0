package unnamed;

/**
 * Descriptor of a plug-in location (PluginRef), the type of the library root's plug-in locations.
 * It has neither an id nor members, so it registers with id 0, as the content
 * location kind does, and declares none of its own.
 */
public class PluginLocationKind extends ItemDescriptor {
    public static final PluginLocationKind INSTANCE = new PluginLocationKind();

    private PluginLocationKind() {
        super("plugin_location", 0);
    }

    @Override
    public Class getInstanceClass() {
        return PluginRef.class;
    }
}
