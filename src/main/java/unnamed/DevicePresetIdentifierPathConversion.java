package unnamed;

/**
 * DevicePresetIdentifierPathConversion: the type its users hold, pass and cast to.
 */
public interface DevicePresetIdentifierPathConversion {
}
