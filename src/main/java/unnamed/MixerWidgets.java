package unnamed;

/**
 * The mixer_widgets module: the mixer's widget types. Registering it is idempotent per LayerEvents, as with the other widget
 * modules (ChooserWidgets, MenuWidgetRegistrar); its static check routes assertions through the
 * module's definition handle.
 */
public class MixerWidgets extends ModuleBase {
    private static final WidgetDefinitionBase definition = new MixerWidgetsDefinition("mixer_widgets");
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
        if (layerEvents.findModule("mixer_widgets") == null) {
            layerEvents.addModule(new MixerWidgets());
        }
    }

    private MixerWidgets() {
        super("mixer_widgets");
    }

    private static class MixerWidgetsDefinition extends WidgetDefinitionBase {
        MixerWidgetsDefinition(final String name) {
            super(name);
        }
    }
}
