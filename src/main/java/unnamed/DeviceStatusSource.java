package unnamed;

/**
 * A type that {@link DeviceStatusButton} implements; no caller uses members of it, so it declares none.
 */
public interface DeviceStatusSource {
}
