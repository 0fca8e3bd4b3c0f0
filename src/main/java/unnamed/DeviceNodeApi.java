package unnamed;

/**
 * A type that {@link DeviceNode} implements; no caller uses members of it, so it declares none.
 */
public interface DeviceNodeApi {
}
