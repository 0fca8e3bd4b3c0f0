package unnamed;

/**
 * The device chain that clips moved onto a track bring their devices into (a track's root device
 * chain, see {@link ChainRoot}).
 */
public interface DeviceChainHandle {
}
