package unnamed;

/**
 * The state of a rack device: the holder of its chains, or null while it has none.
 */
public interface RackState extends DeviceStateHolder {
    ChainHolder getChainHolder();
}
