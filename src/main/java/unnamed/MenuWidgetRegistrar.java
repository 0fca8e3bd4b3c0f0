package unnamed;

/**
 * The menu_widgets module: the menu widget types. Its static checks route the assertions of those
 * types through the module's definition handle.
 */
public class MenuWidgetRegistrar extends ModuleBase {
    private static final WidgetDefinitionBase definition = new MenuWidgetsDefinition("menu_widgets");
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
    public static void register(final LayerEvents layerEvents) {
        assert check(layerEvents != null);
        if (layerEvents.findModule("menu_widgets") == null) {
            layerEvents.addModule(new MenuWidgetRegistrar());
        }
    }

    private MenuWidgetRegistrar() {
        super("menu_widgets");
        addWidget(MenuWidgets.INSTANCE);
    }

    private static class MenuWidgetsDefinition extends WidgetDefinitionBase {
        MenuWidgetsDefinition(final String name) {
            super(name);
        }
    }
}
