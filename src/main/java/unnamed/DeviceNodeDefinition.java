package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class DeviceNodeDefinition extends CursorPositionType {
    public static final DeviceNodeDefinition INSTANCE = new DeviceNodeDefinition();

    private DeviceNodeDefinition() {
        super("device_node", 0);
    }
}
