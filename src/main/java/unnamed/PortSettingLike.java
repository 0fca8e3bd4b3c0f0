package unnamed;

/**
 * A setting that binds one channel of a bus to a port.
 */
public interface PortSettingLike {
}
