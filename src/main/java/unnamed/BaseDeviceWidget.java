package unnamed;

/**
 * Base of the device widgets: a widget whose kind is a {@link BaseDeviceWidgetType}.
 */
public abstract class BaseDeviceWidget extends BooleanTarget {

    /** The kind of this device widget. */
    public abstract BaseDeviceWidgetType getDescriptorType();

    /** A copy of this device widget. */
    public abstract BaseDeviceWidget asBaseDevice();
}
