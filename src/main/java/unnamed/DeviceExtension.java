package unnamed;

/**
 * Base type that {@link ExtensionMarker} extends; it declares no members of its own.
 */
public interface DeviceExtension {
}
