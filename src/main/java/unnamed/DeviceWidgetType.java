package unnamed;

/**
 * Descriptor of device widgets; its one instance is what their getType() answers.
 */
public class DeviceWidgetType extends BaseItemType {
    public static final DeviceWidgetType INSTANCE = new DeviceWidgetType("device_widget", 0);

    private DeviceWidgetType(final String name, final int id) {
        super(name, id);
    }
}
