package unnamed;

/**
 * Base type that {@link DeviceHolder2} extends; it declares no members of its own.
 */
public interface DeviceNodeHolder {
}
