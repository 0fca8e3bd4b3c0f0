package unnamed;

/**
 * A device as the target of a key, a hover or a pending action.
 */
public interface DeviceTarget {
}
