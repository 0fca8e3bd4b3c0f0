package unnamed;

/**
 * The base_widgets module: the widget type that all widgets share ({@link WidgetSpec}). Its static
 * checks route the assertions of the base widget types through the module's definition handle.
 */
public class BaseWidgetRegistrar extends ModuleBase {
    private static final WidgetDefinitionBase definition = new BaseWidgetsDefinition("base_widgets");
    private static final WidgetDefinitionHandle definitionHandle = definition.getHandle();

    /**
     * Reports a failed condition at MAJOR severity and returns it, so a false result still fails the
     * caller's assert.
     */
    public static boolean check(final boolean condition) {
        return definitionHandle.check("ramona-code-gen", Severity.MAJOR, condition, "");
    }

    public static boolean verify(final boolean condition) {
        return check(condition);
    }

    /**
     * Registers the module at most once per LayerEvents; a second call finds it by name and does
     * nothing.
     */
    public static void register(final LayerEvents layerEvents) {
        assert check(layerEvents != null);
        if (layerEvents.findModule("base_widgets") == null) {
            final BaseWidgetRegistrar module = new BaseWidgetRegistrar();
            layerEvents.addModule(module);
            WidgetSpec.INSTANCE.initProperties();
            WidgetSpec.INSTANCE.postInit();
            WidgetSpec.INSTANCE.reset();
        }
    }

    private BaseWidgetRegistrar() {
        super("base_widgets");
        addWidget(WidgetSpec.INSTANCE);
    }

    private static class BaseWidgetsDefinition extends WidgetDefinitionBase {
        BaseWidgetsDefinition(final String name) {
            super(name);
        }
    }
}
