package unnamed;

/**
 * A type that {@link DeviceHeaderPanel} implements; no caller uses members of it, so it declares none.
 */
public interface DeviceHeaderHost {
}
