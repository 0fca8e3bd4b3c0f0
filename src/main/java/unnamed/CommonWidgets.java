package unnamed;

/**
 * The common_widgets module: the widget types shared by the application's panels. Registering it is idempotent per LayerEvents, as with the other widget
 * modules (ChooserWidgets, MenuWidgetRegistrar); its static check routes assertions through the
 * module's definition handle.
 */
public class CommonWidgets extends ModuleBase {
    private static final WidgetDefinitionBase definition = new CommonWidgetsDefinition("common_widgets");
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
        if (layerEvents.findModule("common_widgets") == null) {
            layerEvents.addModule(new CommonWidgets());
        }
    }

    private CommonWidgets() {
        super("common_widgets");
    }

    private static class CommonWidgetsDefinition extends WidgetDefinitionBase {
        CommonWidgetsDefinition(final String name) {
            super(name);
        }
    }
}
