package unnamed;

/**
 * Base type that {@link FltDeviceExtension} extends; it declares no members of its own.
 */
public interface DeviceExtensionBase {
}
