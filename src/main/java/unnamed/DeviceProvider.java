package unnamed;

/**
 * A type that {@link ExternalDevice}, {@link PluginDeviceFactory} implement; no caller uses members of it, so it declares none.
 */
public interface DeviceProvider {
}
