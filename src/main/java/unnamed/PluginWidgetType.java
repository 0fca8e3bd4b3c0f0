package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class PluginWidgetType extends WidgetSpec implements Tagged2 {
    public static final PluginWidgetType INSTANCE = new PluginWidgetType();

    private PluginWidgetType() {
        super("plugin_widget_type", 0);
    }
}
