package unnamed;

/**
 * Implemented by RootDeviceChain, the only file that names it: a root chain is the device chain
 * that clips moved onto a track bring their devices into. None calls a member through this type,
 * so it declares none.
 */
public interface ChainRoot extends DeviceChainHandle {
}
