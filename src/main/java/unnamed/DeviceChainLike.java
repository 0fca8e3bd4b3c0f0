package unnamed;

/**
 * A type that {@link DeviceChainWidget} implements; no caller uses members of it, so it declares none.
 */
public interface DeviceChainLike {
}
