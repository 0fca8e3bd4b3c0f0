package unnamed;

/**
 * Base type that {@link DeviceParameterSource} extends; it declares no members of its own.
 */
public interface DeviceSource2 {
}
