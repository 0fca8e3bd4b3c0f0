package unnamed;

/**
 * The theme_widgets module: the themes and styles of widgets. Its static checks route the
 * assertions of those types through the module's definition handle.
 */
public class ThemeWidgetRegistrar extends ModuleBase {
    private static final WidgetDefinitionBase definition = new ThemeWidgetsDefinition("theme_widgets");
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
        if (layerEvents.findModule("theme_widgets") == null) {
            layerEvents.addModule(new ThemeWidgetRegistrar());
        }
    }

    private ThemeWidgetRegistrar() {
        super("theme_widgets");
        addWidget(BorderThemeType.INSTANCE);
        addWidget(AccordionStyles.INSTANCE);
        addWidget(AccordionStyle.INSTANCE);
        addWidget(MeterStyle2.INSTANCE);
    }

    private static class ThemeWidgetsDefinition extends WidgetDefinitionBase {
        ThemeWidgetsDefinition(final String name) {
            super(name);
        }
    }
}
