package unnamed;

/**
 * Base type that {@link DeviceAware} extends; it declares no members of its own.
 */
public interface ModelAware {
}
