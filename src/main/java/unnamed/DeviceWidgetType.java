package unnamed;

import java.util.List;

/**
 * Descriptor of device widgets; its one instance is what their getType() answers. It declares the
 * device a widget shows and its enabled and selected flags; their ids are this project's own.
 */
public class DeviceWidgetType extends BaseItemType {
    public static final DeviceWidgetType INSTANCE = new DeviceWidgetType("device_widget", 0);

    private final ObjectParameter device =
        new ObjectParameter("device", 19930, this, null, ReferenceStrength.SHARED, "device", true, 0x100);
    private final BooleanParameter2 enabled = new BooleanParameter2("enabled", 19931, this, Boolean.FALSE, 0x100);
    private final BooleanParameter2 selected = new BooleanParameter2("selected", 19932, this, Boolean.FALSE, 0x100);

    private DeviceWidgetType(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void addProperties(final List list) {
        super.addProperties(list);
        list.add(device);
        list.add(enabled);
        list.add(selected);
    }

    /** The device the widget shows. */
    public ObjectParameter getDescriptor() {
        return device;
    }

    public BooleanParameter2 getEnabledMetadata() {
        return enabled;
    }

    public BooleanParameter2 getSelectedMetadata() {
        return selected;
    }
}
