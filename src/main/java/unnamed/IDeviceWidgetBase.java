package unnamed;

/**
 * A type that {@link DeviceWidgetBase} implements; no caller uses members of it, so it declares none.
 */
public interface IDeviceWidgetBase {
}
