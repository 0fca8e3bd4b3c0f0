package unnamed;

/**
 * How often one device is used in a document: its id, type and name, and the count of its uses.
 */
public class DeviceUsage {
    public final String id;
    public final String type;
    public final String name;
    public final int count;

    public DeviceUsage(final String id, final String type, final String name, final int count) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.count = count;
    }
}
