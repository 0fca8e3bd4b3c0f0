package unnamed;

/**
 * Implemented by RootDeviceChain, the only file that names it. None calls a member through
 * this type, so it declares none.
 */
public interface ChainRoot {
}
