package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor; BaseDevice hands it
 * back as its component type too. It has neither an id nor members, so it
 * registers with id 0 and declares none of its own.
 */
public class DeviceModelType extends ComponentType implements DeviceEntityType {
    public static final DeviceModelType INSTANCE = new DeviceModelType();

    protected DeviceModelType() {
        super("device_model", 0);
    }

    protected DeviceModelType(final String name, final int id) {
        super(name, id);
    }

    private EventDescriptor notificationEvent;

    /** The event a device of this type tells its notifications through; made on first use. */
    public EventDescriptor getDescriptor() {
        if (notificationEvent == null) {
            notificationEvent = new EventDescriptor("notification", 57400, this, VoidType.getInstance(),
                    new EventArgumentDescriptor[0], false);
        }
        return notificationEvent;
    }
}
