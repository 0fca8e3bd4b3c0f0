package unnamed;

/**
 * The transport_widgets module: the transport's widget types. Registering it is idempotent per LayerEvents, as with the other widget
 * modules (ChooserWidgets, MenuWidgetRegistrar); its static check routes assertions through the
 * module's definition handle.
 */
public class TransportWidgets extends ModuleBase {
    private static final WidgetDefinitionBase definition = new TransportWidgetsDefinition("transport_widgets");
    private static final WidgetDefinitionHandle definitionHandle = definition.getHandle();

    /**
     * Reports a failed condition at MAJOR severity and returns it, so a false result still fails the
     * caller's assert.
     */
    public static boolean check(final boolean condition) {
        return definitionHandle.check("ramona-code-gen", Severity.MAJOR, condition, "");
    }

    /**
     * Registers the module at most once per LayerEvents; a second call finds it by name and does
     * nothing.
     */
    public static void registerWidgets(final LayerEvents layerEvents) {
        assert check(layerEvents != null);
        if (layerEvents.findModule("transport_widgets") == null) {
            layerEvents.addModule(new TransportWidgets());
        }
    }

    private TransportWidgets() {
        super("transport_widgets");
    }

    private static class TransportWidgetsDefinition extends WidgetDefinitionBase {
        TransportWidgetsDefinition(final String name) {
            super(name);
        }
    }
}
