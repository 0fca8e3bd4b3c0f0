package unnamed;

/**
 * Picks out the devices of one kind, such as the instruments of a chain.
 */
public class DeviceTypeFilter {
    final DeviceKind kind;

    public DeviceTypeFilter(final DeviceKind kind) {
        this.kind = kind;
    }

    /** A filter with no kind, which picks out the devices of every kind. */
    public DeviceTypeFilter() {
        this(null);
    }
}
