package unnamed;

/**
 * The class of the items a selection target is asked to accept, see {@link DeviceChainObserver#of}.
 */
public interface ClassInfo {
}
