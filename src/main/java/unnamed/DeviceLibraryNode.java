package unnamed;

/**
 * A device's node in the device library's tree, as a native device entry makes it: the parent it
 * sits under, its id and name, the ids of the device it stands for and the context the device
 * belongs to. (DeviceNode keeps the reading of a device in a chain.)
 */
public class DeviceLibraryNode {
    private final NodeParent parent;
    private final String id;
    private final String name;
    private final String deviceIds;
    private final ContextRef context;

    protected DeviceLibraryNode(NodeParent parent, String id, String name, String deviceIds, ContextRef context) {
        this.parent = parent;
        this.id = id;
        this.name = name;
        this.deviceIds = deviceIds;
        this.context = context;
    }

    public static DeviceLibraryNode create(NodeParent parent, String id, String name, String deviceIds, ContextRef context) {
        return new DeviceLibraryNode(parent, id, name, deviceIds, context);
    }

    public NodeParent getParent() {
        return this.parent;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    /** The ids of the device, as the device library's id table names them. */
    public String getDeviceIds() {
        return this.deviceIds;
    }

    public ContextRef getContext() {
        return this.context;
    }

    /** Whether the node's device belongs to the context (compared by reference). */
    public boolean isInContext(ContextRef referenceContext) {
        return this.context == referenceContext;
    }
}
