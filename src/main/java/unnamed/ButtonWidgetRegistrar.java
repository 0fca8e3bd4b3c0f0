package unnamed;

/**
 * The button_widgets module: the button widget types. Its static checks route the assertions of
 * those types through the module's definition handle.
 */
public class ButtonWidgetRegistrar extends ModuleBase {
    private static final WidgetDefinitionBase definition = new ButtonWidgetsDefinition("button_widgets");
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
        if (layerEvents.findModule("button_widgets") == null) {
            layerEvents.addModule(new ButtonWidgetRegistrar());
        }
    }

    private ButtonWidgetRegistrar() {
        super("button_widgets");
        addWidget(ToggleButtonGroupType.INSTANCE);
    }

    private static class ButtonWidgetsDefinition extends WidgetDefinitionBase {
        ButtonWidgetsDefinition(final String name) {
            super(name);
        }
    }
}
