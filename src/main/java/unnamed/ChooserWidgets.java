/*
 * Registers the chooser widget module with a LayerEvents host. If no module named chooser_widgets
 * exists yet, it runs four other registrars, builds the module with eleven widget specs, adds the
 * module to the host and then initialises it. Initialisation records four module dependencies by
 * name and runs initProperties, postInit and reset over all eleven specs, each pass finishing
 * before the next begins. Condition checks for this module and its specs go through a handle taken
 * from a named definition.
 */
package unnamed;

public class ChooserWidgets extends ModuleBase {
    /**
     * Declared before the static block, so it already exists when the block asks it for the
     * handle.
     */
    private static final WidgetDefinitionBase definition = new ChooserWidgetsDefinition("chooser_widgets");
    private static final WidgetDefinitionHandle definitionHandle;
    private static ChooserWidgets instance;
    /**
     * Set in the static block below; true when assertions are off for this class.
     */
    static final boolean assertionsDisabled;

    /**
     * Returns the handle's check result for the condition, with Severity.MAJOR and an empty
     * message; the assertion sites treat false as failure.
     */
    public static boolean checkCondition(boolean condition) {
        return definitionHandle.check("ramona-code-gen", Severity.MAJOR, condition, "");
    }

    public static void registerWidgets(LayerEvents layerEvents) {
        if (!assertionsDisabled && !checkCondition(layerEvents != null)) {
            throw new AssertionError();
        } else {
            // A repeat call finds the module already present and does nothing, so each host gets
            // it at most once.
            if (layerEvents.findModule("chooser_widgets") == null) {
                BaseWidgetRegistrar.register(layerEvents);
                ButtonWidgetRegistrar.register(layerEvents);
                MenuWidgetRegistrar.register(layerEvents);
                ThemeWidgetRegistrar.register(layerEvents);
                ChooserWidgets module = new ChooserWidgets();
                // The module is added before initWidgets runs, and initWidgets reads
                // getLayerEvents() to look up dependencies.
                layerEvents.addModule(module);
                module.initWidgets();
            }

        }
    }

    private ChooserWidgets() {
        super("chooser_widgets");
        // Only the first module constructed is recorded; later ones leave instance unchanged.
        if (instance == null) {
            instance = this;
        }

        this.addWidget(BaseWidgets.INSTANCE);
        this.addWidget(ButtonWidgets.INSTANCE);
        this.addWidget(ChooserWidget.INSTANCE);
        this.addWidget(MenuWidgets.INSTANCE);
        this.addWidget(PopupChooserItemWidgetType.INSTANCE);
        this.addWidget(ChooserWidgetSupport.INSTANCE);
        this.addWidget(ChooserWidgetExtras.INSTANCE);
        this.addWidget(ChooserWidgetControls.INSTANCE);
        this.addWidget(ChooserWidgetLayout.INSTANCE);
        this.addWidget(ChooserWidgetFormat.INSTANCE);
        this.addWidget(ChooserWidgetStyle.INSTANCE);
    }

    private void initWidgets() {
        // findModule can return null, as the test in registerWidgets shows; its result is passed
        // to addDependency as is.
        this.addDependency(this.getLayerEvents().findModule("base_widgets"));
        this.addDependency(this.getLayerEvents().findModule("button_widgets"));
        this.addDependency(this.getLayerEvents().findModule("menu_widgets"));
        this.addDependency(this.getLayerEvents().findModule("widget_theme"));
        // Three passes in the order the specs were added: every spec's properties exist before any
        // postInit runs, and every postInit finishes before any reset.
        BaseWidgets.INSTANCE.initProperties();
        ButtonWidgets.INSTANCE.initProperties();
        ChooserWidget.INSTANCE.initProperties();
        MenuWidgets.INSTANCE.initProperties();
        PopupChooserItemWidgetType.INSTANCE.initProperties();
        ChooserWidgetSupport.INSTANCE.initProperties();
        ChooserWidgetExtras.INSTANCE.initProperties();
        ChooserWidgetControls.INSTANCE.initProperties();
        ChooserWidgetLayout.INSTANCE.initProperties();
        ChooserWidgetFormat.INSTANCE.initProperties();
        ChooserWidgetStyle.INSTANCE.initProperties();
        BaseWidgets.INSTANCE.postInit();
        ButtonWidgets.INSTANCE.postInit();
        ChooserWidget.INSTANCE.postInit();
        MenuWidgets.INSTANCE.postInit();
        PopupChooserItemWidgetType.INSTANCE.postInit();
        ChooserWidgetSupport.INSTANCE.postInit();
        ChooserWidgetExtras.INSTANCE.postInit();
        ChooserWidgetControls.INSTANCE.postInit();
        ChooserWidgetLayout.INSTANCE.postInit();
        ChooserWidgetFormat.INSTANCE.postInit();
        ChooserWidgetStyle.INSTANCE.postInit();
        BaseWidgets.INSTANCE.reset();
        ButtonWidgets.INSTANCE.reset();
        ChooserWidget.INSTANCE.reset();
        MenuWidgets.INSTANCE.reset();
        PopupChooserItemWidgetType.INSTANCE.reset();
        ChooserWidgetSupport.INSTANCE.reset();
        ChooserWidgetExtras.INSTANCE.reset();
        ChooserWidgetControls.INSTANCE.reset();
        ChooserWidgetLayout.INSTANCE.reset();
        ChooserWidgetFormat.INSTANCE.reset();
        ChooserWidgetStyle.INSTANCE.reset();
    }

    static {
        assertionsDisabled = !ChooserWidgets.class.desiredAssertionStatus();
        definitionHandle = definition.getHandle();
    }
}
