package unnamed;

/**
 * A device that holds chains of devices (a rack): its chains, and what supplies it (the chain slot
 * it is one end of).
 */
public interface ChainHolder extends MenuSource {
    /** The chains, in order. */
    IndexedCollection getChains();

    /** Adds an empty chain after the others and returns it. */
    Object addChain();

    /** Takes the chain out of the device and deletes it. */
    void removeChain(Object chain);

    Object getSupplier();
}
