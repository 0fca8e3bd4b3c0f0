package unnamed;

/**
 * A type that {@link DeviceChainMouseBase} implements; no caller uses members of it, so it declares none.
 */
public interface DeviceChainMouseTarget {
}
