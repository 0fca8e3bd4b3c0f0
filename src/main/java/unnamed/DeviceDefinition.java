package unnamed;

/**
 * The definition of a device, as the settings of a device kind give it.
 */
public interface DeviceDefinition {
}
