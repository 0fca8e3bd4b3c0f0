package unnamed;

/**
 * The mixer above a device chain in the document tree. A chain finds it as its nearest Mixer
 * ancestor (DeviceChain.getMixer) and hands it the events that the chain forwards.
 */
public interface Mixer {

    /** Handles an event forwarded by one of the chains below this mixer. */
    void handleEvent(DeviceChain chain, ChainEvent event);
}
