package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class DeviceNodeDefinition extends CursorPositionType {
    public static final DeviceNodeDefinition INSTANCE = new DeviceNodeDefinition();

    private DeviceNodeDefinition() {
        super("device_node", 0);
    }
}
