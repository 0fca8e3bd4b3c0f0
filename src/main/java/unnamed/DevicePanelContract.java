package unnamed;

/**
 * A type that {@link DevicePanel2} implements; no caller uses members of it, so it declares none.
 */
public interface DevicePanelContract {
}
