package unnamed;

/**
 * Picks the devices of a project that a wait for loaded devices is about.
 */
public interface DeviceFilter {
}
