package unnamed;

/**
 * A type that {@link DefaultDeviceFactory} implements; no caller uses members of it, so it declares none.
 */
public interface ReadOnlyView2 {
}
