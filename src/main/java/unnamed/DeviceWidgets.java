package unnamed;

import com.drarovan.flt.document.core.master.device.Device;

/**
 * The device_widgets module: the device widget types. Registering it is idempotent per LayerEvents, as with the other widget
 * modules (ChooserWidgets, MenuWidgetRegistrar); its static check routes assertions through the
 * module's definition handle.
 */
public class DeviceWidgets extends ModuleBase {
    private static final WidgetDefinitionBase definition = new DeviceWidgetsDefinition("device_widgets");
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
        if (layerEvents.findModule("device_widgets") == null) {
            layerEvents.addModule(new DeviceWidgets());
        }
    }

    /**
     * The widget a device shows in a device chain: its device widget ({@link DeviceHeaderPanel},
     * not compact). The factory and options are those of the chain the device lies in.
     */
    public static Target create(final Device device, final DeviceChainWidgetFactory factory, final WidgetOptions options) {
        assert check(device != null);
        return DeviceHeaderPanel.create(device, false);
    }

    /** An effect's widget: an effect in a chain is a device (AbstractWidgetFactory.createDeviceWidget). */
    public static Target create(final Eff effect, final DeviceChainWidgetFactory factory, final WidgetOptions options) {
        return create((Device) effect, factory, options);
    }

    private DeviceWidgets() {
        super("device_widgets");
        addWidget(DeviceWidgetType.INSTANCE);
    }

    private static class DeviceWidgetsDefinition extends WidgetDefinitionBase {
        DeviceWidgetsDefinition(final String name) {
            super(name);
        }
    }
}
