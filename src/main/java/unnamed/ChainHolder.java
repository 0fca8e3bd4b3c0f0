package unnamed;

/**
 * A device that holds chains of devices (a rack): its chains, and what supplies it (the chain slot
 * it is one end of).
 */
public interface ChainHolder extends MenuSource {
    /** The chains, in order. */
    IndexedCollection getChains();

    Object getSupplier();
}
