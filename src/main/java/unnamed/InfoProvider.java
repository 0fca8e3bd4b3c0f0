package unnamed;

/**
 * Base type that {@link DeviceInfoProvider} extends; it declares no members of its own.
 */
public interface InfoProvider {
}
